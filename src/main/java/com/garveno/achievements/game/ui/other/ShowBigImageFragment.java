/*
 * Pager of full-screen images with a "current / total" counter. The URL list and starting index
 * arrive through a constructor. When the lazy base class calls initView, adjustStatusBar attaches
 * a state-saving adapter that makes one PictureFragment per URL, jumps to the starting page and
 * keeps the counter in step with swipes. initData is empty because every URL is already in memory.
 */
package com.garveno.achievements.game.ui.other;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

import widget.view.HackyViewPager;

public class ShowBigImageFragment extends BaseLazyFragment {

    public static final String IMAGE_POSITION = "defaultPosition";
    public static final String IMAGES = "images";
    @BindView(R.id.viewPager)
    HackyViewPager viewPager;
    @BindView(R.id.image_num)
    TextView imageNum;
    @BindView(R.id.image_total)
    TextView imageTotal;
    private int imagePosition = 0;
    /**
     * The fragment's own copy of the caller's URLs; getCount and getItem both read it, so its size
     * is the page count.
     */
    private List<String> images = new ArrayList<>();

    /** Used by the system when it recreates the fragment; OAShowBigImageActivity then replaces it with its own. */
    public ShowBigImageFragment() {
    }

    public ShowBigImageFragment(String imageUrl) {
        images.clear();
        images.add(imageUrl);
    }

    public ShowBigImageFragment(ArrayList<String> urls, int position) {
        this.imagePosition = position;
        images.clear();
        images.addAll(urls);
    }


    /**
     * Despite its name, it wires the pager in order: adapter first, then the start page, then the
     * counter; for example, position 2 with 5 URLs shows "3" and "5".
     */
    private void adjustStatusBar() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(imagePosition);
        imageNum.setText("" + (imagePosition + 1));
        imageTotal.setText("" + images.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                imageNum.setText("" + (position + 1));
                imageTotal.setText("" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData(boolean isLazyLoad) {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_show_big_picture);
        setFullScreen(true);
        adjustStatusBar();
    }


    /**
     * Built on the child fragment manager so the pages belong to this fragment; the state adapter
     * may destroy off-screen page fragments and keep only their saved state.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = images.get(position);
            return new PictureFragment(getActivity(), url);
        }
    }


}
