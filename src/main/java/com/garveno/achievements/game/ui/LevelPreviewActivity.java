/*
 * Shows level rankings as a row of five level tabs above a fragment area, with one
 * LevelPreviewListFragment per level. The 1-based field level is the shared cursor. It is read
 * from the intent, moved by tab taps and by the left and right arrows, and used as level - 1 to
 * index both the tab row and the fragment list. Each fragment asks fetchPageData for its data: the
 * first call fetches the ranking from the API and caches the whole model in levelModel, and later
 * calls take the current level's part from that cache. initViews must run readLevelFromIntent
 * before createLevelTabs, because createLevelTabs ends by clicking the tab for level.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.LevelPreviewModel;

import java.util.ArrayList;
import java.util.List;

import utils.FragmentSwitchUtils;
import utils.UIUtils;

/**
 * @ Desc : 关卡详情
 */
public class LevelPreviewActivity extends BaseActivity {


    @BindView(R.id.iv_level_map_left_tab)
    ImageView mIvLevelMapLeftTab;
    @BindView(R.id.ll_level_map_container)
    LinearLayout mLlLevelMapContainer;
    @BindView(R.id.hsv_level_map_container)
    HorizontalScrollView mHsvLevelMapContainer;
    @BindView(R.id.iv_level_map_right_tab)
    ImageView mIvLevelMapRightTab;
    private List<Fragment> fragments;
    /**
     * Level constants 1 to 5, one for each of the five tabs and fragments.
     */
    public static final int LEVEL1 = 1;
    public static final int LEVEL2 = 2;
    public static final int LEVEL3 = 3;
    public static final int LEVEL4 = 4;
    public static final int LEVEL5 = 5;
    /**
     * 1-based current level. The tab child index and the fragment index are both level - 1, so
     * level 3 selects child 2 and fragments.get(2).
     */
    private int level;  // 当前的关卡

    /**
     * Intent extra key holding the starting level; a missing extra yields level 1.
     */
    public static final String PAGE_TYPE = "level";

    /**
     * Whole ranking response, cached after the first successful fetch. While it is non-null,
     * fetchPageData serves every level from it without another request.
     */
    private LevelPreviewModel levelModel;


    /**
     * Hands the fragment list and the zero-based index whichPager to FragmentSwitchUtils for the
     * container fl_fragment_container.
     */
    private void showFragment(int whichPager) {
        FragmentSwitchUtils.setDisplayCurrentFragment(getSupportFragmentManager(), fragments, R.id.fl_fragment_container, whichPager);
    }

    private void readLevelFromIntent() {
        level = getIntent().getIntExtra(PAGE_TYPE, 1);
        Logger.d("当前页面Level:" + level);
    }

    /**
     * 初始化Fragments
     */
    private void initFragments() {
        // One fragment per level, in level order, so index i holds level i + 1. Tabs and arrows
        // rely on this list having five entries to match the five tabs.
        fragments = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            fragments.add(new LevelPreviewListFragment());
        }
    }

    /**
     * 创建关卡选择tab
     */
    private void createLevelTabs() {
        for (int i = 1; i <= 5; i++) {
            ImageView view = (ImageView) ViewGroup.inflate(activity, R.layout.imageview_lelvel_map, null);
            int res;
            int resId;
            // The tab for the user's own level gets the _mime_bg variant. getIdentifier returns 0
            // when a name has no drawable, and then the fixed fallback drawable is used for either
            // variant.
            if (getApp().getUserData(true).Level == i) {
                resId = getResources().getIdentifier("level_map" + i + "_mime_bg", "drawable", activity.getPackageName());
                res = resId != 0 ? resId : R.drawable.jglb_cw_01_active;
            } else {
                resId = getResources().getIdentifier("level_map" + i + "_bg", "drawable", activity.getPackageName());
                res = resId != 0 ? resId : R.drawable.jglb_cw_01_active;
            }
            view.setBackgroundResource(res);
            // Copied into a local so the click listener keeps this tab's level rather than the
            // loop counter.
            int tabLevel = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // Clears the selected state on every tab so that only the clicked tab stays
                    // selected.
                    for (int j = 0; j < mLlLevelMapContainer.getChildCount(); j++) {
                        mLlLevelMapContainer.getChildAt(j).setSelected(false);
                    }

                    clickedView.setSelected(true);
                    // 切换Fragment
                    showFragment(tabLevel - 1);
                    // level is also set here, so arrow clicks and the initial programmatic click
                    // all leave level matching the tab being shown.
                    level = tabLevel;
                    // 滚动
                    mHsvLevelMapContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            int showLeft = (mHsvLevelMapContainer.getWidth() - clickedView.getWidth()) / 2;
                            int scroll = clickedView.getLeft() - showLeft;
                            if (scroll < 0) {
                                scroll = 0;
                            }
                            mHsvLevelMapContainer.smoothScrollTo(scroll, 0);
                        }
                    });
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = UIUtils.dip2px(8);

            mLlLevelMapContainer.addView(view, params);
        }
        // Selects the starting tab by running its listener, which shows the matching fragment,
        // sets level and scrolls the tab into view.
        mLlLevelMapContainer.getChildAt(level - 1).callOnClick();
    }

    /**
     * 初始化数据
     *
     * @param isReload
     */
    private void initData(boolean isReload) {
        // On success the response is cached and only the current level's fragment is filled; the
        // other fragments are filled from the cache when they call fetchPageData. On failure the
        // current fragment receives null, which it shows as an empty list.
        ApiUtils.request(activity, apiService.getLevelRanking(), isReload, new ApiResponseBaseBeanSubscriber<LevelPreviewModel>() {
            @Override
            public void success(String successMsg, LevelPreviewModel data) {
                Logger.d("successMsg:" + successMsg);
                LevelPreviewActivity.this.levelModel = data.Data;
                ((LevelPreviewListFragment) fragments.get(level - 1)).setPageData(levelModel.getLevelModel(level), level);

            }

            @Override
            public void fail(int errorCode, String errorMsg, String details) {
                Logger.d("successMsg:" + errorMsg);
                ((LevelPreviewListFragment) fragments.get(level - 1)).setPageData(null, level);
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_level_preview);
        initBaseView(true);
        // 1. 从intent解析参数 level
        readLevelFromIntent();
        // 2. 初始化Fragment
        initFragments();
        // 3. 创建关卡地图的tab及对应的事件绑定
        createLevelTabs();
    }

    /**
     * Called by each fragment. It uses the cache if one is present; otherwise it requests the data
     * and passes isReload through to ApiUtils.request.
     */
    public void fetchPageData(boolean isReload) {
        if (levelModel != null) {
            ((LevelPreviewListFragment) fragments.get(level - 1)).setPageData(levelModel.getLevelModel(level), level);
        } else {
            initData(isReload);
        }
    }


    @OnClick({R.id.iv_level_map_right_tab, R.id.iv_level_map_left_tab, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_level_map_right_tab:
                // Right arrow: advances only while level is below the tab count. At the last tab
                // it returns without changing anything or clicking a tab.
                if (level < mLlLevelMapContainer.getChildCount()) {
                    level++;
                } else {
                    return;
                }
                mLlLevelMapContainer.getChildAt(level - 1).callOnClick();
                break;
            case R.id.iv_level_map_left_tab:
                // Left arrow: the mirror case, stopping at level 1.
                if (level > 1) {
                    level--;
                } else {
                    return;
                }
                mLlLevelMapContainer.getChildAt(level - 1).callOnClick();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
