package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/custom_view: the views the app looks up in it. */
public class CustomViewBinding extends ViewDataBinding {
    public final ImageView imvKey;
    public final TextView tvKey;

    public CustomViewBinding(View root) {
        super(null, root);
        imvKey = root.findViewById(R.id.imvKey);
        tvKey = root.findViewById(R.id.tvKey);
    }
}
