/*
 * Holds six toolbar views, three image views and three text views, each found by id under the root
 * given to the constructor; no binding component is passed to the base class.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/layout_tool_bar: the views the app looks up in it. */
public class LayoutToolBarBinding extends ViewDataBinding {
    public final ImageView imvTbStartIcon;
    public final ImageView imvTbEndIcon;
    public final ImageView imvToolsMusic;
    public final TextView tvTbStart;
    public final TextView tvTitle;
    public final TextView tvTbActionEnd;

    /**
     * Each lookup searches the root and its descendants, so an id missing from the inflated layout
     * leaves that field null.
     */
    public LayoutToolBarBinding(View root) {
        super(null, root);
        imvTbStartIcon = root.findViewById(R.id.imvTbStartIcon);
        imvTbEndIcon = root.findViewById(R.id.imvTbEndIcon);
        imvToolsMusic = root.findViewById(R.id.imvToolsMusic);
        tvTbStart = root.findViewById(R.id.tvTbStart);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvTbActionEnd = root.findViewById(R.id.tvTbActionEnd);
    }
}
