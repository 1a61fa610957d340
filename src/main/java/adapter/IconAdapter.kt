/*
 * Shows a list of font resource ids, with each cell's text drawn in that font through
 * ResourcesCompat. selectedIndex, given at construction and set on tap, decides which cell gets
 * the RGB 46,125,50 text colour; the others are dark grey. A tap also redraws every cell and hands
 * the font id to onFontClick.
 */
package adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.drawing.flower_language.R
import databinding.ItemFontColorBinding

/** The fonts, each sample shown in its own font; a tap hands the font's resource id to onFontClick. */
class IconAdapter(private val onFontClick: (Int) -> Unit, var selectedIndex: Int) :
    RecyclerView.Adapter<BindingHolder<ItemFontColorBinding>>() {
    private val fonts = ArrayList<Int>()

    fun setData(data: List<Int>) {
        fonts.clear()
        fonts.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemFontColorBinding> =
        BindingHolder.inflate(parent, R.layout.item_font_color)

    override fun onBindViewHolder(holder: BindingHolder<ItemFontColorBinding>, position: Int) {
        val font = fonts[position]
        val text = holder.binding.tvFont
        text.typeface = ResourcesCompat.getFont(text.context, font)
        text.setTextColor(if (position == selectedIndex) Color.rgb(46, 125, 50) else Color.DKGRAY)
        // The listener sits on tvFont, not on the whole item view, so only a tap that lands on
        // that text view selects the font.
        text.setOnClickListener {
            selectedIndex = position
            notifyDataSetChanged()
            onFontClick(font)
        }
    }

    override fun getItemCount(): Int = fonts.size
}
