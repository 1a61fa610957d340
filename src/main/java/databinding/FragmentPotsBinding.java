package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/fragment_pots: the views the app looks up in it. */
public class FragmentPotsBinding extends ViewDataBinding {

    public FragmentPotsBinding(View root) {
        super(null, root);
    }
}
