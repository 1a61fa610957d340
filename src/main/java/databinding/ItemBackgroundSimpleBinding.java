/*
 * Holds the views of the simple background item: the image view and the root constraint layout
 * arrive through the constructor and stay in final fields, while the base class keeps the binding
 * component and root.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/item_background_simple: the views the app looks up in it. */
public class ItemBackgroundSimpleBinding extends ViewDataBinding {
    /**
     * Static table shared by every instance and filled once at class load; the background image's
     * id maps to 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imvBackground, 1);
    }

    public final ShapeableImageView imvBackground;
    public final ConstraintLayout layoutRoot;

    public ItemBackgroundSimpleBinding(Object bindingComponent, View root, ShapeableImageView imvBackground, ConstraintLayout layoutRoot) {
        super(bindingComponent, root);
        this.imvBackground = imvBackground;
        this.layoutRoot = layoutRoot;
    }
}
