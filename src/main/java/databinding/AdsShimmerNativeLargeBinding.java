/*
 * Binding for the large native-ad shimmer layout. The shimmer container is handed in by the caller
 * rather than looked up by id. A static table, filled once when the class loads, pairs seven ad
 * view ids with the indices 1 to 7.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/ads_shimmer_native_large: the views the app looks up in it. */
public class AdsShimmerNativeLargeBinding extends ViewDataBinding {
    /**
     * Static, so every instance shares the one table.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.adContainer, 1);
        viewsWithIds.put(R.id.adAppIcon, 2);
        viewsWithIds.put(R.id.adAdvertiser, 3);
        viewsWithIds.put(R.id.adHeadline, 4);
        viewsWithIds.put(R.id.adBody, 5);
        viewsWithIds.put(R.id.adMedia, 6);
        viewsWithIds.put(R.id.adCallToAction, 7);
    }

    public final ShimmerFrameLayout shimmerContainer;

    public AdsShimmerNativeLargeBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerContainer) {
        super(bindingComponent, root);
        // Kept as given; the constructor does no lookup of its own.
        this.shimmerContainer = shimmerContainer;
    }
}
