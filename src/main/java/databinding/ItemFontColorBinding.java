package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/item_font_color: the views the app looks up in it. */
public class ItemFontColorBinding extends ViewDataBinding {
    public final TextView tvFont;

    public ItemFontColorBinding(Object bindingComponent, View root, TextView tvFont) {
        super(bindingComponent, root);
        this.tvFont = tvFont;
    }
}
