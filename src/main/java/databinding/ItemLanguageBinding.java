package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/item_language: the views the app looks up in it. */
public class ItemLanguageBinding extends ViewDataBinding {

    public ItemLanguageBinding(View root) {
        super(null, root);
    }
}
