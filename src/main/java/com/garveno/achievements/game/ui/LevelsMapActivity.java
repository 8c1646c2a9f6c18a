/*
 * Shows a map of five level images over a page background and highlights one level at a time. On
 * start, the user's level, read from the parcelable UserInfo passed in the intent, picks the
 * images to show. Tapping a level image moves the highlight to that level. Each highlight sets
 * three things together: the chosen level's image, a technique image and the page background. A
 * tap also sets every other level's image to its _light drawable.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.UserInfoModel;
import com.garveno.achievements.game.widget.MyPercentRelativeLayout;

/**
 * @ Desc :关卡地图
 */

public class LevelsMapActivity extends BaseActivity {
    /**
     * Values compared against UserInfo.Level in updateLevelBackground; the level images themselves
     * are told apart by view id.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_FIVE = 5;
    @BindView(R.id.iv_level1_bg)
    ImageView mXyLevel1Bg;
    @BindView(R.id.iv_level2_bg)
    ImageView mXyLevel2Bg;
    @BindView(R.id.iv_level3_bg)
    ImageView mXyLevel3Bg;
    @BindView(R.id.iv_level4_bg)
    ImageView mXyLevel4Bg;
    @BindView(R.id.iv_level5_bg)
    ImageView mXyLevel5Bg;
    @BindView(R.id.iv_xingyao_customs_clearance_techniques)
    ImageView mIvXyCustomsClearanceTechniques;
    @BindView(R.id.prl_bg)
    MyPercentRelativeLayout mPrlBg;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Read from the intent extra mUserInfo; updateLevelBackground switches on its Level.
     */
    private UserInfoModel.UserInfo userInfo;

    private void loadUserInfo() {
        userInfo = getIntent().getParcelableExtra("mUserInfo");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * 根据关卡更换背景
     */
    private void updateLevelBackground() {
        // Sets only the user's level image and leaves the other four level images as the layout
        // gives them. A Level outside 1 to 5 matches no case and changes nothing. Each case uses
        // the same technique image and page background as a tap on that level in
        // onViewClicked(View); for level 3 both use jglb_pic_jglb_yg_05. Keep the two methods in
        // step when changing drawables.
        switch (userInfo.Level) {
            case LEVEL_ONE:
                mXyLevel1Bg.setBackgroundResource(R.drawable.jglb_cw_01);
                mIvXyCustomsClearanceTechniques.setBackgroundResource(R.drawable.jglb_pic_jglb_yg_01);
                mPrlBg.setBackgroundResource(R.drawable.jglb_bj_01_light);
                break;
            case LEVEL_TWO:
                mXyLevel2Bg.setBackgroundResource(R.drawable.jglb_cw_02);
                mIvXyCustomsClearanceTechniques.setBackgroundResource(R.drawable.jglb_pic_jglb_yg_02);
                mPrlBg.setBackgroundResource(R.drawable.jglb_bj_02_light);
                break;
            case LEVEL_THREE:
                mXyLevel3Bg.setBackgroundResource(R.drawable.jglb_cw_03);
                mIvXyCustomsClearanceTechniques.setBackgroundResource(R.drawable.jglb_pic_jglb_yg_05);
                mPrlBg.setBackgroundResource(R.drawable.jglb_bj_03_light);
                break;
            case LEVEL_FOUR:
                mXyLevel4Bg.setBackgroundResource(R.drawable.jglb_cw_04);
                mIvXyCustomsClearanceTechniques.setBackgroundResource(R.drawable.jglb_pic_jglb_yg_04);
                mPrlBg.setBackgroundResource(R.drawable.jglb_bj_04_light);
                break;
            case LEVEL_FIVE:
                mXyLevel5Bg.setBackgroundResource(R.drawable.jglb_cw_05);
                mIvXyCustomsClearanceTechniques.setBackgroundResource(R.drawable.jglb_pic_jglb_yg_03);
                mPrlBg.setBackgroundResource(R.drawable.jglb_bj_05_light);
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_levels_map);
        initBaseView(true);
        // Reads the user info before updateLevelBackground, which reads userInfo.Level.
        loadUserInfo();
        updateLevelBackground();
    }


    /**
     * Back button. This overload without a View parameter serves only iv_back.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.iv_level1_bg, R.id.iv_level2_bg, R.id.iv_level3_bg, R.id.iv_level4_bg, R.id.iv_level5_bg})
    public void onViewClicked(View view) {
        // Each case sets the tapped level's active image, the other four level images to their
        // _light drawables, and that level's technique image and page background. For example,
        // tapping level 2 shows jglb_cw_02, jglb_pic_jglb_yg_02 and jglb_bj_02_light.
        switch (view.getId()) {
            case R.id.iv_level1_bg:
                mXyLevel1Bg.setBackgroundResource(R.drawable.jglb_cw_01);
                mXyLevel2Bg.setBackgroundResource(R.drawable.jglb_cw_02_light);
                mXyLevel3Bg.setBackgroundResource(R.drawable.jglb_cw_03_light);
                mXyLevel4Bg.setBackgroundResource(R.drawable.jglb_cw_04_light);
                mXyLevel5Bg.setBackgroundResource(R.drawable.jglb_cw_05_light);
                mIvXyCustomsClearanceTechniques.setBackgroundResource(R.drawable.jglb_pic_jglb_yg_01);
                mPrlBg.setBackgroundResource(R.drawable.jglb_bj_01_light);
                break;
            case R.id.iv_level2_bg:
                mXyLevel2Bg.setBackgroundResource(R.drawable.jglb_cw_02);
                mIvXyCustomsClearanceTechniques.setBackgroundResource(R.drawable.jglb_pic_jglb_yg_02);
                mXyLevel1Bg.setBackgroundResource(R.drawable.jglb_cw_01_light);
                mXyLevel3Bg.setBackgroundResource(R.drawable.jglb_cw_03_light);
                mXyLevel4Bg.setBackgroundResource(R.drawable.jglb_cw_04_light);
                mXyLevel5Bg.setBackgroundResource(R.drawable.jglb_cw_05_light);
                mPrlBg.setBackgroundResource(R.drawable.jglb_bj_02_light);
                break;
            case R.id.iv_level3_bg:
                mXyLevel3Bg.setBackgroundResource(R.drawable.jglb_cw_03);
                mXyLevel1Bg.setBackgroundResource(R.drawable.jglb_cw_01_light);
                mXyLevel2Bg.setBackgroundResource(R.drawable.jglb_cw_02_light);
                mXyLevel4Bg.setBackgroundResource(R.drawable.jglb_cw_04_light);
                mXyLevel5Bg.setBackgroundResource(R.drawable.jglb_cw_05_light);
                mIvXyCustomsClearanceTechniques.setBackgroundResource(R.drawable.jglb_pic_jglb_yg_05);
                mPrlBg.setBackgroundResource(R.drawable.jglb_bj_03_light);
                break;
            case R.id.iv_level4_bg:
                mXyLevel4Bg.setBackgroundResource(R.drawable.jglb_cw_04);
                mXyLevel3Bg.setBackgroundResource(R.drawable.jglb_cw_03_light);
                mXyLevel1Bg.setBackgroundResource(R.drawable.jglb_cw_01_light);
                mXyLevel2Bg.setBackgroundResource(R.drawable.jglb_cw_02_light);
                mXyLevel5Bg.setBackgroundResource(R.drawable.jglb_cw_05_light);
                mIvXyCustomsClearanceTechniques.setBackgroundResource(R.drawable.jglb_pic_jglb_yg_04);
                mPrlBg.setBackgroundResource(R.drawable.jglb_bj_04_light);
                break;
            case R.id.iv_level5_bg:
                mXyLevel5Bg.setBackgroundResource(R.drawable.jglb_cw_05);
                mXyLevel4Bg.setBackgroundResource(R.drawable.jglb_cw_04_light);
                mXyLevel3Bg.setBackgroundResource(R.drawable.jglb_cw_03_light);
                mXyLevel1Bg.setBackgroundResource(R.drawable.jglb_cw_01_light);
                mXyLevel2Bg.setBackgroundResource(R.drawable.jglb_cw_02_light);
                mIvXyCustomsClearanceTechniques.setBackgroundResource(R.drawable.jglb_pic_jglb_yg_03);
                mPrlBg.setBackgroundResource(R.drawable.jglb_bj_05_light);
                break;
        }
    }
}
