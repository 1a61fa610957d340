package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_language: the views the app looks up in it. */
public class ActivityLanguageBinding extends ViewDataBinding {

    public ActivityLanguageBinding(View root) {
        super(null, root);
    }
}
