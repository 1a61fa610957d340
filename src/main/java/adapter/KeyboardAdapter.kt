/*
 * Builds one CustomView per key of the edit screen's mapKeyAndImage, showing the key's image above
 * its name and reporting the key to onKeyClick on tap. Keys are re-read from the activity's map at
 * every bind, so positions follow that map's iteration order. getItemCount reads the same map's
 * size, so the two agree.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.drawing.flower_language.ui.component.edit.EditActivity
import com.melvirix.drawing.flower_language.ui.customview.CustomView
import utils.BitmapUtils

/** The keys of the keyboard shown on the edit screen, each as its image over its letter. */
class KeyboardAdapter(private val activity: EditActivity, private val onKeyClick: (String) -> Unit) :
    RecyclerView.Adapter<KeyboardAdapter.KeyHolder>() {
    class KeyHolder(val key: CustomView) : RecyclerView.ViewHolder(key)

    /**
     * A fresh list on every read, whose order is that of the map the activity holds.
     */
    private val keys get() = activity.mapKeyAndImage.keys.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = KeyHolder(CustomView(parent.context))

    override fun onBindViewHolder(holder: KeyHolder, position: Int) {
        val key = keys[position]
        /**
         * binding is assigned in CustomView's init, so the !! holds. getValue cannot miss, because
         * key came from the same map.
         */
        holder.key.binding!!.imvKey.setImageBitmap(BitmapUtils.loadBitmap(activity, activity.mapKeyAndImage.getValue(key)))
        holder.key.binding!!.tvKey.text = key
        holder.key.setOnClickListener { onKeyClick(key) }
    }

    override fun getItemCount(): Int = activity.mapKeyAndImage.size
}
