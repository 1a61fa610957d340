package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/item_sticker: the views the app looks up in it. */
public class ItemStickerBinding extends ViewDataBinding {
    public final ImageView imvSticker;

    public ItemStickerBinding(View root) {
        super(null, root);
        imvSticker = root.findViewById(R.id.imvSticker);
    }
}
