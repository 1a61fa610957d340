// Stand-in for the image loader Glide: loads a Uri, an asset path or a Bitmap into an ImageView at once.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.request.RequestOptions;

public final class Glide {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    public static final class RequestManager {
        private final Context context;

        RequestManager(Context context) {
            this.context = context;
        }

        public RequestBuilder asDrawable() {
            return new RequestBuilder(context);
        }
    }

    public static final class RequestBuilder {
        private final Context context;
        private Object model;

        RequestBuilder(Context context) {
            this.context = context;
        }

        public RequestBuilder load(Uri uri) {
            model = uri;
            return this;
        }

        public RequestBuilder load(String path) {
            model = path;
            return this;
        }

        public RequestBuilder load(Bitmap bitmap) {
            model = bitmap;
            return this;
        }

        // The load is synchronous, so a thumbnail would be replaced at once by the full image.
        public RequestBuilder thumbnail(RequestBuilder thumbnail) {
            return this;
        }

        /**
         * Options are ignored, unlike Glide, which applies them, the disk cache strategy included.
         */
        public RequestBuilder apply(RequestOptions options) {
            return this;
        }

        /**
         * Decodes at full size on the calling thread; Glide loads asynchronously and scales the
         * bitmap to the view.
         */
        public void into(ImageView view) {
            Bitmap bitmap = model instanceof Bitmap ? (Bitmap) model : decode();
            if (bitmap == null) {
                view.setImageDrawable(null);
            } else {
                view.setImageBitmap(bitmap);
            }
        }

        private Bitmap decode() {
            if (model == null) {
                return null;
            }
            String text = model.toString();
            try (InputStream input = text.startsWith(ASSET_PREFIX)
                    ? context.getAssets().open(text.substring(ASSET_PREFIX.length()))
                    : context.getContentResolver().openInputStream(Uri.parse(text))) {
                return BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
