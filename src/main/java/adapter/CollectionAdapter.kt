/*
 * Shows a list of picture paths, each cell loading its bitmap through BitmapUtils. The list is
 * replaced as a whole through setItems. A tap records the cell's position in selectedIndex and
 * passes its path to onItemClick; nothing here redraws on selection.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.drawing.flower_language.R
import databinding.ItemCollectionBinding
import utils.BitmapUtils

/** The saved pictures, each loaded from its URI; a tap hands the URI to onItemClick. */
class CollectionAdapter(
    private val context: Context,
    private val onItemClick: (String) -> Unit,
    var selectedIndex: Int
) : RecyclerView.Adapter<BindingHolder<ItemCollectionBinding>>() {
    private val items = ArrayList<String>()

    /**
     * Clears before copying, so repeated calls replace rather than append. The elements are copied
     * into items, so later changes to the passed list do not show.
     */
    fun setItems(paths: List<String>) {
        items.clear()
        items.addAll(paths)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemCollectionBinding> =
        BindingHolder.inflate(parent, R.layout.item_collection)

    override fun onBindViewHolder(holder: BindingHolder<ItemCollectionBinding>, position: Int) {
        val path = items[position]
        holder.binding.imvCollection.setImageBitmap(BitmapUtils.loadBitmap(context, path))
        holder.itemView.setOnClickListener {
            selectedIndex = position
            onItemClick(path)
        }
    }

    override fun getItemCount(): Int = items.size
}
