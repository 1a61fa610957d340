package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/item_tag: the views the app looks up in it. */
public class ItemTagBinding extends ViewDataBinding {
    public final ImageView imvTag;

    public ItemTagBinding(View root) {
        super(null, root);
        imvTag = root.findViewById(R.id.imvTag);
    }
}
