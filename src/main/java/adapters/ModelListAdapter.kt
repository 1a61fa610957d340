/*
 * Lists a fixed set of items in item_keyboard cells; each item is either a KeyBoardModel or an
 * AppRefModel. A keyboard shows its name and the image of the first entry in its key map, while
 * another item shows only its name. A tap stores the position in selectedIndex and runs a
 * MultiTaskAction with take 3 for a keyboard or 4 otherwise, given this adapter and the item.
 */
package adapters

import adapter.BindingHolder
import android.view.ViewGroup
import app.ui.callbacks.MultiTaskAction
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.drawing.flower_language.R
import com.melvirix.drawing.flower_language.models.AppRefModel
import com.melvirix.drawing.flower_language.models.KeyBoardModel
import databinding.ItemKeyboardBinding
import utils.BitmapUtils

/** Keyboards (or other apps) by name, a keyboard with its first key's image; a tap hands the item to onItemClick. */
class ModelListAdapter(private val items: List<Any>, @JvmField val onItemClick: (Any) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemKeyboardBinding>>() {
    @JvmField
    var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemKeyboardBinding> =
        BindingHolder.inflate(parent, R.layout.item_keyboard)

    override fun onBindViewHolder(holder: BindingHolder<ItemKeyboardBinding>, position: Int) {
        val item = items[position]
        val binding = holder.binding
        if (item is KeyBoardModel) {
            binding.tvName.text = item.nameKeyBroad
            // For a LinkedHashMap the first value belongs to the first key inserted. An empty map
            // gives null, leaving the image blank.
            binding.imvKeyboard.setImageBitmap(item.mapKeyAndImage.values.firstOrNull()?.let { BitmapUtils.loadBitmap(holder.itemView.context, it) })
        } else {
            // Any item that is neither model type fails this cast.
            binding.tvName.text = (item as AppRefModel).name
        }
        holder.itemView.setOnClickListener {
            selectedIndex = position
            MultiTaskAction(if (item is KeyBoardModel) 3 else 4, this, item).invoke(it)
        }
    }

    override fun getItemCount(): Int = items.size
}
