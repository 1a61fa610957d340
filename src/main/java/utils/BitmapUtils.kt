package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Loads a bitmap from an asset path (file:///android_asset/...), a content or file URI, or a file path. */
object BitmapUtils {
    private const val ASSET_PREFIX = "file:///android_asset/"

    @JvmStatic
    fun loadBitmap(context: Context, path: String): Bitmap? = try {
        when {
            path.startsWith(ASSET_PREFIX) ->
                context.assets.open(path.removePrefix(ASSET_PREFIX)).use { BitmapFactory.decodeStream(it) }
            path.startsWith("content://") || path.startsWith("file://") ->
                context.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
            else -> BitmapFactory.decodeFile(path)
        }
    } catch (e: Exception) {
        null
    }
}
