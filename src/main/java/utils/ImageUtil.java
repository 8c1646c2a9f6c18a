/*
 * Stretches a bitmap to an exact size with a scale matrix; each axis scales separately, so the
 * aspect ratio can change.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageUtil {

    /** The bitmap stretched to newWidth x newHeight. */
    public static Bitmap scaleImage(Bitmap bitmap, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // E.g. 200 wide to 100 gives 0.5.
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
