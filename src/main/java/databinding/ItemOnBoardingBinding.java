package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/item_on_boarding: the views the app looks up in it. */
public class ItemOnBoardingBinding extends ViewDataBinding {

    public ItemOnBoardingBinding(View root) {
        super(null, root);
    }
}
