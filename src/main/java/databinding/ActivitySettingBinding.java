package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_setting: the views the app looks up in it. */
public class ActivitySettingBinding extends ViewDataBinding {

    public ActivitySettingBinding(View root) {
        super(null, root);
    }
}
