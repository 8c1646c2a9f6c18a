/*
 * Bridges the Boxing picker's crop hook to UCrop. onStartCrop launches a square PNG crop of a
 * local file from the given fragment, and onCropFinish reads the cropped file's Uri back out of
 * the returned intent.
 */
package com.garveno.achievements.game.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.yalantis.ucrop.UCrop;

public class BoxingUcrop implements IBoxingCrop {
    @Override
    public void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption cropOption, @NonNull String sourcePath, int requestCode) {
        Uri sourceUri = new Uri.Builder()
                .scheme("file")
                .appendPath(sourcePath)
                .build();
        UCrop uCrop = UCrop.of(sourceUri, cropOption.getDestination());
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.withMaxResultSize(cropOption.getMaxWidth(), cropOption.getMaxHeight());
        // Locks the crop frame to a square; the output is still capped by the option's maximum
        // width and height.
        options.withAspectRatio(1, 1);
        options.setToolbarColor(Color.parseColor("#ee000000"));
        options.setStatusBarColor(Color.parseColor("#ee000000"));
        options.setHideBottomControls(false);
        uCrop.withOptions(options).start(context, fragment, requestCode);
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        // A null Uri means there is no usable result, both when no intent came back and when UCrop
        // recorded an error.
        if (data == null) {
            return null;
        }
        final Throwable cropError = UCrop.getError(data);
        if (cropError == null) {
            return UCrop.getOutput(data);
        }
        return null;
    }
}
