package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/item_collection: the views the app looks up in it. */
public class ItemCollectionBinding extends ViewDataBinding {
    public final ImageView imvCollection;

    public ItemCollectionBinding(View root) {
        super(null, root);
        imvCollection = root.findViewById(R.id.imvCollection);
    }
}
