/*
 * Switches between two ranking pages, this month and all time, shown as two RankingFragment
 * instances in one container. The RadioButton tabs and the "data" intent extra choose the page by
 * index, and the constants 0 and 1 match each fragment's place in the list. initFragments must run
 * before onRadioButtonClicked, because the switch reads that list.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import utils.FragmentSwitchUtils;

/**
 * 排行榜（本月，全部）：
 */

public class RankingActivity extends BaseActivity {

    /**
     * These values serve both as list indexes and as the mode given to each RankingFragment, so
     * they must match the order used in initFragments.
     */
    public static final  int RANKING_PAGE_MONTH  = 0;
    public static final  int RANKING_PAGE_ALL    = 1;
    private              List<Fragment> fragments;

    @BindView(R.id.iv_back)
    ImageView     mIvBack;
    @BindView(R.id.iv_menu_filter)
    ImageView     mIvMenuFilter;
    @BindView(R.id.tv_ranking_tab_month)
    RadioButton   mTvRankingTabMonth;
    @BindView(R.id.tv_ranking_tab_all)
    RadioButton   mTvRankingTabAll;


    @Override
    protected void initData(Bundle savedInstanceState) {

        setContentView(R.layout.activity_ranking);
        setFullScreenDefault(true);

        //初始化fragment集合，并添加fragment
        initFragments();


        RadioButton rbPageShow = mTvRankingTabMonth;
        // Any value other than 0, such as 1 or 5, selects the all-time tab; an absent extra
        // selects this month.
        int currentPage = getIntent().getIntExtra("data", RANKING_PAGE_MONTH);
        rbPageShow = currentPage == RANKING_PAGE_MONTH ? mTvRankingTabMonth : mTvRankingTabAll;

        // Called directly to show the first page, so it runs the same check and fragment switch
        // that a tap would.
        onRadioButtonClicked(rbPageShow);
    }

    private void initFragments() {

        fragments = new ArrayList<>();
        //创建本月fragment （0）
        fragments.add(new RankingFragment(RANKING_PAGE_MONTH));
        //创建全部fragment  (1)
        fragments.add(new RankingFragment(RANKING_PAGE_ALL));
    }

    /**
     * Only the back button is routed here, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_ranking_tab_month, R.id.tv_ranking_tab_all})
    public void onRadioButtonClicked(RadioButton view) {

        // The button is checked explicitly because the first call, from initData, is not a real
        // tap.
        view.setChecked(true);
        switch (view.getId()) {
            case R.id.tv_ranking_tab_month:
                //本月排行
                FragmentSwitchUtils.setDisplayCurrentFragment(getSupportFragmentManager(), fragments, R.id.fl_ranking_container, RANKING_PAGE_MONTH);
                break;
            case R.id.tv_ranking_tab_all:
                //获取总排行
                FragmentSwitchUtils.setDisplayCurrentFragment(getSupportFragmentManager(), fragments, R.id.fl_ranking_container, RANKING_PAGE_ALL);
                break;
        }
    }

    public interface RankingInterface {
        void getAllRankingByCompanyId(boolean isMonthSelect, boolean isFirst);
    }
}
