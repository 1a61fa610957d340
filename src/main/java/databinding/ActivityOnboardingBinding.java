package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_onboarding: the views the app looks up in it. */
public class ActivityOnboardingBinding extends ViewDataBinding {

    public ActivityOnboardingBinding(View root) {
        super(null, root);
    }
}
