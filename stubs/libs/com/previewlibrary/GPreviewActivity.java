// Stand-in for ImagePreview (com.ycjiang:ImagePreview): the preview screen, one zoomable page per image.
package com.previewlibrary;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.previewlibrary.enitity.ThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class GPreviewActivity extends FragmentActivity {
    static final String EXTRA_DATA = "imagePaths";
    static final String EXTRA_INDEX = "position";
    static final String EXTRA_SINGLE_FLING = "isSingleFling";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<ThumbViewInfo> data = getIntent().getParcelableArrayListExtra(EXTRA_DATA);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                PageFragment page = new PageFragment();
                Bundle args = new Bundle();
                args.putString("url", data.get(position).getUrl());
                args.putBoolean(EXTRA_SINGLE_FLING, getIntent().getBooleanExtra(EXTRA_SINGLE_FLING, false));
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                return data.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + data.size());
            }
        });
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // The thumbnail bounds in the data are never used, so the first image appears at once; the
        // library zooms it in from its thumbnail.
        pager.setCurrentItem(index, false);
        indicator.setText((index + 1) + "/" + data.size());
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        ZoomMediaLoader.getInstance().getLoader().clearMemory(getApplicationContext());
        super.onDestroy();
    }

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout page = new FrameLayout(getActivity());
            final PhotoView photo = new PhotoView(getActivity());
            page.addView(photo, new FrameLayout.LayoutParams(-1, -1));
            final ProgressBar progress = new ProgressBar(getActivity());
            page.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            final TextView failed = new TextView(getActivity());
            failed.setText("图片加载失败");
            failed.setTextColor(Color.WHITE);
            failed.setVisibility(View.GONE);
            page.addView(failed, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            if (getArguments().getBoolean(EXTRA_SINGLE_FLING)) {
                photo.setOnViewTapListener((view, x, y) -> getActivity().finish());
            }
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, getArguments().getString("url"), new MySimpleTarget<Bitmap>() {
                public void onResourceReady(Bitmap resource) {
                    progress.setVisibility(View.GONE);
                    photo.setImageBitmap(resource);
                }

                public void onLoadFailed(Drawable errorDrawable) {
                    progress.setVisibility(View.GONE);
                    failed.setVisibility(View.VISIBLE);
                }

                public void onLoadStarted() {
                    progress.setVisibility(View.VISIBLE);
                }
            });
            return page;
        }

        @Override
        public void onStop() {
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
            super.onStop();
        }
    }
}
