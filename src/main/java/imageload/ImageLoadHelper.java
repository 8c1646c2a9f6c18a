/*
 * Loads images into ImageViews through Glide from a resource id or a string path, with optional
 * placeholder and error drawables. It is used through one shared instance. The overloads fill in
 * defaults (no placeholder, memory cache on, fitCenter) and turn non-zero resource ids into
 * skin-aware drawables. They end in two core methods: one for ids and one for paths. Each core
 * method skips a null context or a destroyed Activity on API 17+, caches every variant on disk and
 * applies fitCenter or centerCrop. The pause and resume methods pass through to Glide for a
 * fragment or an activity.
 */
package imageload;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import model.GlideApp;
import model.GlideRequest;

import skin.support.content.res.SkinCompatResources;

/**
 * 图片加载辅助类
 */

public class ImageLoadHelper implements ImageLoadInterface {

    /**
     * volatile so that the double-checked creation below publishes a fully built instance to other
     * threads.
     */
    private static volatile ImageLoadHelper instance;

    private ImageLoadHelper() {

    }

    /**
     * The first check avoids locking once the instance exists. The second check, under the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static ImageLoadHelper getInstance() {
        if (instance == null) {
            synchronized (ImageLoadHelper.class) {
                if (instance == null) {
                    instance = new ImageLoadHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 加载本地图片
     *
     * @param context
     * @param imageView
     * @param sourceId
     */
    public void load(Context context, ImageView imageView, int sourceId) {
        // Defaults are no placeholder, no error image and fitCenter scaling.
        load(context, imageView, sourceId, 0, 0, true);
    }

    /**
     * 加载本地图片(用于切换皮肤或换肤)
     *
     * @param isFitCenter           true 图片适应ImageView控件的宽高,会缩小或放大图像。false centerCrop 填满控件宽,高
     * @param placeHolderResourceId 资源id
     * @param errorResourceId       资源id
     */
    public void load(Context context, ImageView imageView, int sourceId, int placeHolderResourceId,
                     int errorResourceId, boolean isFitCenter) {
        // A resource id of 0 means no drawable. Other ids are resolved through SkinCompatResources
        // so the current skin's version is used.
        load(
                context,
                imageView,
                sourceId,
                (placeHolderResourceId != 0) ? SkinCompatResources.getDrawable(context, placeHolderResourceId) : null,
                (errorResourceId != 0) ? SkinCompatResources.getDrawable(context, errorResourceId) : null,
                isFitCenter);
    }

    /**
     * 加载本地图片(用于切换皮肤或换肤)
     */
    public void load(Context context, ImageView imageView, int sourceId, Drawable placeHolderDrawable, Drawable errorDrawable) {
        // Same as the full resource-id load, with fitCenter scaling.
        load(context, imageView, sourceId, placeHolderDrawable, errorDrawable, true);
    }

    /**
     * 加载本地图片(用于切换皮肤或换肤)
     *
     * @param isFitCenter true 图片适应ImageView控件的宽高,会缩小或放大图像。false centerCrop 填满控件宽,高
     */
    public void load(Context context, ImageView imageView, int sourceId, Drawable placeHolderDrawable, Drawable errorDrawable, boolean isFitCenter) {
        // The null and destroyed checks run only on API 17+, where Activity.isDestroyed exists.
        // They stop Glide from being started for a dead Activity.
        if (Build.VERSION.SDK_INT >= 17) {
            if (context == null) {
                return;
            }
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }
        GlideRequest<Drawable> builder = GlideApp.with(context)
                .load(sourceId);

        // If setting the placeholder throws, the exception is swallowed and the load continues
        // without it; the error drawable below is handled the same way.
        if (placeHolderDrawable != null) {
            try {
                builder = builder.placeholder(placeHolderDrawable);
            } catch (Exception e) {

            }
        }
        if (errorDrawable != null) {
            try {
                builder = builder.error(errorDrawable);
            } catch (Exception e) {

            }
        }
        // ALL模式，原图和转化后的图都会被缓存
        builder = builder.diskCacheStrategy(DiskCacheStrategy.ALL);
        // fitCenter:适应imageview，会缩小或放大；centerCrop:填满控件宽,高
        if (isFitCenter) {
            // fitCenter scales the whole image to fit inside the view, while centerCrop fills the
            // view and crops the overflow.
            builder
                    .fitCenter()
                    .into(imageView);
        } else {
            builder
                    .centerCrop()
                    .into(imageView);
        }
    }

    /**
     * 加载网络图片
     *
     * @param context
     * @param imageView 显示图片imageview控件
     * @param path      图片访问路径（网络或sdcard）
     */
    @Override
    public void load(Context context, ImageView imageView, String path) {
        // Loads with no placeholder or error image, memory cache on and fitCenter.
        load(context, imageView, path, 0, 0);
    }

    /**
     * 加载网络图片
     *
     * @param context
     * @param imageView             显示图片imageview控件
     * @param path                  图片访问路径（网络或sdcard）
     * @param placeHolderResourceId 资源id
     * @param errorResourceId       资源id
     */
    @Override
    public void load(Context context, ImageView imageView, String path, int placeHolderResourceId, int errorResourceId) {
        // Fills in memory cache on and fitCenter.
        load(context, imageView, path, placeHolderResourceId, errorResourceId, true, true);
    }

    /**
     * 加载网络图片
     *
     * @param context
     * @param imageView             显示图片imageview控件
     * @param path                  图片访问路径（网络或sdcard）
     * @param placeHolderResourceId 资源id
     * @param errorResourceId       资源id
     * @param isMemoryCache         false 跳过内存缓存
     * @param isFitCenter           true 图片适应ImageView控件的宽高,会缩小或放大图像。false centerCrop 填满控件宽,高
     */
    public void load(Context context, ImageView imageView, String path, int placeHolderResourceId, int errorResourceId, boolean isMemoryCache, boolean isFitCenter) {
        // Non-zero ids become skin-aware drawables; 0 leaves that drawable null so the core method
        // skips it.
        load(
                context,
                imageView,
                path,
                (placeHolderResourceId != 0) ? SkinCompatResources.getDrawable(context, placeHolderResourceId) : null,
                (errorResourceId != 0) ? SkinCompatResources.getDrawable(context, errorResourceId) : null,
                isMemoryCache, isFitCenter);
    }

    /**
     * @param placeHolderDrawable 占位图
     * @param errorDrawable       加载失败时显示的图
     */
    public void load(Context context, ImageView imageView, String path, Drawable placeHolderDrawable, Drawable errorDrawable) {
        // Memory cache stays on and scaling is fitCenter.
        load(context, imageView, path, placeHolderDrawable, errorDrawable, true, true);
    }

    /**
     * @param placeHolderDrawable 占位图
     * @param errorDrawable       加载失败时显示的图
     * @param isMemoryCache       false 跳过内存缓存
     * @param isFitCenter         true 图片适应ImageView控件的宽高,会缩小或放大图像。false centerCrop 填满控件宽,高
     */
    public void load(Context context, ImageView imageView, String path, Drawable placeHolderDrawable, Drawable errorDrawable, boolean isMemoryCache, boolean isFitCenter) {
        // Same guard as the resource-id core method: nothing loads for a null context or a
        // destroyed Activity on API 17+.
        if (Build.VERSION.SDK_INT >= 17) {
            if (context == null) {
                return;
            }
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }

        // Unlike the resource-id path, this request also honours isMemoryCache: passing false
        // makes Glide skip its memory cache while still caching on disk.
        GlideRequest<Drawable> builder = GlideApp.with(context)
                .load(path);

        if (placeHolderDrawable != null) {
            try {
                builder = builder.placeholder(placeHolderDrawable);
            } catch (Exception e) {
            }
        }
        if (errorDrawable != null) {
            try {
                builder = builder.error(errorDrawable);
            } catch (Exception e) {
            }
        }
        // ALL模式，原图和转化后的图都会被缓存
        builder = builder.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(!isMemoryCache);// 跳过内存缓存
        // fitCenter:适应imageview，会缩小或放大；centerCrop:填满控件宽,高
        if (isFitCenter) {
            builder
                    .fitCenter()
                    .into(imageView);
        } else {
            builder
                    .centerCrop()
                    .into(imageView);
        }

    }

    /**
     * 加载网络图片
     *
     * @param context
     * @param imageView     显示图片imageview控件
     * @param path          图片访问路径（网络或sdcard）
     * @param isMemoryCache 图片缓存是否加到内存
     */
    public void load(Context context, ImageView imageView, String path, boolean isMemoryCache) {
        // Defaults to fitCenter.
        load(context, imageView, path, isMemoryCache, true);
    }

    /**
     * @param isMemoryCache 图片缓存是否加到内存
     * @param isFitCenter   true 图片适应ImageView控件的宽高,会缩小或放大图像。false centerCrop 填满控件宽,高
     */
    public void load(Context context, ImageView imageView, String path, boolean isMemoryCache, boolean isFitCenter) {
        // Passing 0 for both ids means no placeholder or error image.
        load(context, imageView, path, 0, 0, isMemoryCache, isFitCenter);
    }

    /**
     * 暂停图片加载
     */
    public void pauseRequests(Fragment fragment) {
        // Only a fragment that is not hidden has its Glide requests paused; resumeRequests uses
        // the same check.
        if (!fragment.isHidden())
            Glide.with(fragment).pauseRequests();
    }

    /**
     * 暂停图片加载
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void pauseRequests(Context context) {
        // Null and non-Activity contexts are ignored, and a finishing or destroyed Activity is
        // left alone. isDestroyed needs API 17, which the TargetApi annotation marks.
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (!activity.isFinishing() && !activity.isDestroyed())
            Glide.with(context).pauseRequests();
    }

    /**
     * 重新启动图片加载
     */
    public void resumeRequests(Fragment fragment) {
        if (!fragment.isHidden())
            Glide.with(fragment).resumeRequests();
    }

    /**
     * 重新启动图片加载
     */
    public void resumeRequests(Context context) {
        // Resuming skips null contexts, non-Activity contexts and finishing activities; unlike
        // pausing, it does not check isDestroyed.
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
