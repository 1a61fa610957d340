/*
 * A generic image-list adapter shared by the bow, pot, wrapping and tag pickers. Each subclass
 * fixes the layout and how to get an image path from its model. StickerListAdapter loads that path
 * into the layout's image view and forwards taps with the item and the position it was bound at.
 * listData is exposed so callers can change the items, after which they must notify the adapter.
 */
package adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.drawing.flower_language.R
import com.melvirix.drawing.flower_language.models.BowModel
import com.melvirix.drawing.flower_language.models.PotsModel
import com.melvirix.drawing.flower_language.models.TagModel
import com.melvirix.drawing.flower_language.models.WrappingModel
import databinding.ItemStickerBinding
import databinding.ItemTagBinding
import utils.BitmapUtils

/** Shows each item's image; a tap hands the item and its position to onItemClick. */
open class StickerListAdapter<T>(
    val listData: MutableList<T>,
    private val layoutId: Int,
    private val pathOf: (T) -> String,
    private val onItemClick: (T, Int) -> Unit
) : RecyclerView.Adapter<BindingHolder<*>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<*> =
        BindingHolder.inflate<ViewDataBinding>(parent, layoutId)

    override fun onBindViewHolder(holder: BindingHolder<*>, position: Int) {
        val item = listData[position]
        // The layout must inflate to ItemTagBinding or ItemStickerBinding; any other binding fails
        // the cast.
        val image: ImageView = when (val binding = holder.binding) {
            is ItemTagBinding -> binding.imvTag
            else -> (binding as ItemStickerBinding).imvSticker
        }
        image.setImageBitmap(BitmapUtils.loadBitmap(image.context, pathOf(item)))
        // The position is captured at bind time, so it is the one reported on tap.
        holder.itemView.setOnClickListener { onItemClick(item, position) }
    }

    override fun getItemCount(): Int = listData.size
}

/**
 * Bow, pot and wrapping lists share item_sticker and draw each model's path.
 */
class BowAdapter(items: MutableList<BowModel>, onItemClick: (BowModel, Int) -> Unit) :
    StickerListAdapter<BowModel>(items, R.layout.item_sticker, { it.path }, onItemClick)

class PotsAdapter(items: MutableList<PotsModel>, onItemClick: (PotsModel, Int) -> Unit) :
    StickerListAdapter<PotsModel>(items, R.layout.item_sticker, { it.path }, onItemClick)

class WrappingAdapter(items: MutableList<WrappingModel>, onItemClick: (WrappingModel, Int) -> Unit) :
    StickerListAdapter<WrappingModel>(items, R.layout.item_sticker, { it.path }, onItemClick)

/**
 * Starts with an empty list, so tags appear only after items are added to listData. The wrapper
 * drops the position before calling onItemClick.
 */
class TagAdapter(onItemClick: (TagModel) -> Unit) :
    StickerListAdapter<TagModel>(ArrayList(), R.layout.item_tag, { it.path }, { tag, _ -> onItemClick(tag) })
