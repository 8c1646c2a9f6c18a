// Stand-in for boxing (com.bilibili:boxing): the crop step, started from the picker's fragment.
package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

public interface IBoxingCrop {
    void onStartCrop(Context context, Fragment fragment, BoxingCropOption cropConfig, String path, int requestCode);

    /** The cropped image, or null when cropping failed or was cancelled. */
    Uri onCropFinish(int resultCode, Intent data);
}
