package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/fragment_bow: the views the app looks up in it. */
public class FragmentBowBinding extends ViewDataBinding {

    public FragmentBowBinding(View root) {
        super(null, root);
    }
}
