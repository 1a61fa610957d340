package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_permission: the views the app looks up in it. */
public class ActivityPermissionBinding extends ViewDataBinding {

    public ActivityPermissionBinding(View root) {
        super(null, root);
    }
}
