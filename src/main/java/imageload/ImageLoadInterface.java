package imageload;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image from a path into an ImageView. ImageLoadHelper treats a resource id of 0 as no
 * placeholder or error image.
 */
public interface ImageLoadInterface {

    /**
     * 加载网络图片
     *
     * @param context
     * @param imageView 显示图片imageview控件
     * @param url       网络连接
     */
    void load(Context context, ImageView imageView, String url);

    /**
     * 加载网络图片
     *
     * @param context
     * @param imageView             显示图片imageview控件
     * @param url                   图片网络连接
     * @param placeHolderResourceId 资源id
     * @param errorResourceId       资源id
     */
    void load(Context context, ImageView imageView, String url, int placeHolderResourceId, int errorResourceId);


}
