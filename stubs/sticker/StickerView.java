// Stand-in for the sticker view library's view: keeps its stickers with their type and the current
// one, and draws them, the current one framed unless the view is locked.
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public final List<ImageSticker> stickers = new ArrayList<>();
    private boolean locked;
    private StickerListener onStickerOperationListener;
    private ImageSticker current;
    private final Paint framePaint = new Paint();

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.rgb(233, 30, 99));
    }

    /**
     * Adding a sticker here neither makes it the current sticker nor calls the listener, unlike
     * the library, where the added sticker becomes the current one and the listener is told of it.
     */
    public void addSticker(ImageSticker sticker, int type) {
        sticker.type = type;
        stickers.add(sticker);
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Changing the lock here does not redraw the view, unlike the library, whose setter also
     * invalidates it.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        onStickerOperationListener = listener;
    }

    public ImageSticker getCurrentSticker() {
        return current;
    }

    public void setCurrentSticker(ImageSticker sticker) {
        current = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ImageSticker sticker : stickers) {
            Drawable drawable = sticker.drawable;
            // Stickers of one type share the width side by side, in the order they were added.
            int count = 0;
            int index = 0;
            for (ImageSticker other : stickers) {
                if (other.type == sticker.type) {
                    if (other == sticker) {
                        index = count;
                    }
                    count++;
                }
            }
            int cell = getWidth() / count;
            int side = Math.min(cell, Math.min(getWidth(), getHeight()) / 2);
            if (side <= 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                continue;
            }
            float scale = Math.min((float) side / drawable.getIntrinsicWidth(), (float) side / drawable.getIntrinsicHeight());
            int w = Math.round(drawable.getIntrinsicWidth() * scale);
            int h = Math.round(drawable.getIntrinsicHeight() * scale);
            int left = cell * index + (cell - w) / 2;
            int top = (getHeight() - h) / 2;
            drawable.setBounds(left, top, left + w, top + h);
            drawable.draw(canvas);
            if (sticker == current && !locked) {
                canvas.drawRect(drawable.getBounds(), framePaint);
            }
        }
    }
}
