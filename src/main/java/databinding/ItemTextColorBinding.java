/*
 * Holds the views of the text-colour item: the colour image view and the root constraint layout
 * come in through the constructor and stay in final fields beside the base class's binding
 * component and root.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/item_text_color: the views the app looks up in it. */
public class ItemTextColorBinding extends ViewDataBinding {
    /**
     * Static table filled once at class load, mapping the colour image's id to 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imvColor, 1);
    }

    public final ShapeableImageView imvColor;
    public final ConstraintLayout layoutRoot;

    public ItemTextColorBinding(Object bindingComponent, View root, ShapeableImageView imvColor, ConstraintLayout layoutRoot) {
        super(bindingComponent, root);
        this.imvColor = imvColor;
        this.layoutRoot = layoutRoot;
    }
}
