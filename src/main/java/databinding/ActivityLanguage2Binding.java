package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_language2: the views the app looks up in it. */
public class ActivityLanguage2Binding extends ViewDataBinding {

    public ActivityLanguage2Binding(View root) {
        super(null, root);
    }
}
