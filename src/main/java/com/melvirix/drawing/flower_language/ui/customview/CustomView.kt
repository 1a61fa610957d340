package com.melvirix.drawing.flower_language.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melvirix.drawing.flower_language.DataBinderMapperImpl
import com.melvirix.drawing.flower_language.R
import databinding.CustomViewBinding

/**
 * One key of the letter keyboard: inflates custom_view (an image over its letter) and exposes its
 * binding.
 */
class CustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var binding: CustomViewBinding? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_view, this, false)
        binding = DataBinderMapperImpl().getDataBinder(view, R.layout.custom_view) as CustomViewBinding
        addView(view)
    }
}
