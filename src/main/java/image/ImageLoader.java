package image;

import android.content.Context;
import android.widget.ImageView;

import imageload.ImageLoadHelper;

/** Image loading for the game screens; hands on to the app's ImageLoadHelper (Glide). */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Loads url into imageView; the resource ids (0 for none) show while loading and on error. */
    public void loadImage(Context context, ImageView imageView, String url, int placeHolderResId, int errorResId) {
        ImageLoadHelper.getInstance().load(context, imageView, url, placeHolderResId, errorResId);
    }
}
