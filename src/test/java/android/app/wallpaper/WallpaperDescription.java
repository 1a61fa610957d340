// Empty stand-in for an SDK 36 class that Robolectric's wallpaper shadow names but android-all 15 lacks.
package android.app.wallpaper;

public final class WallpaperDescription {
}
