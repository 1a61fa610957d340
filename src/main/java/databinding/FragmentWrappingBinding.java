package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/fragment_wrapping: the views the app looks up in it. */
public class FragmentWrappingBinding extends ViewDataBinding {

    public FragmentWrappingBinding(View root) {
        super(null, root);
    }
}
