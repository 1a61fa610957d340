/*
 * Shows colour swatches. type picks one cell layout for all cells: 0 gives item_background_simple
 * and any other value gives item_text_color. Items are either BackGroundModel, whose color string
 * is drawn, or raw colour strings. selectedIndex marks the dark-grey cell. setData derives it, and
 * a tap sets it to the tapped position, redraws, and runs a MultiTaskAction with take 1 for a
 * model or 2 for a string, given the item and this adapter.
 */
package adapter

import android.graphics.Color
import app.ui.callbacks.MultiTaskAction
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.drawing.flower_language.R
import com.melvirix.drawing.flower_language.models.BackGroundModel
import databinding.ItemBackgroundSimpleBinding
import databinding.ItemTextColorBinding

/**
 * Colour swatches, as BackGroundModels (type 0, background colours) or hex strings (type 1, text
 * colours). A tap on the default entry calls onDefaultClick, on another colour onColorClick.
 */
class ColorAdapter(
    @JvmField val onDefaultClick: () -> Unit,
    @JvmField val onColorClick: (String) -> Unit,
    private val type: Int
) : RecyclerView.Adapter<BindingHolder<*>>() {
    private val items = ArrayList<Any>()

    @JvmField
    var selectedIndex = -1

    fun setData(data: List<Any>) {
        items.clear()
        items.addAll(data)
        // Picks the first BackGroundModel flagged selected. Example: a selected model at index 2
        // gives 2, while a list of plain strings gives -1, so no cell is highlighted until one is
        // tapped.
        selectedIndex = data.indexOfFirst { it is BackGroundModel && it.isSelected }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<*> =
        BindingHolder.inflate<ViewDataBinding>(parent, if (type == 0) R.layout.item_background_simple else R.layout.item_text_color)

    override fun onBindViewHolder(holder: BindingHolder<*>, position: Int) {
        val item = items[position]
        // Narrows the untyped binding by its class; an item_background_simple cell must yield
        // ItemBackgroundSimpleBinding or the cast fails.
        val swatch = when (val binding = holder.binding) {
            is ItemTextColorBinding -> binding.imvColor
            else -> (binding as ItemBackgroundSimpleBinding).imvBackground
        }
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB.
        swatch.setBackgroundColor(Color.parseColor(if (item is BackGroundModel) item.color else item as String))
        holder.itemView.setBackgroundColor(if (position == selectedIndex) Color.DKGRAY else Color.TRANSPARENT)
        holder.itemView.setPadding(6, 6, 6, 6)
        holder.itemView.setOnClickListener {
            selectedIndex = position
            notifyDataSetChanged()
            MultiTaskAction(if (item is BackGroundModel) 1 else 2, item, this).invoke(it)
        }
    }

    override fun getItemCount(): Int = items.size
}
