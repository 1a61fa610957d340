/*
 * Runs an editing screen that builds a picture from image stickers layered over a background,
 * driven by the KeyBoardModel passed in the launching Intent. initViews reads that model, fills
 * sticker lists from asset folders, and wires six edit panels to a tab bar so that each tab shows
 * one panel. Typed letters go through appendText, which appends them to edtText and turns each
 * mapped character into a sticker through extractStickerPaths and addStickersFromPaths; the bow,
 * pot and wrapping lists each add one typed sticker to stickerView. Backgrounds come from bundled
 * assets, a picked image or a plain color, and all of them land in imvBackground. Saving locks
 * stickerView, renders imvFrameLayout into GlobalApp.bitmap and opens SaveActivity, and onRestart
 * unlocks it. Music and ad loading use shared state held in MusicPlayer, AdManager and the
 * preferences.
 */
package com.melvirix.drawing.flower_language.ui.component.edit

import adapter.BackgroundAdapter
import adapter.BowAdapter
import adapter.ColorAdapter
import adapter.IconAdapter
import adapter.KeyboardAdapter
import adapter.PotsAdapter
import adapter.TagAdapter
import adapter.WrappingAdapter
import ads.AdLoader
import ads.AdsConfig
import ads.BannerLoadCallback
import ads.AdLoadCallback
import ads.AdManager
import android.app.Dialog
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import base.BaseActivity
import com.melvirix.drawing.flower_language.R
import com.melvirix.drawing.flower_language.app.GlobalApp
import com.melvirix.drawing.flower_language.models.BackGroundModel
import com.melvirix.drawing.flower_language.models.BowModel
import com.melvirix.drawing.flower_language.models.KeyBoardModel
import com.melvirix.drawing.flower_language.models.PotsModel
import com.melvirix.drawing.flower_language.models.TagModel
import com.melvirix.drawing.flower_language.models.WrappingModel
import com.melvirix.drawing.flower_language.ui.component.SaveActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import databinding.ActivityEditBinding
import extensions.ViewUtils
import music.MusicPlayer
import sticker.ImageSticker
import sticker.StickerListener
import utils.BitmapUtils
import java.util.Locale
import utils.NetworkUtils

/**
 * Acts as its own StickerListener, registered on stickerView in initViews.
 */
class EditActivity : BaseActivity<ActivityEditBinding>(), StickerListener {
    var keyboardAdapter: KeyboardAdapter? = null
    /**
     * True while the bottom panel is collapsed; toggleViewPager flips it as soon as the animation
     * starts, not when it ends.
     */
    var viewPagerHidden = false
    var backgroundAdapter: BackgroundAdapter? = null
    var backgroundColorAdapter: ColorAdapter? = null
    var tagAdapter: TagAdapter? = null
    var iconAdapter: IconAdapter? = null
    var textColorAdapter: ColorAdapter? = null
    var potsAdapter: PotsAdapter? = null
    var bowAdapter: BowAdapter? = null
    var wrappingAdapter: WrappingAdapter? = null

    var hasLoadedAds = false

    /**
     * Replaced in initViews by the Intent's model, or by an empty model when the extra is missing.
     */
    var keyBoardModel: KeyBoardModel = KeyBoardModel()
    /**
     * Character-to-image-path lookup that extractStickerPaths uses; it is the same map the key
     * views read their images from.
     */
    var mapKeyAndImage: Map<String, String> = LinkedHashMap()
    val wrappingModels = ArrayList<WrappingModel>()
    val bowModels = ArrayList<BowModel>()
    val potsModels = ArrayList<PotsModel>()
    val tagModels = ArrayList<TagModel>()
    /**
     * Panels in the order they are added in initViews: keyboard, background, bow, pots, tag,
     * wrapping. The tab listener indexes this list by tab position, so the tab titles must be
     * added in the same order.
     */
    val layoutList: ArrayList<View> = ArrayList()
    val backgroundColors = ArrayList<BackGroundModel>()
    val backgroundModels = ArrayList<BackGroundModel>()
    val textColors = ArrayList<String>()
    val iconResIds = ArrayList<Int>()

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires. Only an OK result that carries a URI reaches
     * loadBackground, with an empty path so that only the URI branch runs.
     */
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { loadBackground(it, "") }
            }
        }

    /**
     * Holds only stickers added through addStickersFromPaths; wrapping, bow and pot stickers are
     * not recorded here.
     */
    val stickers = ArrayList<ImageSticker>()

    override fun initViews() {
        // Ads initialization
        val isInterSaveOn = try {
            // When the remote config has not loaded yet, the save interstitial counts as enabled;
            // only a loaded config can turn it off through its flag.
            !AdsConfig.isLoaded || AdsConfig.remoteConfig.getBoolean("on_inter_save")
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while reading the config turns the save interstitial off.
            false
        }
        // An interstitial is requested only when the device is online and no ad of that kind is
        // already held by AdManager, so returning to this screen does not load a second one.
        if (isInterSaveOn && NetworkUtils.isNetworkConnected(this) && AdManager.interSaveAd == null) {
            AdLoader.getInstance().loadInterstitial(
                this,
                "YOUR_AD_UNIT_ID_INTER_SAVE",
                AdLoadCallback(3)
            )
        }

        if (AdsConfig.isInterHomeEnabled() && NetworkUtils.isNetworkConnected(this) && AdManager.interHomeAd == null) {
            AdLoader.getInstance().loadInterstitial(
                this,
                "YOUR_AD_UNIT_ID_INTER_HOME",
                AdLoadCallback(2)
            )
        }

        // Handle Intent
        val model: KeyBoardModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("key_model_keyboard", KeyBoardModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("key_model_keyboard") as? KeyBoardModel
        }
        // A missing extra, or one that is not a KeyBoardModel, leaves an empty default model
        // instead of null.
        keyBoardModel = model ?: KeyBoardModel()

        mapKeyAndImage = keyBoardModel.mapKeyAndImage

        // Keys from the adapter go through the same appendText path as the fixed letter keys, so
        // they share its length limit.
        keyboardAdapter = KeyboardAdapter(this) { key -> appendText(key) }

        // RecyclerView Setup
        binding.rcvKeyboard.setHasFixedSize(true)
        binding.rcvKeyboard.adapter = keyboardAdapter

        // Music button
        setMusicOn(
            getPrefs().getBoolean(
                "key_music_on",
                true
            )
        )

        // Toolbar
        val layoutBack = binding.toolbar
        ViewUtils.visible(layoutBack.imvTbStartIcon)
        ViewUtils.gone(layoutBack.tvTbStart)
        ViewUtils.visible(layoutBack.tvTitle)
        ViewUtils.gone(layoutBack.imvTbEndIcon)
        ViewUtils.visible(layoutBack.tvTbActionEnd)
        layoutBack.imvTbStartIcon.setImageResource(R.drawable.ic_back_edit)
        layoutBack.tvTbActionEnd.text = getString(R.string.save)
        layoutBack.tvTitle.text = keyBoardModel.nameKeyBroad
        ViewUtils.visible(layoutBack.imvToolsMusic)

        // Banner Ad
        val isNormalBanner = try {
            // This is the reverse of the interstitial rule: an unloaded config, or a failure while
            // reading it, selects the collapsible banner, not the normal one.
            AdsConfig.isLoaded && !AdsConfig.remoteConfig.getBoolean("on_collapse_edit")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        with(binding.frBanner) {
            if (isNormalBanner) {
                AdManager.loadBanner(
                    this@EditActivity,
                    "YOUR_AD_UNIT_ID_BANNER_EDIT",
                    this
                )
            } else {
                // The collapsible branch checks the network itself; when offline the banner
                // container is emptied and nothing is requested.
                if (!NetworkUtils.isNetworkConnected(this@EditActivity)) {
                    removeAllViews()
                    return@with
                }
                AdLoader.getInstance().loadCollapsibleBanner(
                    this@EditActivity, "YOUR_AD_UNIT_ID_BANNER_EDIT",
                    "top",
                    BannerLoadCallback()
                )
            }
        }

        // Wrapping stickers
        val wrappingList = GlobalApp.instance.assets.list("wrapping")?.toList() ?: listOf()
        for (path in wrappingList) {
            wrappingModels.add(WrappingModel("file:///android_asset/wrapping/" + path, true))
        }
        // Orders by every digit in the path joined together, so "wrap12.png" sorts as 12. A path
        // with no digits, or with too many digits to fit an Int, sorts as 0. The sort is stable,
        // so ties keep the asset listing order.
        wrappingModels.sortBy { it.path.filter { c -> c.isDigit() }.toIntOrNull() ?: 0 }

        // The second wrapping after sorting becomes the starting wrapping sticker and the current
        // sticker.
        val bitmap = BitmapUtils.loadBitmap(
            this,
            wrappingModels[1].path
        )
        val drawable = BitmapDrawable(resources, bitmap)
        val sticker = ImageSticker(drawable)
        binding.stickerView.addSticker(sticker, STICKER_WRAPPING)
        binding.stickerView.setCurrentSticker(sticker)

        // Bow stickers
        val bowFolders = GlobalApp.instance.assets.list("bow")?.toList() ?: listOf()
        for (folder in bowFolders) {
            // Images directly under "simple" are added with isFeature false; every other subfolder
            // is listed one level deep and added with isFeature true.
            if (folder == "simple") {
                val pathsSimple =
                    GlobalApp.instance.assets.list("bow/simple")?.toList() ?: listOf()
                for (item in pathsSimple) {
                    bowModels.add(
                        BowModel(
                            "file:///android_asset/bow/simple/" + item,
                            isFeature = false
                        )
                    )
                }
            } else {
                val path = "bow/$folder"
                val paths = GlobalApp.instance.assets.list(path)?.toList() ?: listOf()
                for (bowItem in paths) {
                    bowModels.add(
                        BowModel(
                            "file:///android_asset/bow/" + folder + "/" + bowItem,
                            isFeature = true
                        )
                    )
                }
            }
        }
        // Orders by the last run of digits in the path, so "bow/a/x10_2.png" sorts as 2. A path
        // with no digits sorts as 0.
        bowModels.sortBy { Regex("\\d+").findAll(it.path).lastOrNull()?.value?.toIntOrNull() ?: 0 }

        // Pots stickers
        val potsList = GlobalApp.instance.assets.list("pots")?.toList() ?: listOf()
        for (potsItem in potsList) {
            potsModels.add(PotsModel("file:///android_asset/pots/" + potsItem, true))
        }
        potsModels.sortBy { Regex("\\d+").findAll(it.path).lastOrNull()?.value?.toIntOrNull() ?: 0 }

        // Tag stickers
        val tagList = GlobalApp.instance.assets.list("tag")?.toList() ?: listOf()
        // Tags are not sorted; they keep the order the asset listing returned.
        for (tagItem in tagList) {
            tagModels.add(TagModel("file:///android_asset/tag/" + tagItem))
        }
        // Key Board
        layoutList.add(binding.layoutKeyboard)

        val keyViews = listOf(
            Pair(binding.keyQ, "q"),
            Pair(binding.keyW, "w"),
            Pair(binding.keyE, "e"),
            Pair(binding.keyR, "r"),
            Pair(binding.keyT, "t"),
            Pair(binding.keyY, "y"),
            Pair(binding.keyU, "u"),
            Pair(binding.keyI, "i"),
            Pair(binding.keyO, "o"),
            Pair(binding.keyP, "p"),
            Pair(binding.keyA, "a"),
            Pair(binding.keyS, "s"),
            Pair(binding.keyD, "d"),
            Pair(binding.keyF, "f"),
            Pair(binding.keyG, "g"),
            Pair(binding.keyH, "h"),
            Pair(binding.keyJ, "j"),
            Pair(binding.keyK, "k"),
            Pair(binding.keyL, "l"),
            Pair(binding.keyZ, "z"),
            Pair(binding.keyX, "x"),
            Pair(binding.keyC, "c"),
            Pair(binding.keyV, "v"),
            Pair(binding.keyB, "b"),
            Pair(binding.keyN, "n"),
            Pair(binding.keyM, "m")
        )

        // The lowercase key is looked up first, then uppercase; keys with no image keep their
        // layout defaults, and their label is not set.
        for ((keyBoard, value) in keyViews) {
            val path = keyBoardModel.mapKeyAndImage[value]
                ?: keyBoardModel.mapKeyAndImage[value.uppercase(Locale.ROOT)]
            path?.let {
                val bitmap = BitmapUtils.loadBitmap(this, it)
                bitmap?.let {
                    keyBoard.binding!!.imvKey.setImageBitmap(it)
                }
                // The label is set whenever a path exists, even if loading the bitmap failed.
                keyBoard.binding!!.tvKey.text = value
            }
        }

        binding.keyQ.setOnClickListener { appendText("q") }
        binding.keyW.setOnClickListener { appendText("w") }
        binding.keyE.setOnClickListener { appendText("e") }
        binding.keyR.setOnClickListener { appendText("r") }
        binding.keyT.setOnClickListener { appendText("t") }
        binding.keyY.setOnClickListener { appendText("y") }
        binding.keyU.setOnClickListener { appendText("u") }
        binding.keyI.setOnClickListener { appendText("i") }
        binding.keyO.setOnClickListener { appendText("o") }
        binding.keyP.setOnClickListener { appendText("p") }
        binding.keyA.setOnClickListener { appendText("a") }
        binding.keyS.setOnClickListener { appendText("s") }
        binding.keyD.setOnClickListener { appendText("d") }
        binding.keyF.setOnClickListener { appendText("f") }
        binding.keyG.setOnClickListener { appendText("g") }
        binding.keyH.setOnClickListener { appendText("h") }
        binding.keyJ.setOnClickListener { appendText("j") }
        binding.keyK.setOnClickListener { appendText("k") }
        binding.keyL.setOnClickListener { appendText("l") }
        binding.keyZ.setOnClickListener { appendText("z") }
        binding.keyX.setOnClickListener { appendText("x") }
        binding.keyC.setOnClickListener { appendText("c") }
        binding.keyV.setOnClickListener { appendText("v") }
        binding.keyB.setOnClickListener { appendText("b") }
        binding.keyN.setOnClickListener { appendText("n") }
        binding.keyM.setOnClickListener { appendText("m") }
        binding.keySpace.setOnClickListener {
            // The same limit as in appendText: a space is accepted while the text has 20
            // characters or fewer, so 20 becomes 21 and the next key is refused. The message shown
            // here comes from a different string.
            if (binding.edtText.text.length > 20) {
                showMaxLengthToast()
            } else {
                appendText(" ")
            }
        }
        // Background editing
        layoutList.add(binding.layoutBackground)

        backgroundColors.clear()
        backgroundColors.add(BackGroundModel(color = "#F8E195"))
        backgroundColors.add(BackGroundModel(color = "#FEF9A7"))
        backgroundColors.add(BackGroundModel(color = "#FBC213"))
        backgroundColors.add(BackGroundModel(color = "#FBA163"))
        backgroundColors.add(BackGroundModel(color = "#F77E21"))
        backgroundColors.add(BackGroundModel(color = "#EB6600"))
        // White starts out selected, matching the plain white resource that loadBackground lays
        // down first.
        backgroundColors.add(BackGroundModel(color = "#FFFFFF", isSelected = true))

        backgroundModels.clear()
        val listBackground = GlobalApp.instance.assets.list("background/flower")?.toList() ?: listOf()
        for (item in listBackground) {
            backgroundModels.add(
                BackGroundModel(
                    path = "file:///android_asset/background/flower/" + item,
                    isSelected = false
                )
            )
        }

        // A default entry is put at index 0 and starts selected, ahead of the asset backgrounds.
        backgroundModels.add(
            0,
            BackGroundModel("background_default", isSelected = true)
        )

        // Passes the stored unlocked list to the adapter as one string; an absent value becomes an
        // empty string.
        val listUnlocked = getPrefs().getString(
            "list_unlocked",
            ""
        ) ?: ""

        // The first callback opens the system picker for any image type. The second sends the
        // tapped model's path with Uri.EMPTY, so loadBackground skips its URI branch.
        backgroundAdapter = BackgroundAdapter(
            { imagePickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) },
            { model, _ -> loadBackground(Uri.EMPTY, model.path.orEmpty()) }
        )
        backgroundAdapter!!.listUnlocked = listUnlocked
        backgroundAdapter!!.listData.clear()
        backgroundAdapter!!.listData.addAll(backgroundModels)
        backgroundAdapter!!.notifyDataSetChanged()
        binding.rcvBackground.adapter = backgroundAdapter

        // The first callback clears the picture so that a plain color shows; the second paints the
        // chosen hex color behind imvBackground.
        backgroundColorAdapter = ColorAdapter(
            { binding.imvBackground.setImageDrawable(null) },
            { color -> binding.imvBackground.setBackgroundColor(Color.parseColor(color)) },
            0
        )
        backgroundColorAdapter!!.setData(backgroundColors)
        binding.rcvBackgroundColor.adapter = backgroundColorAdapter

        // Bow layout
        layoutList.add(binding.layoutBow)

        bowAdapter = BowAdapter(bowModels) { bow, _ -> addBowSticker(bow) }
        binding.rcvBow.adapter = bowAdapter

        // Pots layout
        layoutList.add(binding.layoutPots)

        potsAdapter = PotsAdapter(potsModels) { pots, _ -> addPotSticker(pots) }
        binding.rcvPots.adapter = potsAdapter

        // Tag layout
        layoutList.add(binding.layoutTag)

        iconResIds.clear()
        // These are font resources; IconAdapter hands back one of them and its callback sets it as
        // the typeface of edtText.
        iconResIds.add(R.font.font_1)
        iconResIds.add(R.font.font_2)
        iconResIds.add(R.font.font_3)
        iconResIds.add(R.font.font_4)
        iconResIds.add(R.font.font_5)
        iconResIds.add(R.font.font_6)
        iconResIds.add(R.font.font_7)
        iconResIds.add(R.font.font_8)
        iconResIds.add(R.font.font_9)
        iconResIds.add(R.font.font_10)

        // Color list để dùng chung
        textColors.clear()
        textColors.add("#F8E195")
        textColors.add("#FEF9A7")
        textColors.add("#FBC213")
        textColors.add("#FBA163")
        textColors.add("#F77E21")
        textColors.add("#EB6600")
        textColors.add("#FFFFFF")

        // A tapped tag becomes a single keyboard-type sticker, so it is recorded in stickers like
        // a typed letter.
        tagAdapter = TagAdapter { tag ->
            addStickersFromPaths(arrayListOf(tag.path))
        }
        // The first callback resets the text to white; the second applies the chosen hex color.
        textColorAdapter = ColorAdapter(
            { binding.edtText.setTextColor(Color.WHITE) },
            { color -> binding.edtText.setTextColor(Color.parseColor(color)) },
            1
        )
        iconAdapter = IconAdapter({ fontRes ->
            binding.edtText.typeface = ResourcesCompat.getFont(this, fontRes)
        }, 0)

        textColorAdapter?.setData(textColors)
        iconAdapter?.setData(iconResIds)

        tagAdapter?.let {
            it.listData.clear()
            it.listData.addAll(tagModels)
            it.notifyDataSetChanged()
        }

        binding.rcvTextColor.adapter = textColorAdapter
        binding.rcvTag.adapter = tagAdapter
        binding.rcvIcon.adapter = iconAdapter

        // Wrapping
        layoutList.add(binding.layoutWrapping)

        wrappingAdapter = WrappingAdapter(wrappingModels) { wrapping, _ -> addWrappingSticker(wrapping) }
        binding.rcvWrapping.adapter = wrappingAdapter

        // TabLayout
        run {
            val listTab = listOf(
                getString(R.string.tab_keyboard),
                getString(R.string.tab_background),
                getString(R.string.tab_bow),
                getString(R.string.tab_pots),
                getString(R.string.tab_tag),
                getString(R.string.tab_wrapping)
            )
            for (titleTab in listTab) {
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(titleTab)
                )
            }
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab position indexes layoutList directly, so both lists must keep the
                    // same length and order.
                    tab?.let { showLayoutEdit(layoutList[it.position]) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Starts on the keyboard tab, the first entry of the tab list and of layoutList.
            binding.tabLayout.selectTab(0, false)
        }

        // Collapse button
        binding.imvCollapse.setOnClickListener { toggleViewPager() }

        // StickerView listener
        binding.stickerView.setOnStickerOperationListener(this)

        // EditText text changed
        binding.edtText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        // Layout EditText init size
        val layoutEdit = binding.imvFrameLayout
        // The size arguments are ignored; the only step is to make the first wrapping sticker
        // current once the frame has been laid out.
        val init: (Int, Int) -> Unit = { _, _ -> selectStickerByType(STICKER_WRAPPING) }
        // If the frame already has a size the step runs at once; otherwise it waits for the next
        // layout pass and removes its listener first, so it runs a single time.
        if (layoutEdit.getWidth() > 0 && layoutEdit.getHeight() > 0) {
            init(layoutEdit.getWidth(), layoutEdit.getHeight())
        } else {
            layoutEdit.getViewTreeObserver().addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        layoutEdit.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        init(layoutEdit.width, layoutEdit.height)
                    }
                }
            )
        }
        // Touching the text field collapses the panel if it is open. Returning false leaves the
        // touch unconsumed, so the EditText still focuses and places the cursor.
        binding.edtText.setOnTouchListener { _, _ ->
            if (!viewPagerHidden) {
                toggleViewPager()
            }
            false
        }
    }

    override fun bindListeners() {
        ViewUtils.setOnSingleClick(binding.toolbar.imvToolsMusic) {
            // Flips the stored flag, which defaults to on, saves it, then restarts or stops
            // playback to match.
            val isMusicOn = !getPrefs().getBoolean("key_music_on", true)
            getPrefs().edit().putBoolean("key_music_on", isMusicOn).apply()
            setMusicOn(isMusicOn)
        }
        ViewUtils.setOnSingleClick(binding.toolbar.tvTbActionEnd) {
            // Locks the sticker view before the frame is drawn, and onRestart unlocks it when the
            // user comes back from the Save screen.
            binding.stickerView.isLocked = true
            binding.stickerView.invalidate()
            // The picture is the frame as drawn now; the Save screen shows and stores it.
            val frame = binding.imvFrameLayout
            // The bitmap matches the frame's current size in ARGB_8888 and is handed over through
            // a static field, not through the Intent.
            GlobalApp.bitmap = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
                .also { frame.draw(Canvas(it)) }
            startActivity(Intent(this, SaveActivity::class.java))
        }
        with(binding){
            toolbar.imvTbStartIcon.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Bow, pot and wrapping stickers are built the same way: load the bitmap, wrap it, add it with
     * its type, and make it current so the user can move it at once.
     */
    private fun addBowSticker(bowSticker: BowModel) {
        val bitmap = BitmapUtils.loadBitmap(
            this,
            bowSticker.path
        )
        val drawable = BitmapDrawable(resources, bitmap)
        val sticker = ImageSticker(drawable)
        binding.stickerView.addSticker(sticker, STICKER_BOW)
        binding.stickerView.setCurrentSticker(sticker)
    }

    /**
     * Each path becomes one keyboard-type sticker recorded in stickers; the last one added becomes
     * current. An empty list adds nothing.
     */
    fun addStickersFromPaths(stickersList: ArrayList<String>) {
        for (path in stickersList) {
            val bitmap: Bitmap? =
                BitmapUtils.loadBitmap(
                    this,
                    path
                )

            val drawable = BitmapDrawable(resources, bitmap)
            val sticker = ImageSticker(drawable)
            sticker.path = path
            binding.stickerView.addSticker(sticker, STICKER_KEYBOARD)
            stickers.add(sticker)
            binding.stickerView.setCurrentSticker(sticker)
        }
    }

    private fun addPotSticker(potsModel: PotsModel) {
        val bitmap = BitmapUtils.loadBitmap(
            this,
            potsModel.path
        )
        val drawable = BitmapDrawable(resources, bitmap)
        val sticker = ImageSticker(drawable)
        binding.stickerView.addSticker(sticker, STICKER_POT)
        binding.stickerView.setCurrentSticker(sticker)
    }

    /**
     * Each call adds a new wrapping layer; earlier wrapping stickers stay.
     */
    fun addWrappingSticker(wrappingModel: WrappingModel) {
        val bitmap = BitmapUtils.loadBitmap(
            this,
            wrappingModel.path
        )
        val drawable = BitmapDrawable(resources, bitmap)
        val sticker = ImageSticker(drawable)
        binding.stickerView.addSticker(sticker, STICKER_WRAPPING)
        binding.stickerView.setCurrentSticker(sticker)
    }

    private fun toggleViewPager() {
        if (!viewPagerHidden) {
            binding.imvCollapse.setImageResource(R.drawable.ic_expand)
            // Hiding slides the panel down by its own height over 300 ms and only removes it from
            // layout when the slide ends.
            binding.viewPager.animate().translationY(binding.viewPager.height.toFloat()).setDuration(
                300
            ).withEndAction {
                ViewUtils.gone(binding.viewPager)
            }
        } else {
            binding.imvCollapse.setImageResource(R.drawable.ic_collapse)
            // Showing first puts the panel at the hidden offset, then makes it visible and slides
            // it back to zero, so it does not jump into place.
            binding.viewPager.translationY = binding.viewPager.height.toFloat()
            ViewUtils.visible(binding.viewPager)
            binding.viewPager.animate().translationY(0f).setDuration(300)
        }
        viewPagerHidden = !viewPagerHidden
    }

    /**
     * Each character is looked up in lowercase, then uppercase; characters with no mapping are
     * skipped. For "aZ?" with only "a" and "z" mapped, the result is two paths, one for "a" and
     * one for "z".
     */
    private fun extractStickerPaths(input: String): ArrayList<String> {
        val result = ArrayList<String>()
        for (c in input) {
            val key = c.toString().lowercase(Locale.ROOT)
            val keyToUpperCase = c.toString().uppercase(Locale.ROOT)
            val path =
                mapKeyAndImage[key] ?: mapKeyAndImage[keyToUpperCase]
                ?: continue
            result.add(path)
        }
        return result
    }

    /**
     * Turning music on always releases any current player and creates a fresh looping one from the
     * raw resource, so playback restarts from the beginning. Turning it off releases it, and both
     * paths clear the paused flag.
     */
    private fun setMusicOn(isMusicOn: Boolean) {
        if (isMusicOn) {
            binding.toolbar.imvToolsMusic.setImageResource(R.drawable.ic_music_on)
            MusicPlayer.mediaPlayer?.release()
            MusicPlayer.mediaPlayer = null
            MusicPlayer.isPaused = false
            // After the release above the player is always null here, so a new one is always
            // created.
            if (MusicPlayer.mediaPlayer == null) {
                MusicPlayer.mediaPlayer =
                    MediaPlayer.create(this, R.raw.music)
                MusicPlayer.mediaPlayer?.setLooping(true)
            }
            // The player can still be null if the raw resource could not be created; in that case
            // nothing starts.
            if (MusicPlayer.mediaPlayer != null) {
                if (!MusicPlayer.mediaPlayer!!.isPlaying) {
                    MusicPlayer.mediaPlayer?.start()
                    MusicPlayer.isPaused = false
                }
            }
        } else {
            binding.toolbar.imvToolsMusic.setImageResource(R.drawable.ic_music_off)
            MusicPlayer.mediaPlayer?.release()
            MusicPlayer.mediaPlayer = null
            MusicPlayer.isPaused = false
        }
    }

    /**
     * Text is appended while the field holds 20 characters or fewer; a longer field only shows a
     * toast. Input is trimmed before the lookup, so a space adds text but no sticker.
     */
    private fun appendText(text: String) {
        if (binding.edtText.text.length > 20) {
            Toast.makeText(
                this@EditActivity,
                getString(R.string.max_length_text),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            binding.edtText.append(text)
            val paths = extractStickerPaths(text.trim())
            addStickersFromPaths(paths)
        }
    }

    fun loadBackground(uri: Uri?, path:String) {
        // Resets to the plain white resource first, then draws the picked URI, the asset path, or
        // both if both are given.
        binding.imvBackground.setBackgroundResource(R.drawable.bg_white)

        if (uri != Uri.EMPTY) {
            val requestBuilder =
                Glide.with(this)
                    .asDrawable()
            val loadBuilder = requestBuilder.load(uri)

            val finalRequest =
                if (uri?.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE)
                    requestBuilder.thumbnail(loadBuilder)
                else
                    loadBuilder

            finalRequest.into(binding.imvBackground)

        }
        if (path != "") {
            val bitmap = BitmapUtils.loadBitmap(
                this,
                path
            )

            // The asset is decoded through BitmapUtils and then given to Glide with disk caching
            // off, since the decoded bitmap is held in memory.
            Glide.with(this)
                .asDrawable()
                .load(bitmap)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(binding.imvBackground)
        }

    }


    fun selectStickerByType(type: Int) {
        // Picks the first sticker of that type in stickerView order; if none matches, the current
        // sticker does not change.
        val sticker = binding.stickerView.stickers.firstOrNull { it.type == type }
        sticker?.let { binding.stickerView.setCurrentSticker(it) }
    }

    fun showMaxLengthToast() {
        Toast.makeText(this, getString(R.string.max_length_space), Toast.LENGTH_SHORT).show()
    }

    override fun onRestart() {
        super.onRestart()
        binding.stickerView.isLocked = false
        binding.stickerView.invalidate()
    }

    /**
     * Names the layout that BaseActivity inflates into binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_edit
    }

    // Shows only the given edit panel and hides the others
    fun showLayoutEdit(layoutShow: View) {
        for (view in layoutList) {
            ViewUtils.gone(view)
        }
        ViewUtils.visible(layoutShow)
    }

    companion object {
        /**
         * Type tags given to stickerView.addSticker and matched again by selectStickerByType.
         */
        private const val STICKER_WRAPPING = 2
        private const val STICKER_KEYBOARD = 5
        private const val STICKER_POT = 4
        private const val STICKER_BOW = 3

        var pendingImagePath: String = ""

        /**
         * Builds the confirm dialog for a bow but does not show it, so the caller must call
         * show(). Each button dismisses the dialog before running its callback, and a back press
         * or outside tap cancels it without calling either one.
         */
        fun showBowDialog(
            activity: EditActivity,
            bow: BowModel,
            onAccept: () -> Unit,
            onCancel: () -> Unit
        ): Dialog {
            val dialog = Dialog(activity, R.style.DialogTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_confirm)
            val imgBow = dialog.findViewById<ImageView>(R.id.imvDialog)
            Glide.with(activity)
                .asDrawable()
                .load(bow.path)
                .into(imgBow)
            val btnYes = dialog.findViewById<Button>(R.id.btnYes)
            val btnNo = dialog.findViewById<Button>(R.id.btnNo)
            ViewUtils.setOnSingleClick(btnYes) {
                dialog.dismiss()
                onAccept()
            }
            ViewUtils.setOnSingleClick(btnNo) {
                dialog.dismiss()
                onCancel()
            }
            return dialog
        }

        /**
         * Same confirm dialog as for bows, with the pot's image loaded into the preview.
         */
        fun showPotsDialog(
            activity: EditActivity,
            pots: PotsModel,
            onAccept: () -> Unit,
            onCancel: () -> Unit
        ): Dialog {
            val dialog = Dialog(activity, R.style.DialogTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_confirm)
            val imgPots = dialog.findViewById<ImageView>(R.id.imvDialog)
            Glide.with(activity)
                .asDrawable()
                .load(pots.path)
                .into(imgPots)
            val btnYes = dialog.findViewById<Button>(R.id.btnYes)
            val btnNo = dialog.findViewById<Button>(R.id.btnNo)
            ViewUtils.setOnSingleClick(btnYes) {
                dialog.dismiss()
                onAccept()
            }
            ViewUtils.setOnSingleClick(btnNo) {
                dialog.dismiss()
                onCancel()
            }
            return dialog
        }

        /**
         * Same confirm dialog, previewing the wrapping image.
         */
        fun showWrappingDialog(
            activity: EditActivity,
            wrapping: WrappingModel,
            onAccept: () -> Unit,
            onCancel: () -> Unit
        ): Dialog {
            val dialog = Dialog(activity, R.style.DialogTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_confirm)
            val imgWrapping = dialog.findViewById<ImageView>(R.id.imvDialog)
            Glide.with(activity)
                .asDrawable()
                .load(wrapping.path)
                .into(imgWrapping)
            val btnYes = dialog.findViewById<Button>(R.id.btnYes)
            val btnNo = dialog.findViewById<Button>(R.id.btnNo)
            ViewUtils.setOnSingleClick(btnYes) {
                dialog.dismiss()
                onAccept()
            }
            ViewUtils.setOnSingleClick(btnNo) {
                dialog.dismiss()
                onCancel()
            }
            return dialog
        }

        /**
         * Same confirm dialog, but it takes a raw path, so it can preview any image Glide can load
         * from that string.
         */
        fun showBackgroundDialog(
            activity: EditActivity,
            path: String,
            onAccept: () -> Unit,
            onCancel: () -> Unit
        ): Dialog {
            val dialog = Dialog(activity, R.style.DialogTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_confirm)
            val imgBackground = dialog.findViewById<ImageView>(R.id.imvDialog)
            Glide.with(activity)
                .asDrawable()
                .load(path)
                .into(imgBackground)
            // Both buttons come from the shared dialog_confirm layout, so all four dialogs depend
            // on the same btnYes, btnNo and imvDialog ids.
            val btnYes = dialog.findViewById<Button>(R.id.btnYes)
            val btnNo = dialog.findViewById<Button>(R.id.btnNo)
            ViewUtils.setOnSingleClick(btnYes) {
                dialog.dismiss()
                onAccept()
            }
            ViewUtils.setOnSingleClick(btnNo) {
                dialog.dismiss()
                onCancel()
            }
            return dialog
        }
    }
}
