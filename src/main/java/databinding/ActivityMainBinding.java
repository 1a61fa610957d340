/*
 * Holds the main screen's collection button and keyboard list, found by id under root when
 * constructed. MainActivity sets the list's adapter and the button's listener.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melvirix.drawing.flower_language.R;

/** Binding for layout/activity_main: the views the app looks up in it. */
public class ActivityMainBinding extends ViewDataBinding {
    public final Button btnCollection;
    public final RecyclerView rcvModel;

    public ActivityMainBinding(View root) {
        super(null, root);
        btnCollection = root.findViewById(R.id.btnCollection);
        rcvModel = root.findViewById(R.id.rcvModel);
    }
}
