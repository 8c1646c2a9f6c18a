/*
 * Shows a clearance reward screen styled by the level in the ClearanceData passed in the launching
 * intent. onCreate reads that data and applies the matching theme before super.onCreate. initView
 * later fills the title image, level badge, experience bar and reward texts from the same
 * clearanceData field. Tapping iv_clearance_know closes the screen.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.percent.PercentLayoutHelper;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ClearanceData;

public class ClearanceActivity extends BaseActivity {

    /**
     * Levels mapped to the four AppTheme_ClearanceLevel styles; any other value falls back to the
     * level 1 theme.
     */
    public static final int CLEARANCE_LEVEL1 = 1;
    public static final int CLEARANCE_LEVEL2 = 2;
    public static final int CLEARANCE_LEVEL3 = 3;
    public static final int CLEARANCE_LEVEL4 = 4;

    public static final String CLEARANCE_PAGE_TYPE = "level";
    /**
     * Intent extra key for the ClearanceData; applyLevelTheme reads the same key as a literal.
     */
    public static final String CLEARANCE_DATA = "data";

    @BindView(R.id.iv_clearance_level_title)
    ImageView mIvClearanceLevelTitle;
    @BindView(R.id.iv_clearance_level)
    ImageView mIvClearanceLevel;
    @BindView(R.id.view_mime_experience_line)
    View mViewMimeExperienceLine;
    @BindView(R.id.tv_mime_user_exp_info)
    TextView mTvMimeUserExpInfo;
    @BindView(R.id.tv_clearance_identity_honor)
    TextView mTvClearanceIdentityHonor;
    @BindView(R.id.tv_clearance_privilege)
    TextView mTvClearancePrivilege;
    @BindView(R.id.tv_clearance_reward)
    TextView mTvClearanceReward;
    @BindView(R.id.tv_clearance_excitation)
    TextView mTvClearanceExcitation;
    @BindView(R.id.iv_clearance_know)
    ImageView mIvClearanceKnow;
    @BindView(R.id.fl_message_container)
    LinearLayout mFlMessageContainer;
    private ClearanceData clearanceData;

    //初始化主题
    private void applyLevelTheme() {

        // The launching intent must carry a ClearanceData under the key "data", since its level is
        // read right away.
        clearanceData = getIntent().getParcelableExtra("data");
        Logger.d("界面主体数据:\n" + clearanceData);
        switch (clearanceData.level) {
            case CLEARANCE_LEVEL1:

                setTheme(R.style.AppTheme_ClearanceLevel1);
                break;
            case CLEARANCE_LEVEL2:

                setTheme(R.style.AppTheme_ClearanceLevel2);
                break;
            case CLEARANCE_LEVEL3:

                setTheme(R.style.AppTheme_ClearanceLevel3);
                break;
            case CLEARANCE_LEVEL4:

                setTheme(R.style.AppTheme_ClearanceLevel4);
                break;
            default:

                setTheme(R.style.AppTheme_ClearanceLevel1);
                break;
        }
    }

    private void bindClearanceData(ClearanceData data) {
        mIvClearanceLevelTitle.setBackgroundResource(data.boxTitleRes);
        // Badge resources are looked up by name one level above data.level: level 2 looks for
        // mipmap ranking_detail_lv3, and a missing name returns 0, which falls back to
        // ranking_detail_lv1.
        int identifier = getResources().getIdentifier("ranking_detail_lv" + (data.level + 1), "mipmap", mContext.getPackageName());
        identifier = identifier == 0 ? R.mipmap.ranking_detail_lv1 : identifier;
        mIvClearanceLevel.setBackgroundResource(identifier);
        PercentLayoutHelper.PercentLayoutInfo percentLayoutInfo =
            ((PercentRelativeLayout.LayoutParams) mViewMimeExperienceLine.getLayoutParams()).getPercentLayoutInfo();
        String progText = "";
        // father is the bar's fill fraction: 1 when totalExp is -1, 0 when totalExp is 0,
        // otherwise exp / totalExp. The label reads exp/totalExp, such as 30/120, or exp/exp, such
        // as 30/30, when totalExp is -1.
        float father = 0;
        // totalExp 为 -1 时经验条显示为满
        if (data.totalExp == -1) {
            father = 1;
            progText = (int) data.exp + "/" + (int) data.exp;
        } else {
            try {
                father = data.totalExp == 0 ? 0 : data.exp / data.totalExp;
            } catch (Exception e) {
                Logger.e("分母不能为0");
            }
            progText = (int) data.exp + "/" + (int) data.totalExp;
        }
        // A negative exp empties the bar whatever father holds; requestLayout below is needed for
        // the changed percent to be applied.
        percentLayoutInfo.widthPercent = data.exp < 0 ? 0 : father;
        Logger.d("经验条百分比:" + percentLayoutInfo.widthPercent);
        mViewMimeExperienceLine.requestLayout();
        mTvMimeUserExpInfo.setText(progText);
        // The four text fields hold string resource ids, resolved here with getString.
        mTvClearanceIdentityHonor.setText(getString(data.identityHonorStr));
        mTvClearancePrivilege.setText(getString(data.privilegeStr));
        mTvClearanceReward.setText(getString(data.rewardStr));
        mTvClearanceExcitation.setText(getString(data.excitationStr));
    }

    //初始化界面
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setTheme must run before super.onCreate so the level theme applies to the views created
        // afterwards; this call also sets clearanceData, which initView needs.
        applyLevelTheme();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_clearance_rewards);
        setTitleText("");

        bindClearanceData(clearanceData);
    }

    @OnClick(R.id.iv_clearance_know)
    public void onViewClicked() {
        finish();
    }
}
