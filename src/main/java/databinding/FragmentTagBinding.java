package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/fragment_tag: the views the app looks up in it. */
public class FragmentTagBinding extends ViewDataBinding {

    public FragmentTagBinding(View root) {
        super(null, root);
    }
}
