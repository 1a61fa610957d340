package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/dialog_rate_app: the views the app looks up in it. */
public class DialogRateAppBinding extends ViewDataBinding {

    public DialogRateAppBinding(View root) {
        super(null, root);
    }
}
