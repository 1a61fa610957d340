/*
 * Shows the bitmap held in GlobalApp.bitmap and lets the user store it in the shared Pictures
 * collection or set it as the device wallpaper, while showing cached or newly loaded ads. Button
 * clicks go to companion functions that take the activity, which call back into its saveBitmap or
 * read its saved flag and requestCode. Below Android Q a missing storage permission stops the
 * save, and onRequestPermissionsResult restarts it through saveBitmap once the permission is
 * granted. saveBitmap is the path that records each saved URI in the "ImagePaths" preferences,
 * which the collection screen lists. Whenever GlobalApp.bitmap is null on resume, and after any
 * wallpaper attempt, the screen hands control back to MainActivity.
 */
package com.melvirix.drawing.flower_language.ui.component

import base.BaseActivity
import dialog.DialogAction
import dialog.ActivityDialog
import extensions.click
import extensions.gone
import extensions.visible
import ads.LoggerHolder
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.melvirix.drawing.flower_language.R
import com.melvirix.drawing.flower_language.app.GlobalApp
import com.melvirix.drawing.flower_language.ui.component.main.MainActivity
import ads.AdLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.LinkedHashSet
import ads.AdManager
import ads.AdsConfig
import ads.AdEventListener
import ads.AdLoadCallback
import databinding.ActivitySaveBinding
import utils.NetworkUtils

class SaveActivity : BaseActivity<ActivitySaveBinding>(), AdEventListener {
    /**
     * Set by saveBitmap to the MediaStore content URI on Android Q and later, or to a file URI on
     * older versions.
     */
    var savedUri: Uri? = null
    /**
     * Becomes true after saveBitmap writes successfully; saveToGallery then skips further saves
     * from this activity, but a permission grant in onRequestPermissionsResult does not check it.
     */
    var saved: Boolean = false
    var permissions = arrayOf<String>()
    /**
     * onRequestPermissionsResult matches this value to resume the save that saveToGallery or
     * saveImageToPictures deferred.
     */
    val requestCode: Int = 6868
    val toolbarTitle: String = ""

    override fun getLayoutId(): Int = R.layout.activity_save

    override fun initViews() {
        ActivityDialog(this, DialogAction(0, this, false)).show()
        AdManager.currentActivity = this
        // loadAds shows a native ad only if AdManager already holds one; otherwise it just logs
        // and frAds is left as it is.
        loadAds()
        binding.imvPreviewSave.setImageBitmap(GlobalApp.bitmap)

        // The interstitial is requested only when the config allows it, the device is online and
        // AdManager has no interstitial cached.
        if (AdsConfig.shouldLoadInterstitial() && NetworkUtils.isNetworkConnected(this)) {
            if (AdManager.interstitialAd == null) {
                AdLoader.getInstance().loadInterstitial(
                    this,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    AdLoadCallback(0)
                )
            }
        }

        // Unlike the interstitial, the native request has no network check; it needs only an empty
        // AdManager.nativeAd and the config flag.
        if (AdManager.nativeAd == null && AdsConfig.shouldLoadNative()) {
            AdLoader.getInstance().loadNative(
                this,
                "YOUR_NATIVE_AD_UNIT_ID",
                R.layout.item_native_mini,
                AdLoadCallback(10)
            )
        }

        binding.toolbar.apply {
            imvTbStartIcon.setImageResource(R.drawable.ic_back)
            tvTbStart.gone()
            tvTbActionEnd.gone()
            tvTitle.visible()
            imvTbEndIcon.setImageResource(R.drawable.baseline_settings_24)
            tvTitle.text = toolbarTitle
            imvTbStartIcon.visible()
            imvTbEndIcon.visible()
        }

        // storage permission needed on this Android version
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun bindListeners() {
        binding.imvPreviewSave.click {

        }

        // Clears the shared bitmap before leaving, so if this screen is resumed later onResume
        // finds it null and returns to MainActivity.
        binding.toolbar.imvTbStartIcon.click {
            GlobalApp.bitmap = null
            startClearMainActivity()
        }

        binding.toolbar.imvTbEndIcon.click {

        }

        // The share button stores the image through saveToGallery, the path that records it for
        // the collection screen.
        binding.btnShare.click {
            saveToGallery(this)
        }
        binding.btnSave.click { // setAsWallpaper
            setAsWallpaper(this)
        }
        // This button calls saveImageToPictures, which writes a PNG but neither records the path
        // in preferences nor sets saved; its returned URI is not used here.
        binding.btnSetWallpaper.click {
            saveImageToPictures(
                this,
                GlobalApp.bitmap, "Flowers_" + System.currentTimeMillis()
            )
        }
    }

    /**
     * Runs loadAds again, which shows a native ad if one has been cached since the first attempt.
     */
    override fun onAdRetry() {
        loadAds()
    }

    override fun onAdClosed() {
    }

    fun loadAds() {
        if (AdManager.nativeAd != null) {
            binding.frAds.visible()
            AdLoader.getInstance().showNativeAd(
                this, AdManager.nativeAd, binding.frAds,
                binding.layoutShimmer.shimmerContainer
            )
        } else {
            // native ad not loaded yet
            LoggerHolder.logger.log()
        }
    }

    override fun onAdFailedToLoad() {
    }

    /**
     * Writes the bitmap as a full-quality PNG named fileName plus ".png", so "Flowers_123" becomes
     * "Flowers_123.png" in Pictures. On Android Q and later it inserts the file through MediaStore
     * with a relative path and checks no permission; on older versions it opens a FileOutputStream
     * in the public Pictures directory, which needs the permission its callers request first.
     * After writing it records the URI, then sets saved and savedUri.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?, fileName: String) {
        val fullFileName = "$fileName.png"
        val uri: Uri
        val fos: OutputStream?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fullFileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            fos = resolver.openOutputStream(uri)
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imageFile = File(imagesDir, fullFileName)
            fos = FileOutputStream(imageFile)
            uri = Uri.fromFile(imageFile)
        }

        // A null stream gets an error toast and returns before anything is recorded, leaving saved
        // false and savedUri unchanged.
        if (fos == null) {
            Toast.makeText(context, "Error saving image", Toast.LENGTH_SHORT).show()
            return
        }

        // use closes the stream after the block, even if compress or the bookkeeping throws; the
        // bitmap is asserted non-null, and every shown caller checks it first.
        fos.use {
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
            Toast.makeText(context, "Image saved successfully", Toast.LENGTH_SHORT).show()
            addSavedPath(context, uri.toString())
            saved = true
            savedUri = uri
        }

    }

    companion object {

        @JvmStatic
        fun setAsWallpaper(activity: SaveActivity) {
            try {
                val wallpaperManager = WallpaperManager.getInstance(activity)
                wallpaperManager.setBitmap(GlobalApp.bitmap)
                Toast.makeText(activity, "Wallpaper set successfully", Toast.LENGTH_SHORT).show()
            } catch (e: IOException) {
                val intent = Intent(activity, MainActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // Both branches and onResume send the same key, with onResume taking the value
                    // from the class's simple name.
                    putExtra("key_tracking_screen_from", "SaveActivity")
                }
                e.printStackTrace()
                Toast.makeText(activity, "Error setting wallpaper", Toast.LENGTH_SHORT).show()
                activity.startActivity(intent)
                activity.finish()
                return
            }
            val intent = Intent(activity, MainActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("key_tracking_screen_from", "SaveActivity")
            }
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Writes the bitmap as a PNG the same way saveBitmap does and returns its URI, or null
         * when the permission had to be requested or no stream could be opened. It does not touch
         * saved, savedUri or the preferences list, so images written directly here are not added
         * to the list CollectionActivity reads.
         */
        @JvmStatic
        fun saveImageToPictures(
            activity: SaveActivity,
            bitmap: Bitmap?,
            fileName: String
        ): Uri? {
            val fullFileName = "$fileName.png"
            var uri: Uri?
            val fileOutputStream: OutputStream?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = activity.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fullFileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                uri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                fileOutputStream = contentResolver.openOutputStream(uri!!)
            } else {
                // As in saveToGallery, the permission is requested first, and a grant resumes the
                // save from onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        activity.requestCode
                    )
                    // After a grant, onRequestPermissionsResult saves through saveBitmap instead,
                    // so that save is recorded and gets a new timestamped name.
                    return null
                }
                val picturesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val imageFile = File(picturesDir, fullFileName)
                fileOutputStream = FileOutputStream(imageFile)
                uri = Uri.fromFile(imageFile)
            }

            if (fileOutputStream == null) {
                Toast.makeText(activity, "Error saving image", Toast.LENGTH_SHORT).show()
                return null
            }

            fileOutputStream.use {
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it)
                Toast.makeText(activity, "Image saved successfully", Toast.LENGTH_SHORT).show()
            }
            return uri
        }

        /**
         * Adds one path to the "paths" string set in the private "ImagePaths" preferences,
         * starting from an empty set when the key is absent. The stored set is copied with
         * toMutableSet before adding, because a set returned by getStringSet must not be modified
         * in place; a path already present stays a single entry. apply commits in memory at once
         * and writes to disk in the background.
         */
        @JvmStatic
        fun addSavedPath(context: Context, path: String) {
            val prefs = context.getSharedPreferences("ImagePaths", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            val savedPaths = prefs.getStringSet("paths", LinkedHashSet())?.toMutableSet()
            savedPaths?.add(path)
            editor.putStringSet("paths", savedPaths)
            editor.apply()
        }

        /**
         * Below Android Q it first requests WRITE_EXTERNAL_STORAGE if that is missing and returns,
         * leaving onRequestPermissionsResult to finish the save; from Q on MediaStore needs no
         * permission. It then saves through saveBitmap only when a bitmap exists and this activity
         * has not saved yet, so a second tap does nothing.
         */
        @JvmStatic
        fun saveToGallery(activity: SaveActivity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        activity.requestCode
                    )
                    return
                }
            }
            val bitmap = GlobalApp.bitmap

            if (bitmap != null && !activity.saved) {
                activity.saveBitmap(activity, bitmap, "Flowers_" + System.currentTimeMillis())
            }

        }
    }

    /**
     * Resumes a save deferred by saveToGallery or saveImageToPictures, both of which ask with
     * requestCode. Only the first result is checked, since each request asks for one permission; a
     * denial or an empty result, as from a cancelled request, does nothing. It calls saveBitmap
     * directly, so the saved flag is not consulted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val bitmap = GlobalApp.bitmap
                bitmap?.let {
                    saveBitmap(this, it, "Flowers_" + System.currentTimeMillis())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without a bitmap there is nothing to preview or save, so the screen restarts
        // MainActivity in a cleared task and finishes; the check runs on every resume, not just
        // the first.
        if (GlobalApp.bitmap == null) {
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("key_tracking_screen_from", this@SaveActivity.javaClass.simpleName)
            }
            startActivity(intent)
            finish()
        }
    }

}
