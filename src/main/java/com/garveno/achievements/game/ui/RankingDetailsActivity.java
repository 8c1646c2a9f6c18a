/*
 * Shows one ranking entry passed in through the launching intent. It first fills the labels from
 * that entry, then asks the server for per-user details to complete the avatar, the self/other
 * split of the rake count and, for the overall ranking, the experience value. The entry's isMonth
 * flag chooses both the label texts and the request type. currentItem keeps the entry so the
 * asynchronous callback can read it. Tapping the avatar opens a full-size view, but only after the
 * details response has arrived.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.RankingDetailsModel;
import com.garveno.achievements.game.model.RankingModel;

import imageload.ImageLoadHelper;

public class RankingDetailsActivity extends BaseActivity {
    /**
     * Intent extra key under which callers put a parcelable RankingModel.RankingItem;
     * RankingFragment uses it when it starts this screen.
     */
    public static final String RANKING_DATA = "rankingData";
    @BindView(R.id.iv_ranking_details_header)
    ImageView mIvRankingDetailsHeader;
    @BindView(R.id.tv_ranking_details_ranking_tag)
    TextView mTvRankingDetailsRankingTag;
    @BindView(R.id.tv_ranking_details_exp_tag)
    TextView mTvRankingDetailsExpTag;
    @BindView(R.id.tv_ranking_details_new_exp)
    TextView mTvRankingDetailsNewExp;
    @BindView(R.id.tv_ranking_details_username)
    TextView mTvRankingDetailsUsername;
    @BindView(R.id.tv_ranking_details_self_month)
    TextView mTvRankingDetailsSelfMonth;
    @BindView(R.id.tv_ranking_details_rake_all_num)
    TextView mTvRankingDetailsRakeAllNum;
    @BindView(R.id.tv_ranking_details_rake_by_self)
    TextView mTvRankingDetailsRakeBySelf;
    @BindView(R.id.tv_ranking_details_rake_by_other)
    TextView mTvRankingDetailsRakeByOther;
    @BindView(R.id.tv_ranking_details_shovel_all_num)
    TextView mTvRankingDetailsShovelAllNum;
    @BindView(R.id.tv_ranking_details_shovel_show_num)
    TextView mTvRankingDetailsShovelShowNum;
    @BindView(R.id.tv_ranking_details_hammer_all_num)
    TextView mTvRankingDetailsHammerAllNum;
    @BindView(R.id.ll_equipment_height)
    LinearLayout mLlEquipmentHeight;
    private RankingModel.RankingItem rankingItem;
    /**
     * Null until the details request succeeds; showBigHeader checks it, so a tap on the avatar
     * before then does nothing.
     */
    private RankingDetailsModel.ModelBean details;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ranking_details);
        initStatusBar(true);
        // showRankingItem writes into the layout's views, so the layout is set first.
        loadIntentData();
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        // With a null intent nothing is shown and the screen stays open; a missing extra shows a
        // toast and closes the screen instead.
        if (intent != null) {
            rankingItem = intent.getParcelableExtra(RANKING_DATA);
            if (rankingItem != null) {
                showRankingItem(rankingItem);
            } else {
                Toast.makeText(context, "数据异常,请稍候重试~", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Set by showRankingItem before the request starts; requestDetails and its success callback
     * read isMonth from here.
     */
    private RankingModel.RankingItem currentItem;

    private void showRankingItem(RankingModel.RankingItem item) {
        currentItem = item;
        mTvRankingDetailsUsername.setText(String.format("%s • %s", item.RealName, item.DepartmentTitle));
        mTvRankingDetailsRakeAllNum.setText(item.RakeCount);
        mTvRankingDetailsHammerAllNum.setText(item.BolaCount);
        mTvRankingDetailsShovelAllNum.setText(item.CrescentCount);
        // The shown-shovel field mirrors the total, copied from the text that was just set.
        mTvRankingDetailsShovelShowNum.setText(mTvRankingDetailsShovelAllNum.getText().toString());
        // The month view shows the entry's own Exp right away; the overall view leaves the field
        // for the request callback, which fills it from EmpiricalValue.
        if (item.isMonth) {
            mTvRankingDetailsExpTag.setText("本月新增经验:  ");
            mTvRankingDetailsRankingTag.setText("月排行:  ");
            mTvRankingDetailsNewExp.setText(item.Exp);
        } else {
            mTvRankingDetailsExpTag.setText("总经验值:  ");
            mTvRankingDetailsRankingTag.setText("总排行:  ");
        }
        mTvRankingDetailsSelfMonth.setText(item.Ranking);
        requestDetails(true, item);
    }

    private void requestDetails(boolean showProgress, final RankingModel.RankingItem item) {
        // The request type is 1 for the overall ranking and 0 for the month ranking or when no
        // entry is set, the same values as RankingFragment.PAGE_TYPE_ALL and PAGE_TYPE_MONTH.
        final int type = currentItem != null && !currentItem.isMonth ? 1 : 0;
        // The id comes from the rankingItem field, which loadIntentData set to the same entry that
        // is passed in as item.
        ApiUtils.request(context, apiService.rankingDetails(type, rankingItem.Id), showProgress,
                new ApiResponseObjectSubscriber<RankingDetailsModel>() {
                    @Override
                    public void success(String message, RankingDetailsModel model) {
                        details = model.model;
                        ImageLoadHelper.getInstance().load(context, mIvRankingDetailsHeader,
                                model.model.Avatar, R.mipmap.common_staff, R.mipmap.common_staff);
                        mTvRankingDetailsRakeBySelf.setText(model.model.MyGetRake);
                        // Rakes from others = total rake count minus the user's own, floored at
                        // zero: RakeCount "5" and MyGetRake "7" give -2, which is shown as "0".
                        // Both values must be decimal integer strings, since Integer.parseInt
                        // throws on anything else.
                        int i = Integer.parseInt(item.RakeCount) - Integer.parseInt(model.model.MyGetRake);
                        mTvRankingDetailsRakeByOther.setText(String.valueOf(i < 0 ? 0 : i));
                        if (!currentItem.isMonth) {
                            // The cast to int drops any fraction, so 12.9 is shown as "12".
                            mTvRankingDetailsNewExp.setText(String.valueOf((int) model.model.EmpiricalValue));
                        }
                        RankingDetailsActivity.this.showLoading(false);
                    }

                    @Override
                    public void fail(int errCode, String errMsg, String body) {
                        RankingDetailsActivity.this.showLoading(false);
                    }
                });
    }

    @OnClick(R.id.btn_common_header_left)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_ranking_details_header)
    public void showBigHeader() {
        // An empty or null avatar URL is passed as the string "null" under the "data" extra.
        if (details != null) {
            context.startActivity(new Intent(context, ShowIconActivity.class)
                    .putExtra("data", TextUtils.isEmpty(details.Avatar) ? "null" : details.Avatar));
        }
    }
}
