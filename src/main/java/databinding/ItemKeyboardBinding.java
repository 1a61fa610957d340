package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/item_keyboard: the views the app looks up in it. */
public class ItemKeyboardBinding extends ViewDataBinding {
    public final ImageView imvKeyboard;
    public final TextView tvName;

    public ItemKeyboardBinding(View root) {
        super(null, root);
        imvKeyboard = root.findViewById(R.id.imvKeyboard);
        tvName = root.findViewById(R.id.tvName);
    }
}
