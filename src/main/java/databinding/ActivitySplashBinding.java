package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_splash: the views the app looks up in it. */
public class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(View root) {
        super(null, root);
    }
}
