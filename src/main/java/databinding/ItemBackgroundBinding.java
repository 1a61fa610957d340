/*
 * Binding for one background cell whose image, icon and root layout are all handed in by the
 * caller instead of being looked up. BackgroundAdapter draws the picture in imvBackground, swaps
 * imvIcon between the add-photo icon and hidden, and colours layoutRoot to mark the selection.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/item_background: the views the app looks up in it. */
public class ItemBackgroundBinding extends ViewDataBinding {
    /**
     * Only imvBackground and imvIcon have entries, paired with 1 and 2; layoutRoot has none.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imvBackground, 1);
        viewsWithIds.put(R.id.imvIcon, 2);
    }

    public final ShapeableImageView imvBackground;
    public final ImageView imvIcon;
    public final ConstraintLayout layoutRoot;

    public ItemBackgroundBinding(Object bindingComponent, View root, ShapeableImageView imvBackground, ImageView imvIcon, ConstraintLayout layoutRoot) {
        super(bindingComponent, root);
        this.imvBackground = imvBackground;
        this.imvIcon = imvIcon;
        this.layoutRoot = layoutRoot;
    }
}
