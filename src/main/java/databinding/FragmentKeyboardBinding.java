package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/fragment_keyboard: the views the app looks up in it. */
public class FragmentKeyboardBinding extends ViewDataBinding {

    public FragmentKeyboardBinding(View root) {
        super(null, root);
    }
}
