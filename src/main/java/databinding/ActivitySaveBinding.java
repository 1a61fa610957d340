/*
 * Holds the save screen's views, found by id under root when constructed: a preview frame and
 * image, three action buttons, an ad frame, the toolbar and a shimmer placeholder. The toolbar and
 * the shimmer are wrapped in nested bindings built from their own root views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/activity_save: the views the app looks up in it. */
public class ActivitySaveBinding extends ViewDataBinding {
    public final FrameLayout layoutPreview;
    public final FrameLayout frAds;
    public final ImageView imvPreviewSave;
    public final Button btnShare;
    public final Button btnSave;
    public final Button btnSetWallpaper;
    public final LayoutToolBarBinding toolbar;
    public final ShimmerAdsSmallBinding layoutShimmer;

    public ActivitySaveBinding(View root) {
        super(null, root);
        layoutPreview = root.findViewById(R.id.layoutPreview);
        frAds = root.findViewById(R.id.frAds);
        imvPreviewSave = root.findViewById(R.id.imvPreviewSave);
        btnShare = root.findViewById(R.id.btnShare);
        btnSave = root.findViewById(R.id.btnSave);
        btnSetWallpaper = root.findViewById(R.id.btnSetWallpaper);
        toolbar = new LayoutToolBarBinding(root.findViewById(R.id.toolbar));
        View layoutShimmerView = root.findViewById(R.id.layoutShimmer);
        // The shimmer view is passed both as the nested binding's root and, cast, as its
        // container. layout/activity_save must therefore declare layoutShimmer as a
        // ShimmerFrameLayout, or the cast fails.
        layoutShimmer = new ShimmerAdsSmallBinding(null, layoutShimmerView, (com.facebook.shimmer.ShimmerFrameLayout) layoutShimmerView);
    }
}
