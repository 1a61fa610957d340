/*
 * Holds the collection screen's views, each found by id under root when constructed. The toolbar's
 * view is wrapped in its own LayoutToolBarBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/activity_collection: the views the app looks up in it. */
public class ActivityCollectionBinding extends ViewDataBinding {
    public final FrameLayout frBanner;
    public final ImageView imageClose;
    public final TextView layoutEmpty;
    public final RecyclerView rvCollection;
    public final LayoutToolBarBinding toolbar;

    public ActivityCollectionBinding(View root) {
        // No binding component is passed, and root becomes this binding's root view.
        super(null, root);
        frBanner = root.findViewById(R.id.frBanner);
        imageClose = root.findViewById(R.id.imageClose);
        layoutEmpty = root.findViewById(R.id.layoutEmpty);
        rvCollection = root.findViewById(R.id.rvCollection);
        // The nested binding is built from the toolbar view alone, so its inner views are reached
        // through toolbar.
        toolbar = new LayoutToolBarBinding(root.findViewById(R.id.toolbar));
    }
}
