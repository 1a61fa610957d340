/*
 * Lists background entries from listData in item_background cells. The entry whose path equals
 * DEFAULT_PATH shows no picture, only the add-photo icon, and a tap on it calls onPickImage
 * without touching the selection. Any other entry shows the bitmap loaded from its path. Tapping
 * one makes it the only selected entry, redraws the whole list so the dark-grey highlight moves,
 * then reports it through onItemClick. Callers fill listData directly and must notify the adapter
 * themselves.
 */
package adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.drawing.flower_language.R
import com.melvirix.drawing.flower_language.models.BackGroundModel
import databinding.ItemBackgroundBinding
import extensions.gone
import extensions.visible
import utils.BitmapUtils

/**
 * The background images. The default entry ("background_default") offers a picture of the user's
 * own and calls onPickImage; another entry calls onItemClick and becomes the selected one.
 */
class BackgroundAdapter(
    private val onPickImage: () -> Unit,
    private val onItemClick: (BackGroundModel, Int) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemBackgroundBinding>>() {
    var listUnlocked = ""
    /**
     * Filled by the caller; the adapter itself only flips isSelected on its entries.
     */
    val listData = ArrayList<BackGroundModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemBackgroundBinding> =
        BindingHolder.inflate(parent, R.layout.item_background)

    override fun onBindViewHolder(holder: BindingHolder<ItemBackgroundBinding>, position: Int) {
        val model = listData[position]
        val binding = holder.binding
        if (model.path == DEFAULT_PATH) {
            binding.imvBackground.setImageBitmap(null)
            binding.imvIcon.setImageResource(R.drawable.ic_add_photo)
            binding.imvIcon.visible()
        } else {
            // A null path skips the let, so the cell shows no image at all.
            binding.imvBackground.setImageBitmap(model.path?.let { BitmapUtils.loadBitmap(holder.itemView.context, it) })
            binding.imvIcon.gone()
        }
        binding.layoutRoot.setBackgroundColor(if (model.isSelected) Color.DKGRAY else Color.TRANSPARENT)
        // The fixed 6 px padding leaves a band of layoutRoot's background visible around the
        // image, which is where the highlight colour shows.
        binding.layoutRoot.setPadding(6, 6, 6, 6)
        holder.itemView.setOnClickListener {
            if (model.path == DEFAULT_PATH) {
                onPickImage()
            } else {
                // Compares by identity, so exactly one entry ends up selected even when two models
                // hold equal values; the default entry never reaches this branch, so its flag is
                // never set here.
                listData.forEach { it.isSelected = it === model }
                notifyDataSetChanged()
                onItemClick(model, position)
            }
        }
    }

    override fun getItemCount(): Int = listData.size

    companion object {
        const val DEFAULT_PATH = "background_default"
    }
}
