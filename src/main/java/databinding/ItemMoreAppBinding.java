package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/item_more_app: the views the app looks up in it. */
public class ItemMoreAppBinding extends ViewDataBinding {

    public ItemMoreAppBinding(View root) {
        super(null, root);
    }
}
