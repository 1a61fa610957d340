package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_more_app: the views the app looks up in it. */
public class ActivityMoreAppBinding extends ViewDataBinding {

    public ActivityMoreAppBinding(View root) {
        super(null, root);
    }
}
