// Stand-in for boxing (com.bilibili:boxing): loads local images into the picker's views.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, IBoxingCallback callback);
}
