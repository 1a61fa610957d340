// Stand-in for the sticker view library's listener interface, held by the sticker view.
package sticker;

public interface StickerListener {
}
