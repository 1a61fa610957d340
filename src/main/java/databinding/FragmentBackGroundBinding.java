package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/fragment_back_ground: the views the app looks up in it. */
public class FragmentBackGroundBinding extends ViewDataBinding {

    public FragmentBackGroundBinding(View root) {
        super(null, root);
    }
}
