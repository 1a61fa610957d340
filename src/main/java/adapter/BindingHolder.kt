package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.drawing.flower_language.DataBinderMapperImpl

/** An item view holder that keeps the item's binding, inflated through the data-binding mapper. */
class BindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> inflate(parent: ViewGroup, layoutId: Int): BindingHolder<B> =
            BindingHolder(DataBinderMapperImpl().getDataBinder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false), layoutId) as B)
    }
}
