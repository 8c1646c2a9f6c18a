/*
 * One page of the image viewer: it loads a single image URL into a zoomable PhotoView through
 * ImageLoadHelper and closes the whole hosting activity when the photo is tapped.
 */
package com.garveno.achievements.game.ui.other;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garveno.achievements.game.R;

import imageload.ImageLoadHelper;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

@SuppressLint("ValidFragment")
public class PictureFragment extends Fragment {

    /**
     * Set only by the two-argument constructor; with the no-argument constructor it stays null.
     */
    private String imageUrl;

    public PictureFragment() {
    }

    @SuppressLint("ValidFragment")
    public PictureFragment(Activity activity, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @TargetApi(21)
    private void initPhotoView(View view) {
        PhotoView photoView = (PhotoView) view.findViewById(R.id.photoView);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later the URL doubles as the shared-element transition name, so each
            // page's view is identified by its image address.
            photoView.setTransitionName(imageUrl);
        }
        ImageLoadHelper.getInstance().load(getActivity(), photoView, imageUrl, false);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // A tap on the image itself ends the activity, so tapping is how the viewer is
                // closed.
                getActivity().finish();
            }

            public void onOutsidePhotoTap() {

            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_detail_pic, null);
        initPhotoView(view);
        return view;
    }
}
