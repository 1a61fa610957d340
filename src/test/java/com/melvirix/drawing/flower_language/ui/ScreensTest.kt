/*
 * Drives each screen of the app under Robolectric and checks what a user would see or cause there:
 * the splash hand-off, the main keyboard list, the editor's typing, backgrounds, stickers,
 * colours, tabs, music and save action, the save screen's storage, wallpaper and exits, and the
 * collection. Each test opens its activity through start and then reads the next started intent
 * from the application shadow to learn where navigation went. GlobalApp.bitmap is static state
 * read by the editor, the save screen and the collection, so tests set it before opening the save
 * screen and tearDown clears it. tap idles the main looper first, so work a screen posted with a
 * delay has run before the click.
 */
package com.melvirix.drawing.flower_language.ui

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import adapters.ModelListAdapter
import admodels.AdHolder
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ActivityTask
import app.ui.callbacks.MultiTaskAction
import app.ui.callbacks.ViewUnitFunction
import com.melvirix.drawing.flower_language.R
import com.melvirix.drawing.flower_language.app.GlobalApp
import com.melvirix.drawing.flower_language.models.AppRefModel
import com.melvirix.drawing.flower_language.models.BowModel
import com.melvirix.drawing.flower_language.models.KeyBoardModel
import com.melvirix.drawing.flower_language.models.PotsModel
import com.melvirix.drawing.flower_language.models.WrappingModel
import com.melvirix.drawing.flower_language.ui.component.SaveActivity
import com.melvirix.drawing.flower_language.ui.component.collection.CollectionActivity
import com.melvirix.drawing.flower_language.ui.component.edit.EditActivity
import com.melvirix.drawing.flower_language.ui.component.main.MainActivity
import com.melvirix.drawing.flower_language.ui.component.splash.SplashActivity
import music.MusicPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import ads.AdManager
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Makes every data source a media player is given resolve to a 1000 ms clip with no
        // preparation delay, so playback can start; musicTogglesAndIsKeptInPreferences depends on
        // the player reaching the playing state.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun tearDown() {
        // The static picture outlives the test, so leaving it set would give a later save or
        // collection test a picture it did not make.
        GlobalApp.bitmap = null
    }

    /**
     * The default intent names only the activity class; setup runs create, start, post-create,
     * resume and makes the window visible before the activity is returned.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Removes and returns the earliest start still queued by any activity, or null when none is
     * left; because reading consumes it, some tests call it once only to discard an earlier start.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Runs every main-looper task due within the next ms milliseconds of the paused clock, 600 by
     * default, then returns.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    private fun tap(view: View) {
        idle()
        // performClick returns true only when a click listener is attached, so tapping a view with
        // no listener fails the test.
        assertTrue(view.performClick())
    }

    private fun rose() = KeyBoardModel("rose", ('a'..'z').associate { "$it" to "file:///android_asset/keyboard/rose/$it.png" })

    /**
     * Passes the keyboard under the same extra key that
     * mainListsTheAssetKeyboardsAndOpensEditAndCollection reads from the intent the main screen
     * starts.
     */
    private fun edit() = start(EditActivity::class.java, Intent(app, EditActivity::class.java).putExtra("key_model_keyboard", rose()))

    /**
     * The width of 40 is what tests read back to tell this picture apart from the app's own
     * images.
     */
    private fun picture() = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }

    @Test
    fun splashProceedsToMainThroughItsDefaultTask() {
        val splash = start(SplashActivity::class.java)
        // Nothing is started during setup; the hand-off to the main screen happens only once 1500
        // ms of queued time has run.
        assertNull(nextStarted())
        idle(1500)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainListsTheAssetKeyboardsAndOpensEditAndCollection() {
        val main = start(MainActivity::class.java)
        val list = main.binding.rcvModel
        // Expects exactly two keyboards, the second being rose.
        assertEquals(2, list.childCount)
        tap(list.getChildAt(1))
        val edit = nextStarted()!!
        assertEquals(EditActivity::class.java.name, edit.component!!.className)
        val model = edit.getParcelableExtra("key_model_keyboard", KeyBoardModel::class.java)!!
        assertEquals("rose", model.nameKeyBroad)
        assertEquals("file:///android_asset/keyboard/rose/q.png", model.mapKeyAndImage["q"])
        tap(main.binding.btnCollection)
        assertEquals(CollectionActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun typingAddsOneStickerPerLetterAndRefusesPastTwentyCharacters() {
        val edit = edit()
        val b = edit.binding
        assertEquals("rose", b.toolbar.tvTitle.text.toString())
        val start = b.stickerView.stickers.size
        // Letter h, a space and the first keyboard-list item give "h a"; the space adds no
        // sticker, so three characters add two stickers.
        b.keyH.performClick()
        b.keySpace.performClick()
        b.rcvKeyboard.getChildAt(0).performClick()
        assertEquals("h a", b.edtText.text.toString())
        assertEquals(start + 2, b.stickerView.stickers.size)
        assertEquals("file:///android_asset/keyboard/rose/a.png", edit.stickers.last().path)
        // The newest letter sticker also becomes the sticker view's current sticker.
        assertSame(edit.stickers.last(), b.stickerView.currentSticker)
        // Three characters plus 18 q's make 21, the length at which a further letter and a space
        // are both refused, each with its own toast.
        repeat(18) { b.keyQ.performClick() }
        assertEquals(21, b.edtText.text.length)
        b.keyQ.performClick()
        assertEquals(21, b.edtText.text.length)
        assertEquals(app.getString(R.string.max_length_text), ShadowToast.getTextOfLatestToast())
        b.keySpace.performClick()
        assertEquals(app.getString(R.string.max_length_space), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backgroundImagesColoursAndAPickedPicture() {
        val edit = edit()
        val b = edit.binding
        // The seventh colour swatch is dark grey; tapping it below leaves the image view with no
        // drawable.
        assertEquals(Color.DKGRAY, (b.rcvBackgroundColor.getChildAt(6).background as ColorDrawable).color)
        tap(b.rcvBackground.getChildAt(1))
        assertNotNull((b.imvBackground.drawable as BitmapDrawable).bitmap)
        tap(b.rcvBackgroundColor.getChildAt(0))
        assertEquals(Color.parseColor("#F8E195"), (b.imvBackground.background as ColorDrawable).color)
        tap(b.rcvBackgroundColor.getChildAt(6))
        assertNull(b.imvBackground.drawable)
        // The first background entry asks for a picture through ACTION_GET_CONTENT instead of
        // applying a stock image.
        tap(b.rcvBackground.getChildAt(0))
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { picture().compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returns a file URI to the 40 by 30 PNG as the picker's result; a width of 40 afterwards
        // shows the picked picture is the one displayed.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(40, (b.imvBackground.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun stickerListsAddTheirStickerAsCurrent() {
        val edit = edit()
        val b = edit.binding
        // Pairs each sticker list with the type the sticker view reports after its first item is
        // tapped: bow 3, pots 4, wrapping 2, tag 5. Tags come last, so the last sticker's path is
        // the first tag image.
        for ((list, type) in listOf(b.rcvBow to 3, b.rcvPots to 4, b.rcvWrapping to 2, b.rcvTag to 5)) {
            tap(list.getChildAt(0))
            assertEquals(type, b.stickerView.currentSticker.type)
            assertSame(b.stickerView.stickers.last(), b.stickerView.currentSticker)
        }
        assertEquals("file:///android_asset/tag/tag_1.png", edit.stickers.last().path)
    }

    @Test
    fun textColourAndFont() {
        val b = edit().binding
        // Swatch 2 gives #FBC213 and swatch 6 white; the second font item must change the typeface
        // from the default.
        tap(b.rcvTextColor.getChildAt(2))
        assertEquals(Color.parseColor("#FBC213"), b.edtText.currentTextColor)
        tap(b.rcvTextColor.getChildAt(6))
        assertEquals(Color.WHITE, b.edtText.currentTextColor)
        tap(b.rcvIcon.getChildAt(1))
        assertFalse(b.edtText.typeface == Typeface.DEFAULT)
    }

    @Test
    fun tabsShowOnePanelAndCollapseHidesThem() {
        val edit = edit()
        val b = edit.binding
        // Listed in tab order, so selecting tab 4 shows only layoutTag, the fifth panel.
        val panels = listOf(b.layoutKeyboard, b.layoutBackground, b.layoutBow, b.layoutPots, b.layoutTag, b.layoutWrapping)
        assertEquals(listOf(true, false, false, false, false, false), panels.map { it.visibility == View.VISIBLE })
        b.tabLayout.getTabAt(4)!!.select()
        assertEquals(listOf(false, false, false, false, true, false), panels.map { it.visibility == View.VISIBLE })
        b.imvCollapse.performClick()
        // The hide is checked only after idling, while the show below is checked at once.
        idle()
        assertEquals(View.GONE, b.viewPager.visibility)
        b.imvCollapse.performClick()
        assertEquals(View.VISIBLE, b.viewPager.visibility)
        // A touch down at (1, 1) on the text field must also mark the pager as hidden.
        b.edtText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(edit.viewPagerHidden)
    }

    @Test
    fun musicTogglesAndIsKeptInPreferences() {
        val edit = edit()
        // Music plays as soon as the editor opens; the tap stores false under key_music_on,
        // releases the player and swaps in the off icon.
        assertTrue(MusicPlayer.mediaPlayer!!.isPlaying)
        tap(edit.binding.toolbar.imvToolsMusic)
        assertFalse(edit.getPrefs().getBoolean("key_music_on", true))
        assertNull(MusicPlayer.mediaPlayer)
        assertEquals(R.drawable.ic_music_off, shadowOf(edit.binding.toolbar.imvToolsMusic.drawable).createdFromResId)
        // A second editor reads the stored false and does not play until its music button is
        // tapped.
        val again = edit()
        assertNull(MusicPlayer.mediaPlayer)
        tap(again.binding.toolbar.imvToolsMusic)
        assertTrue(MusicPlayer.mediaPlayer!!.isPlaying)
    }

    @Test
    fun saveActionDrawsThePictureAndOpensSave() {
        val edit = edit()
        val b = edit.binding
        // The save action locks the sticker view, renders the frame into GlobalApp.bitmap at the
        // frame's width and opens the save screen.
        tap(b.toolbar.tvTbActionEnd)
        assertTrue(b.stickerView.isLocked)
        assertEquals(b.imvFrameLayout.width, GlobalApp.bitmap!!.width)
        assertEquals(SaveActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun confirmDialogsRunAcceptOrCancel() {
        val edit = edit()
        val path = "file:///android_asset/bow/simple/bow_1.png"
        // Each entry builds the confirm dialog for one item kind, taking an accept and a cancel
        // callback.
        val dialogs = listOf<((() -> Unit), () -> Unit) -> android.app.Dialog>(
            { yes, no -> EditActivity.showBowDialog(edit, BowModel(path, false), yes, no) },
            { yes, no -> EditActivity.showPotsDialog(edit, PotsModel(path, true), yes, no) },
            { yes, no -> EditActivity.showWrappingDialog(edit, WrappingModel(path, true), yes, no) },
            { yes, no -> EditActivity.showBackgroundDialog(edit, path, yes, no) })
        for (show in dialogs) {
            // A fresh dialog for each button: exactly one callback must run, once, and the dialog
            // must be dismissed.
            for (button in listOf(R.id.btnYes, R.id.btnNo)) {
                val answers = ArrayList<String>()
                val dialog = show({ answers += "yes" }, { answers += "no" })
                dialog.show()
                assertNotNull(dialog.findViewById<ImageView>(R.id.imvDialog).drawable)
                dialog.findViewById<Button>(button).performClick()
                assertEquals(listOf(if (button == R.id.btnYes) "yes" else "no"), answers)
                assertFalse(dialog.isShowing)
            }
        }
    }

    @Test
    fun saveScreenSavesOnceSetsWallpaperAndGoesBack() {
        GlobalApp.bitmap = picture()
        val save = start(SaveActivity::class.java)
        // The preview shows the very bitmap instance the editor left in GlobalApp.bitmap.
        assertSame(GlobalApp.bitmap, (save.binding.imvPreviewSave.drawable as BitmapDrawable).bitmap)
        // Dismisses the dialog the save screen shows on opening, so later taps reach the screen.
        ShadowDialog.getLatestDialog().dismiss()
        tap(save.binding.btnShare)
        // Sharing twice must leave one stored path, equal to savedUri, so the picture is saved
        // only once.
        tap(save.binding.btnShare)
        val paths = app.getSharedPreferences("ImagePaths", Context.MODE_PRIVATE).getStringSet("paths", null)!!
        assertEquals(setOf(save.savedUri.toString()), paths)
        assertTrue(save.savedUri.toString().startsWith("content://media/"))
        // Saving directly yields a MediaStore URI whose decoded image is 40 pixels wide.
        val uri = SaveActivity.saveImageToPictures(save, GlobalApp.bitmap, "test")!!
        assertEquals(40, app.contentResolver.openInputStream(uri)!!.use { android.graphics.BitmapFactory.decodeStream(it) }.width)
        tap(save.binding.btnSave)
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(save.isFinishing)
        val again = start(SaveActivity::class.java)
        // The start icon clears the shared picture and returns with FLAG_ACTIVITY_CLEAR_TASK set.
        tap(again.binding.toolbar.imvTbStartIcon)
        assertNull(GlobalApp.bitmap)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, nextStarted()!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun savingToPicturesBelowQAsksForStorageFirstAndSavesOnceGranted() {
        GlobalApp.bitmap = picture()
        val save = start(SaveActivity::class.java)
        ShadowDialog.getLatestDialog().dismiss()
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // Pretends the device runs Android P, below Q, where saving first requests
        // WRITE_EXTERNAL_STORAGE and writes nothing until the permission is granted.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            tap(save.binding.btnSetWallpaper)
            val asked = shadowOf(save).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
            assertEquals(0, pictures.list()!!.size)
            save.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        } finally {
            // The static SDK_INT outlives this test, so it is set back even when an assertion
            // fails.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
        // After the grant exactly one file exists in Pictures, named with the Flowers_ prefix.
        assertTrue(pictures.list()!!.single().startsWith("Flowers_"))
    }

    @Test
    fun saveScreenWithoutAPictureLeavesForMain() {
        // With no picture set, the save screen opens the main screen and finishes.
        val save = start(SaveActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(save.isFinishing)
    }

    @Test
    fun collectionListsSavedPicturesOrItsEmptyState() {
        val empty = start(CollectionActivity::class.java)
        assertEquals(View.VISIBLE, empty.binding.layoutEmpty.visibility)
        tap(empty.binding.toolbar.imvTbStartIcon)
        assertTrue(empty.isFinishing)
        GlobalApp.bitmap = picture()
        val save = start(SaveActivity::class.java)
        // One share stores one picture, so the collection then hides its empty state and lists one
        // item.
        tap(save.binding.btnShare)
        val collection = start(CollectionActivity::class.java)
        assertEquals(View.GONE, collection.binding.layoutEmpty.visibility)
        assertEquals(1, collection.binding.rvCollection.childCount)
        assertNotNull((collection.binding.rvCollection.getChildAt(0).findViewById<ImageView>(R.id.imvCollection).drawable as BitmapDrawable).bitmap)
        // Discards a start still queued, so the next read sees only what imageClose starts.
        nextStarted()
        tap(collection.binding.imageClose)
        assertNull(GlobalApp.bitmap)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun activityTaskClosesSavesAndSetsWallpaper() {
        GlobalApp.bitmap = picture()
        val save = start(SaveActivity::class.java)
        // Code 1 saves the picture, code 2 sets it as the system wallpaper.
        ActivityTask(save, 1).run()
        assertTrue(save.saved)
        ActivityTask(save, 2).run()
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        val kept = start(SaveActivity::class.java)
        nextStarted()
        // With a picture, code 0 finishes the save screen and starts nothing.
        ActivityTask(kept, 0).run()
        assertTrue(kept.isFinishing)
        assertNull(nextStarted())
        GlobalApp.bitmap = null
        // Built with create only; with no picture, code 0 opens the main screen.
        val cleared = Robolectric.buildActivity(SaveActivity::class.java).create().get()
        ActivityTask(cleared, 0).run()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun closingSaveWaitsForAReadyInterstitialOrClosesAtOnce() {
        // Six cases: a picture or none, each with a ready ad, an unready ad or none. AdManager
        // here runs the closed callback at once, so each close must finish the screen and open the
        // main screen only when no picture is set.
        for (shown in listOf(picture(), null)) for (ad in listOf(AdHolder(true), AdHolder(false), null)) {
            GlobalApp.bitmap = shown
            AdManager.interSaveAd = ad
            val save = Robolectric.buildActivity(SaveActivity::class.java).create().get()
            MultiTaskAction(0, null, save).invoke(save.binding.root)
            assertTrue(save.isFinishing)
            assertEquals(shown == null, nextStarted()?.component?.className == MainActivity::class.java.name)
        }
        // interSaveAd is static, so it is reset before other tests run.
        AdManager.interSaveAd = null
    }

    @Test
    fun anotherAppInTheModelListReachesItsCallback() {
        val seen = ArrayList<Any>()
        val ref = AppRefModel("Garden")
        // A click on the list's first item must hand that same AppRefModel to the callback.
        val list = RecyclerView(app).apply { adapter = ModelListAdapter(listOf(ref)) { seen += it } }
        list.getChildAt(0).performClick()
        assertEquals(listOf<Any>(ref), seen)
    }

    @Test
    fun viewUnitFunctionIgnoresItsViewAndGivesUnit() {
        // Any view passed in gives back the Unit instance.
        assertSame(Unit, ViewUnitFunction.INSTANCE.invoke(View(app)))
    }
}
