// Stand-in for the sticker view library's image sticker: a drawable with its type and source path.
package sticker;

import android.graphics.drawable.Drawable;

public class ImageSticker {
    public final Drawable drawable;
    public String path;
    public int type;

    public ImageSticker(Drawable drawable) {
        this.drawable = drawable;
    }
}
