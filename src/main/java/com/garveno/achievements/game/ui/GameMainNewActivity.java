/*
 * Builds the game home screen: a banner of new votes, a row with up to three monthly ranking
 * entries, and a container that switches between two task fragments. initView sets the layout,
 * prepares the fragments, installs the banner listener, issues both requests and then shows the
 * first fragment. initFragments has to run before the first onCheckedChanged call, because the
 * switch uses the list and the manager it creates. Clicks on the header icons, the explanation
 * icon and the ranking area go through one handler, which opens other screens or a hint dialog.
 */
package com.garveno.achievements.game.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.NewVoteModel;
import com.garveno.achievements.game.model.RankingModel;
import com.garveno.achievements.game.widget.RecyclerBanner;
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

import imageload.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import utils.FragmentSwitchUtils;
import utils.UIUtils;

public class GameMainNewActivity extends BaseActivity implements SpringView.OnFreshListener, RecyclerArrayAdapter
        .OnLoadMoreListener {
    /**
     * Page value passed to the fragment switch; together with PAGE_TASK_INFORM (0), these match
     * the two positions in mFragments.
     */
    public static int PAGE_TASK_VOTE = 0x01;
    public static int PAGE_TASK_INFORM = 0X00;
    @BindView(R.id.iv_explain)
    ImageView mIvExplain;
    @BindView(R.id.fl_task_container)
    FrameLayout mFlTaskContainer;
    @BindView(R.id.tv_benyuepaiming)
    TextView mTvBenyuepaiming;
    @BindView(R.id.ll_month_ranking_container)
    LinearLayout mLlMonthRankingContainer;
    @BindView(R.id.new_vote_banner)
    RecyclerBanner mNewVoteBanner;
    @BindView(R.id.tv_no_none)
    TextView mTvNoNone;
    @BindView(R.id.rl_no_one_rank)
    RelativeLayout mRlNoOneRank;
    private List<Fragment> mFragments;
    private FragmentManager mFragmentManager;


    /**
     * Creates the manager and the two fragments only once, so the list order stays fixed:
     * OACanbBeCastFragment at position 0 and OAHasBeenCastFragment at position 1.
     */
    private void initFragments() {
        if (mFragmentManager == null) mFragmentManager = getSupportFragmentManager();
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(new OACanbBeCastFragment());
            mFragments.add(new OAHasBeenCastFragment());
        }
    }

    private void initBanner() {
        mNewVoteBanner.setOnPagerClickListener(new RecyclerBanner.OnPagerClickListener() {
            @Override
            public void onClick(NewVoteModel.NewVote newVote) {

            }
        });
    }

    /**
     * Sends two independent requests: one fills the vote banner and the no-vote label, the other
     * builds the ranking row. Only the vote request hides the loading indicator, in both of its
     * callbacks.
     */
    private void initData(final boolean isShowLoading) {
        ApiUtils.request(this, mApiService.newVote(1, 20, 0, null, null, null), isShowLoading, new
                ApiResponseBaseBeanSubscriber<NewVoteModel>() {
                    @Override
                    public void fail(int code, String errorCode, String message) {
                        showLoading(false);
                        // On failure the no-vote label is shown, just as when no votes are
                        // returned.
                        mTvNoNone.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void success(String message, NewVoteModel response) {
                        if (response.Data.size() != 0) {
                            mNewVoteBanner.setDatas(response.Data);
                            mTvNoNone.setVisibility(View.GONE);
                        } else {
                            mTvNoNone.setVisibility(View.VISIBLE);
                        }
                        showLoading(false);
                    }
                });
        ApiUtils.request(this, mApiService.monthRanking(), isShowLoading, new ApiResponseBaseBeanSubscriber<RankingModel>() {
            @Override
            public void fail(int code, String errorCode, String message) {

            }

            @Override
            public void success(String message, RankingModel response) {
                // Guards against a null response or list; any empty result falls to the no-ranking
                // branch, while a failed ranking request leaves the row untouched.
                if (response != null && response.Data != null && response.Data.size() != 0) {
                    // At most three entries are used, min(size, 3): 5 items give 3 rows and 2
                    // items give 2.
                    for (int i = 0; i < (response.Data.size() < 3 ? response.Data.size() : 3); i++) {
                        RankingModel.RankingItem item = response.Data.get(i);
                        View rankingItem = View.inflate(mActivity, R.layout.item_ranking_list, null);
                        MyRoundedImageView labelIcon = (MyRoundedImageView) rankingItem.findViewById(R.id
                                .load_ranking_icon);
                        ViewGroup.LayoutParams layoutParams = labelIcon.getLayoutParams();
                        // Ranking is compared as the string "1"; that entry's avatar is 38 dp
                        // square and the others are 35 dp.
                        boolean isOne = "1".equals(item.Ranking);
                        layoutParams.width = UIUtils.dip2px(isOne ? 38 : 35);
                        layoutParams.height = UIUtils.dip2px(isOne ? 38 : 35);
                        ImageLoadHelper.getInstance().load(mActivity, labelIcon, item.Avatar, R.mipmap.new_propfile_default_center_head, R.mipmap.new_propfile_default_center_head);

                        TextView ranking = (TextView) rankingItem.findViewById(R.id.load_ranking_ranking);
                        // Looks up a mipmap named "new_ranking" followed by the ranking value.
                        // When it exists, the image carries the rank and the text stays empty;
                        // when it doesn't, getIdentifier returns 0, so the number is shown as text
                        // and setBackgroundResource(0) leaves no background.
                        int ID = getResources().getIdentifier("new_ranking" + item.Ranking, "mipmap",
                                mActivity.getPackageName());
                        ranking.setText(ID == 0 ? String.valueOf(item.Ranking) : "");
                        ranking.setBackgroundResource(ID);
                        ((TextView) rankingItem.findViewById(R.id.load_ranking_name)).setText(item.RealName);
                        // Zero width with weight 1 gives each entry an equal share of the row.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams
                                .WRAP_CONTENT, 1);
                        mLlMonthRankingContainer.addView(rankingItem, params);
                    }
                    // With three entries the first one is moved to the middle, so the order A, B,
                    // C becomes B, A, C; with fewer entries the order is left as returned.
                    if (mLlMonthRankingContainer.getChildCount() == 3) {
                        View child = mLlMonthRankingContainer.getChildAt(0);
                        mLlMonthRankingContainer.removeView(child);
                        mLlMonthRankingContainer.addView(child, 1);
                    }
                } else {
                    // With no ranking data the container stays visible and shows the no-one-ranked
                    // view instead.
                    mLlMonthRankingContainer.setVisibility(View.VISIBLE);
                    mRlNoOneRank.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_game_main_new);
        initWindow(true);

        initFragments();
        initBanner();
        initData(true);
        // Called directly with true to show the first fragment before the user touches the radio
        // button.
        onCheckedChanged(null, true);
    }

    @OnClick({R.id.iv_semititle_msg, R.id.iv_got_msg, R.id.iv_back, R.id.iv_load_mime,
            R.id.iv_explain, R.id.tv_load_tips, R.id.ll_month_ranking_container})
    public void onRadioButtonClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_semititle_msg:// 新投票通知
                startActivity(new Intent(mActivity, GameMsgActivity.class).putExtra("data", GameMsgActivity.MSG_NEW_VOTE));
                break;
            case R.id.iv_got_msg:  // 消息
                startActivity(new Intent(mActivity, MsgBoxActiviy.class).putExtra("msgType", MsgBoxActiviy.GAMEMAIN));
                break;
            case R.id.iv_explain: //说明
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style
                        .AlertDialogNoIOSAnimWithTransparent);
                View view = LayoutInflater.from(this).inflate(R.layout.view_new_hint_game, null);
                builder.setView(view);
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();
                // A BitmapDrawable without a bitmap draws nothing, so the dialog window background
                // is transparent and only the inflated hint layout shows.
                dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // After the dialog closes, the system UI is hidden again through
                        // hideSystemUI.
                        hideSystemUI();
                    }
                });
                dialog.show();
                break;
            // The ranking area and the tips text both open RankingActivity with data 0.
            case R.id.ll_month_ranking_container: //本月排名
            case R.id.tv_load_tips:
                startActivity(new Intent(mActivity, RankingActivity.class).putExtra("data", 0));
                break;
            case R.id.iv_load_mime:
                startActivity(new Intent(mActivity, MimeGameActivity.class));
                break;
        }
    }


    @OnCheckedChanged(R.id.rb_task_inform)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FragmentSwitchUtils.setDisplayCurrentFragment(mFragmentManager, mFragments, R.id.fl_task_container,
                isChecked ? PAGE_TASK_INFORM : PAGE_TASK_VOTE);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after finish, so the closing uses these two animations
        // instead of the default.
        overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
    }
}
