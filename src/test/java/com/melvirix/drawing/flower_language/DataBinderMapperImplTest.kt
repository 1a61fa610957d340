/*
 * Checks DataBinderMapperImpl against inflated layouts: each layout name yields its matching
 * binding class over the same root, bindings move their tags as expected, and unknown layouts,
 * missing or wrong tags and view arrays give null or the expected errors. It also checks which
 * mapper it depends on.
 */
package com.melvirix.drawing.flower_language

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import databinding.ActivityEditBinding
import databinding.AdsShimmerNativePermissionBinding
import databinding.ItemBackgroundBinding
import databinding.ItemFontColorBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = DataBinderMapperImpl()
    /**
     * Every layout the mapper is expected to handle, by resource name.
     */
    private val layouts = ("activity_collection activity_edit activity_language activity_language2 activity_main " +
        "activity_more_app activity_onboarding activity_permission activity_save activity_setting activity_splash " +
        "ads_shimmer_native_large ads_shimmer_native_permission custom_view dialog_rate_app fragment_back_ground " +
        "fragment_bow fragment_keyboard fragment_pots fragment_tag fragment_wrapping item_background " +
        "item_background_simple item_collection item_font_color item_keyboard item_language item_more_app " +
        "item_on_boarding item_sticker item_tag item_text_color layout_tool_bar shimmer_ads_small").split(" ")

    /**
     * Inflating with no parent returns the layout's own root view.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null)

    private fun <T : ViewDataBinding> bind(layout: Int): T {
        @Suppress("UNCHECKED_CAST")
        return mapper.getDataBinder(inflate(layout), layout) as T
    }

    @Test
    fun mapsEachOfItsLayoutsToItsBindingClass() {
        for (name in layouts) {
            // Ids are looked up by name at run time, so an unknown name gives 0.
            val layout = context.resources.getIdentifier(name, "layout", context.packageName)
            val root = inflate(layout)
            val binding = mapper.getDataBinder(root, layout)
            // Class name from the layout name: item_background_simple splits into three words,
            // each capitalised, giving databinding.ItemBackgroundSimpleBinding.
            val className = "databinding." + name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            assertEquals(name, className, binding!!.javaClass.name)
            assertSame(root, binding.root)
        }
    }

    @Test
    fun slotLayoutsBindTheirViewsAndKeepTheBindingUnderTheKeyedTag() {
        val item = bind<ItemBackgroundBinding>(R.layout.item_background)
        assertEquals(R.id.imvBackground, item.imvBackground.id)
        assertEquals(R.id.imvIcon, item.imvIcon.id)
        // The layout root doubles as the root field; after binding, the plain tag is empty while
        // the binding sits under the dataBinding key with no pending changes.
        assertSame(item.root, item.layoutRoot)
        assertNull(item.root.tag)
        assertSame(item, item.root.getTag(R.id.dataBinding))
        assertEquals(0L, item.dirtyFlags)
        val ad = bind<AdsShimmerNativePermissionBinding>(R.layout.ads_shimmer_native_permission)
        // In these layouts the root view itself is the bound view.
        assertSame(ad.root, ad.shimmerContainer)
        val font = bind<ItemFontColorBinding>(R.layout.item_font_color)
        assertSame(font.root, font.tvFont)
        // A second mapping of the same root finds its plain tag cleared.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(font.root, R.layout.item_font_color) }
    }

    @Test
    fun editLayoutBindsItsKeysToolbarAndPanels() {
        val edit = bind<ActivityEditBinding>(R.layout.activity_edit)
        assertEquals(R.id.imvTbStartIcon, edit.toolbar.imvTbStartIcon.id)
        assertEquals(R.id.tvKey, edit.keyM.binding!!.tvKey.id)
        assertTrue(edit.rcvWrapping.parent === edit.layoutWrapping)
    }

    @Test
    fun unknownLayoutsGiveNullAndBadTagsThrow() {
        // A layout the mapper does not know, and layout id 0, both give null rather than an error.
        assertNull(mapper.getDataBinder(inflate(R.layout.dialog_confirm), R.layout.dialog_confirm))
        assertNull(mapper.getDataBinder(FrameLayout(context), 0))
        // For a known layout an untagged root throws, and a root from another layout gets an error
        // naming the tag it carried.
        val noTag = assertThrows(RuntimeException::class.java) { mapper.getDataBinder(FrameLayout(context), R.layout.activity_main) }
        assertEquals("view must have a tag", noTag.message)
        val wrongTag = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(inflate(R.layout.activity_main), R.layout.activity_save) }
        assertEquals("The tag for activity_save is invalid. Received: layout/activity_main_0", wrongTag.message)
    }

    @Test
    fun viewArraysAreCheckedOnTheirFirstViewOnly() {
        // An empty array gives null; a tagged first view gives null with no error even though the
        // second is untagged; an untagged first view gives null for layout 0 but throws for a
        // known layout.
        assertNull(mapper.getDataBinder(arrayOf(), R.layout.activity_main))
        assertNull(mapper.getDataBinder(arrayOf(inflate(R.layout.activity_main), FrameLayout(context)), R.layout.activity_main))
        assertNull(mapper.getDataBinder(arrayOf(FrameLayout(context)), 0))
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(arrayOf(FrameLayout(context)), R.layout.activity_main) }
    }

    @Test
    fun dependsOnTheBaseAdaptersMapper() {
        // The mapper has exactly one dependency, the base adapters mapper.
        val dependencies = mapper.collectDependencies()
        assertEquals(1, dependencies.size)
        assertTrue(dependencies[0] is androidx.databinding.library.baseAdapters.DataBinderMapperImpl)
    }
}
