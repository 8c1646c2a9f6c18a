/*
 * Shows the detail screen of one help request. initView sets the layout, reads the "helpid" extra
 * and asks mApiService for the detail. The success callback fills the title, urgency, category,
 * times, description, receiver, close reason and photos, and uses the request's State to pick the
 * header images and the result panels to show. Photos become thumbnails in a FlowLayout, and
 * tapping one collects the on-screen bounds of all thumbnails and opens a numbered gallery preview
 * at that index. The call-help image swaps the toolbar and look panel for mPl with a scale
 * animation, and destroying the screen posts a CLOSEHELPOK event on the EventBus.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.HelpItemModelDetail;
import com.garveno.achievements.game.widget.SpringScaleInterpolator;

import imageload.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;

import ui.CommonToolbar;

import utils.UIUtils;

/**
 * 求助详情界面.
 */
public class HelpPostOKActivity extends BaseActivity {

    @BindView(R.id.ct_help)
    CommonToolbar mCtHelp;
    @BindView(R.id.iv_call_help)
    ImageView mIvCallHelp;
    @BindView(R.id.rl_toolbar_container_help)
    RelativeLayout mRlToolbarContainer;
    @BindView(R.id.fl_main)
    FrameLayout mFlMain;
    @BindView(R.id.iv_bg_all_look)
    ImageView mIvBgAllLook;
    @BindView(R.id.iv_all_bg_detail)
    ImageView mIvAllBgDetail;
    @BindView(R.id.iv_my_help_line)
    ImageView mIvMyHelpLine;
    @BindView(R.id.iv_my_help_title)
    ImageView mIvMyHelpTitle;
    @BindView(R.id.ll_my_help_title)
    LinearLayout mLlMyHelpTitle;
    @BindView(R.id.ll_my_help_urgent)
    LinearLayout mLlMyHelpUrgent;
    @BindView(R.id.ll_my_help_problem_type)
    LinearLayout mLlMyHelpProblemType;
    @BindView(R.id.ll_my_help_time)
    LinearLayout mLlMyHelpTime;
    @BindView(R.id.tv_my_help_title)
    TextView mTvMyHelpTitle;
    @BindView(R.id.tv_my_help_urgent)
    TextView mTvMyHelpUrgent;
    @BindView(R.id.tv_my_help_problem_type)
    TextView mTvMyHelpProblemType;
    @BindView(R.id.tv_my_help_time)
    TextView mTvMyHelpTime;
    @BindView(R.id.tv_time_detail)
    TextView mTvTimeDetail;
    @BindView(R.id.tv_receive_user_name)
    TextView mTvReceiveUserName;
    @BindView(R.id.helper_time_title)
    TextView mHelperTimeTitle;
    @BindView(R.id.tv_help_problem_dec)
    TextView mTvHelpProblemDec;
    @BindView(R.id.ll_look)
    LinearLayout mLlLook;
    @BindView(R.id.rl_accept_help_detail)
    RelativeLayout mRlAcceptHelpDetail;
    @BindView(R.id.iv_accept_help_detail)
    ImageView mIvAcceptHelpDetail;
    @BindView(R.id.tv_help)
    TextView mTvHelp;
    @BindView(R.id.iv_bg_line2)
    ImageView mIvBgLine2;
    @BindView(R.id.fl_write_daily_upload_container)
    FlowLayout mFlWriteDailyUploadContainer;
    @BindView(R.id.pl)
    RelativeLayout mPl;
    @BindView(R.id.tv_close_help)
    TextView mTvCloseHelp;
    @BindView(R.id.iv_bg_line)
    ImageView mIvBgLine;
    @BindView(R.id.rl_help_over)
    RelativeLayout mRlHelpOver;
    @BindView(R.id.tv_close_reason)
    TextView mTvCloseReason;
    @BindView(R.id.tv_reinforcements_close)
    ImageView mTvReinforcementsClose;
    @BindView(R.id.tv_name)
    TextView mTvName;
    // 关闭时间
    @BindView(R.id.tv_time_close)
    TextView mTvTimeClose;
    @BindView(R.id.tv_close_reason_helper)
    TextView mTvCloseReasonHelper;
    @BindView(R.id.rl_help_suc)
    RelativeLayout mRlHelpSuc;
    @BindView(R.id.rl_had_cancel)
    RelativeLayout mRlHadCancel;

    /**
     * Read once from the intent in initView and sent as the first argument of getHelpDetail; it is
     * null if the caller put no "helpid" extra.
     */
    private String helpId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help_post_ok);
        applyWindowStyle(true);
        initToolbar();
        helpId = getIntent().getStringExtra("helpid");
        loadHelpDetail();
    }

    // 获取求助详情
    private void loadHelpDetail() {
        // Results come back through success or fail; fail is empty, so after an error the screen
        // keeps the layout's default contents.
        ApiUtils.request(this, mApiService.getHelpDetail(helpId,""),
            new ApiResponseBaseBeanSubscriber<HelpItemModelDetail>() {

                @Override
                public void success(String msg, HelpItemModelDetail helpItemModelDetail) {
                    // State 1 and 2 share the in-progress background and differ only in the title
                    // image, and 3 shows the success panel. Any other value, such as 0 or 5, is
                    // treated as cancelled. Only that branch hides mRlHelpOver; the others leave
                    // it as the layout set it.
                    if (helpItemModelDetail.Data.State == 1) {
                        mIvMyHelpTitle.setImageResource(R.mipmap.bg_wait_accept_help);
                        mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_help_doing);
                        mRlHelpSuc.setVisibility(View.GONE);
                        mRlHadCancel.setVisibility(View.GONE);
                    } else if(helpItemModelDetail.Data.State == 2) {
                        mIvMyHelpTitle.setImageResource(R.mipmap.bg_accept_help);
                        mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_help_doing);
                        mRlHelpSuc.setVisibility(View.GONE);
                        mRlHadCancel.setVisibility(View.GONE);
                    } else if(helpItemModelDetail.Data.State == 3) {
                        mIvMyHelpTitle.setImageResource(R.mipmap.bg_finish_help);
                        mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_close_help_main);
                        mRlHelpSuc.setVisibility(View.VISIBLE);
                        mRlHadCancel.setVisibility(View.GONE);

                    } else {
                        mIvMyHelpTitle.setImageResource(R.mipmap.bg_cancel_help);
                        mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_close_help_main);
                        mRlHelpOver.setVisibility(View.GONE);
                        mRlHelpSuc.setVisibility(View.GONE);
                        mRlHadCancel.setVisibility(View.VISIBLE);
                    }

                    mTvMyHelpTitle.setText(helpItemModelDetail.Data.Title);
                    // Degree 3 shows 高 in dark red, 2 shows 中 in orange, and any other value,
                    // including 0, shows 低 in green.
                    if (3 == helpItemModelDetail.Data.Degree) {
                        mTvMyHelpUrgent.setTextColor(Color.parseColor("#ad240e"));
                        mTvMyHelpUrgent.setText("高");
                    } else if (2 == helpItemModelDetail.Data.Degree) {
                        mTvMyHelpUrgent.setTextColor(Color.parseColor("#cf8031"));
                        mTvMyHelpUrgent.setText("中");
                    } else {
                        mTvMyHelpUrgent.setTextColor(Color.parseColor("#047200"));
                        mTvMyHelpUrgent.setText("低");
                    }
                    mTvMyHelpProblemType.setText(helpItemModelDetail.Data.CategorytTitle);
                    mTvMyHelpTime.setText(helpItemModelDetail.Data.CreateDate);
                    mTvHelpProblemDec.setText(helpItemModelDetail.Data.Contents);
                    // PicPaths must not be null here. The empty case clears the thumbnails, as
                    // showImages also does first, so old photos never remain.
                    if (helpItemModelDetail.Data.PicPaths.size() > 0) {
                        // 展示图片
                        showImages(helpItemModelDetail.Data.PicPaths);
                    } else {
                        mFlWriteDailyUploadContainer.removeAllViews();
                    }

                    // A receiver named Li in department IT shows as "Li(IT)"; a null part prints
                    // as the text "null" through string concatenation.
                    mTvReceiveUserName.setText(helpItemModelDetail.Data.ReceiveUserName+"("+ helpItemModelDetail.Data.ReceiveDepartmentTitle+")");
                    mTvTimeDetail.setText(helpItemModelDetail.Data.CompleteTime);
                    // CloseType 0 and 1 map to fixed texts, and any other value shows the
                    // free-text CloseRemarks. It is set whatever the State, even though the panel
                    // may be hidden.
                    if (helpItemModelDetail.Data.CloseType == 0) {
                        // 重建
                        mTvCloseReason.setText("问题重建");
                    } else if (helpItemModelDetail.Data.CloseType == 1) {
                        // 已解决
                        mTvCloseReason.setText("问题已解决");
                    } else {
                        // 自定义
                        mTvCloseReason.setText(helpItemModelDetail.Data.CloseRemarks);
                    }
                    mTvName.setText(helpItemModelDetail.Data.CreateUserName);
                    mTvTimeClose.setText(helpItemModelDetail.Data.CloseTime);
                }

                @Override
                public void fail(int errorCode, String msg, String fundCode) {
                }
            });
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, whether through finish or a system teardown, and is posted before
        // super.onDestroy.
        EventBus.getDefault().post(new EventInterface(EventInterface.CLOSEHELPOK, "CLOSEOK"));
        super.onDestroy();
    }

    // 展示图片
    private void showImages(final List<String> paths) {
        // Clearing first makes a repeated call replace the thumbnails instead of appending to
        // them.
        mFlWriteDailyUploadContainer.removeAllViews();
        if (paths.size() == 0) {
            return;
        }
        for (int i = 0; i < paths.size(); i++) {
            final String path = paths.get(i);
            ImageView imageView = new ImageView(mContext);
            // A final copy of the loop counter, so each click listener opens the preview at its
            // own photo.
            final int index = i;

            // Each thumbnail is a 70 by 70 square with 6-unit left and top margins, all passed
            // through UIUtils.dip2px.
            FlowLayout.LayoutParams lps =
                    new FlowLayout.LayoutParams(UIUtils.dip2px(70), UIUtils.dip2px(70));
            lps.leftMargin = UIUtils.dip2px(6);
            lps.topMargin = UIUtils.dip2px(6);

            ImageLoadHelper.getInstance().load(mContext, imageView, path);

            // Inserted at position i, so child i always matches paths.get(i), which
            // buildThumbInfos relies on.
            mFlWriteDailyUploadContainer.addView(imageView, i, lps);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Bounds are gathered at click time, so they reflect where the thumbnails sit
                    // on screen at that moment.
                    ArrayList<ThumbViewInfo> infos =
                            buildThumbInfos(mFlWriteDailyUploadContainer, paths);
                    GPreviewBuilder.from(mContext).setData(infos)
                            .setCurrentIndex(index)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
        }
    }

    /**
     * Pairs child i of the container with paths.get(i), so the list needs at least as many paths
     * as children. The cast to ImageView holds because showImages adds only ImageViews. A null
     * child keeps an empty Rect as its bounds.
     */
    private ArrayList<ThumbViewInfo> buildThumbInfos(FlowLayout containers, List<String> paths) {
        ArrayList<ThumbViewInfo> infos = new ArrayList<>();
        View v;
        for (int i = 0; i < containers.getChildCount(); i++) {
            v = containers.getChildAt(i);
            Rect bounds = new Rect();
            if (v != null) {
                ImageView thumbView = (ImageView) v;
                // Fills bounds with the part of the thumbnail visible on screen, in global
                // coordinates.
                thumbView.getGlobalVisibleRect(bounds);
            }

            ThumbViewInfo info = new ThumbViewInfo(paths.get(i));
            info.setBounds(bounds);
            info.setUrl(paths.get(i));
            infos.add(info);
        }
        return infos;
    }

    @OnClick({R.id.iv_call_help, R.id.tv_reinforcements_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call_help:
                // Both axes scale from 0.8 to 1.0 together over 1000 ms, so mPl grows evenly from
                // 80% to full size.
                ObjectAnimator animatorX =
                        ObjectAnimator.ofFloat(mPl, "scaleX", 0.8f, 1.0f);
                ObjectAnimator animatorY =
                        ObjectAnimator.ofFloat(mPl, "scaleY", 0.8f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(1000);
                animatorSet.setInterpolator(new SpringScaleInterpolator(0.4f));
                animatorSet.playTogether(animatorX, animatorY);
                // The toolbar container and the look views are hidden before the animation starts,
                // so only mPl shows while it scales.
                mRlToolbarContainer.setVisibility(View.GONE);
                mPl.setVisibility(View.VISIBLE);
                mLlLook.setVisibility(View.GONE);
                mIvBgAllLook.setVisibility(View.GONE);

                animatorSet.start();

                break;
            case R.id.tv_reinforcements_close:
                // Finishing leads to onDestroy, which posts the CLOSEHELPOK event.
                finish();
                break;
            default:
        }
    }

    private void initToolbar() {
        mCtHelp.showCustomStatusView(View.VISIBLE);
        // The left image finishes the activity, the same as a click on tv_reinforcements_close.
        mCtHelp.setCenterText("援兵", Color.parseColor("#ffffff"))
                .setLeftImg(R.mipmap.oa_new_back)
                .setOnLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
