package widget.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * ---------------------------------------------------------------------------
 * <p>
 * 绘制图片的类 当不可见时 这个类实现回收图片资源 这个类跟踪一个可选的标志表明子类如何使用它 当 {@link #setIsCached(boolean)}
 * 标志设置为true， 表明这个drawable被缓存； 当 {@link #setIsDisplayed(boolean)} 标志被设置为true, 表明这个drawable正在显示
 * 当两者都设置为true, drawable跟踪表现和实现必要时实现回收 当两个标志正常设置和重置， 监视都被重置
 * <p>
 * 框架不需要挂接到这个类，但是开发者需要确认显示绑定是正确的 比如：ImageView需要设置这些标志当一个drawable被设置和解绑或状态改变时
 * <p>
 * 注意： 使用这个类需要一些工作在你的一方，但是说明在你的HUD mileage may vary
 * ---------------------------------------------------------------------------
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {
    private int cachedCount = 0;
    private int displayCount = 0;
    private boolean wasDisplayed;

    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    /**
     * 回收位图没有使用的Notify 如果当前的缓存和drawable不显示，回收bitmap.
     */
    private synchronized void recycleIfUnused() {
        // Recycles only once both counts reach zero and the drawable was displayed at least once.
        // A drawable that was only cached is kept.
        if (cachedCount <= 0 && displayCount <= 0 && wasDisplayed && hasValidBitmap()) {
            // Bitmap.recycle cannot be undone. This drawable must not be drawn again afterwards.
            getBitmap().recycle();
        }
    }

    /**
     * 位图存在且未被回收时返回 true
     */
    private synchronized boolean hasValidBitmap() {
        final Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * 设置value，用来表示drawable被缓存
     *
     * @param isCached 如果drawable被解绑，设置为false, 如果drawable已经被绑，设置为true
     */
    public void setIsCached(boolean isCached) {
        // Each true must be paired with one false. Extra false calls drive the count negative,
        // which still counts as unused.
        synchronized (this) {
            if (isCached) {
                cachedCount++;
            } else {
                cachedCount--;
            }
        }
        recycleIfUnused();
    }

    /**
     * 或bitmap drawable 设置这个drawable为正在显示
     *
     * @param isDisplayed 如果drawable正在显示设置为true, 如果没有显示设置为false.
     * @see #setIsCached(boolean)
     */
    public void setIsDisplayed(boolean isDisplayed) {
        // wasDisplayed stays true once set, even when displayCount returns to zero.
        synchronized (this) {
            if (isDisplayed) {
                displayCount++;
                wasDisplayed = true;
            } else {
                displayCount--;
            }
        }
        recycleIfUnused();
    }
}
