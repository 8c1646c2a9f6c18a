package com.garveno.achievements.game.widget;

import com.garveno.achievements.game.R;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import model.GlideApp;

public class BoxingGlideLoader implements IBoxingMediaLoader {

    @Override
    public void displayRaw(@NonNull final ImageView imageView, @NonNull String absPath, final IBoxingCallback callback) {
        String temp = "file://" + absPath;
        GlideApp.with(imageView.getContext()).asBitmap()
                .load(temp)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning true tells Glide the failure is handled, so no error drawable
                        // is set on the ImageView; with no callback, false leaves Glide's default
                        // handling.
                        if (callback != null) {
                            callback.onFail(e);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true stops Glide from delivering the bitmap to the target,
                        // which is why it is set on the ImageView here before onSuccess; without a
                        // callback, false lets into(imageView) show it as usual.
                        if (resource != null && callback != null) {
                            imageView.setImageBitmap(resource);
                            callback.onSuccess();
                            return true;
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void displayThumbnail(@NonNull ImageView imageView, @NonNull String absPath, int width, int height) {
        String temp = "file://" + absPath;
        try {
            // Uses the default drawable request rather than asBitmap, which is what allows the
            // drawable cross-fade transition.
            GlideApp.with(imageView.getContext())
                    .load(temp)
                    .placeholder(R.drawable.ic_default_image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            // the thumbnail is skipped when Glide rejects the request
        }
    }
}
