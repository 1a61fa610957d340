/*
 * Lists the image paths that SaveActivity.addSavedPath stored under "paths" in the "ImagePaths"
 * preferences, using a CollectionAdapter on rvCollection. initViews reads the set once to choose
 * between the list and the empty layout, then reads it again for the adapter items. A bottom
 * banner is requested only when the device is online; otherwise frBanner is emptied.
 */
package com.melvirix.drawing.flower_language.ui.component.collection

import base.BaseActivity
import adapter.CollectionAdapter
import extensions.click
import extensions.gone
import extensions.visible
import android.content.Context
import com.melvirix.drawing.flower_language.R
import com.melvirix.drawing.flower_language.app.GlobalApp
import ads.AdLoader
import ads.BannerLoadCallback
import databinding.ActivityCollectionBinding
import java.util.LinkedHashSet
import utils.NetworkUtils

class CollectionActivity : BaseActivity<ActivityCollectionBinding>() {
    private var adapter: CollectionAdapter? = null
    override fun getLayoutId(): Int = R.layout.activity_collection

    override fun initViews() {
        binding.toolbar.apply {
            imvTbStartIcon.visible()
            tvTbStart.gone()
            tvTitle.visible()
            imvTbEndIcon.gone()
            tvTbActionEnd.gone()
            imvTbStartIcon.setImageResource(R.drawable.ic_back)
            tvTbActionEnd.text = getString(R.string.collection)
            tvTitle.text = getString(R.string.choose_image)
        }
        adapter = CollectionAdapter(this, { imagePath ->
        }, 0)
        // Retrieve saved paths from shared preferences
        val prefs = getSharedPreferences("ImagePaths", Context.MODE_PRIVATE)
        // A missing key yields the empty default set, and the elvis turns a null result into an
        // empty list, so layoutEmpty shows in both cases.
        val savedPaths = prefs.getStringSet("paths", LinkedHashSet())?.toList() ?: emptyList()

        if (savedPaths.isNotEmpty()) {
            binding.layoutEmpty.gone()
        } else {
            binding.layoutEmpty.visible()
        }

        // The adapter gets its own fresh read of the same key, with the same empty-list fallbacks
        // as the check above.
        adapter?.setItems(
            getSharedPreferences("ImagePaths", Context.MODE_PRIVATE)
                .getStringSet("paths", LinkedHashSet())?.toList() ?: emptyList()
        )
        binding.rvCollection.adapter = adapter

        if (NetworkUtils.isNetworkConnected(this)) {
            AdLoader.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", "bottom", BannerLoadCallback())
        } else {
            binding.frBanner.removeAllViews()
        }

    }

    override fun bindListeners() {
        // Closing clears the bitmap shared with SaveActivity before returning to the main screen,
        // while the toolbar back icon only finishes this activity.
        binding.imageClose.click {
            GlobalApp.bitmap = null
            startClearMainActivity()
        }
        binding.toolbar.imvTbStartIcon.click { // back
            finish()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

}
