package com.garveno.achievements.game.ui;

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

    @BindView(2131296381)
    CommonToolbar mCtHelp;
    @BindView(2131296572)
    ImageView mIvCallHelp;
    @BindView(2131297092)
    RelativeLayout mRlToolbarContainer;
    @BindView(2131296483)
    FrameLayout mFlMain;
    @BindView(2131296567)
    ImageView mIvBgAllLook;
    @BindView(2131296556)
    ImageView mIvAllBgDetail;
    @BindView(2131296666)
    ImageView mIvMyHelpLine;
    @BindView(2131296668)
    ImageView mIvMyHelpTitle;
    @BindView(2131296825)
    LinearLayout mLlMyHelpTitle;
    @BindView(2131296826)
    LinearLayout mLlMyHelpUrgent;
    @BindView(2131296823)
    LinearLayout mLlMyHelpProblemType;
    @BindView(2131296824)
    LinearLayout mLlMyHelpTime;
    @BindView(2131297437)
    TextView mTvMyHelpTitle;
    @BindView(2131297438)
    TextView mTvMyHelpUrgent;
    @BindView(2131297435)
    TextView mTvMyHelpProblemType;
    @BindView(2131297436)
    TextView mTvMyHelpTime;
    @BindView(2131297559)
    TextView mTvTimeDetail;
    @BindView(2131297496)
    TextView mTvReceiveUserName;
    @BindView(2131296512)
    TextView mHelperTimeTitle;
    @BindView(2131297360)
    TextView mTvHelpProblemDec;
    @BindView(2131296803)
    LinearLayout mLlLook;
    @BindView(2131297034)
    RelativeLayout mRlAcceptHelpDetail;
    @BindView(2131296546)
    ImageView mIvAcceptHelpDetail;
    @BindView(2131297359)
    TextView mTvHelp;
    @BindView(2131296569)
    ImageView mIvBgLine2;
    @BindView(2131296497)
    FlowLayout mFlWriteDailyUploadContainer;
    @BindView(2131296969)
    RelativeLayout mPl;
    @BindView(2131297279)
    TextView mTvCloseHelp;
    @BindView(2131296568)
    ImageView mIvBgLine;
    @BindView(2131297053)
    RelativeLayout mRlHelpOver;
    @BindView(2131297281)
    TextView mTvCloseReason;
    @BindView(2131297226)
    ImageView mTvReinforcementsClose;
    @BindView(2131297440)
    TextView mTvName;
    // 关闭时间
    @BindView(2131297557)
    TextView mTvTimeClose;
    @BindView(2131297282)
    TextView mTvCloseReasonHelper;
    @BindView(2131297054)
    RelativeLayout mRlHelpSuc;
    @BindView(2131297051)
    RelativeLayout mRlHadCancel;

    private String helpId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initToolbar dereferences mCtHelp, so the layout must be set and its views bound before
        // that call.
        setContentView(2131427383);
        applyWindowStyle(true);
        initToolbar();
        // helpId is null if the intent has no "helpid" extra. It is passed on unchecked.
        helpId = getIntent().getStringExtra("helpid");
        loadHelpDetail();
    }

    // 获取求助详情
    private void loadHelpDetail() {
        ApiUtils.request(this, mApiService.getHelpDetail(helpId,""),
            new ApiResponseBaseBeanSubscriber<HelpItemModelDetail>() {

                @Override
                public void success(String msg, HelpItemModelDetail helpItemModelDetail) {
                    // States 1 and 2 differ only in the title image. State 3 shows the success
                    // panel. Any other State, including 0, is treated as cancelled. Only that
                    // branch hides mRlHelpOver, so the other branches leave it as the layout set
                    // it.
                    if (helpItemModelDetail.Data.State == 1) {
                        mIvMyHelpTitle.setImageResource(2131558892);
                        mIvAllBgDetail.setBackgroundResource(2131558633);
                        mRlHelpSuc.setVisibility(View.GONE);
                        mRlHadCancel.setVisibility(View.GONE);
                    } else if(helpItemModelDetail.Data.State == 2) {
                        mIvMyHelpTitle.setImageResource(2131558521);
                        mIvAllBgDetail.setBackgroundResource(2131558633);
                        mRlHelpSuc.setVisibility(View.GONE);
                        mRlHadCancel.setVisibility(View.GONE);
                    } else if(helpItemModelDetail.Data.State == 3) {
                        mIvMyHelpTitle.setImageResource(2131558601);
                        mIvAllBgDetail.setBackgroundResource(2131558560);
                        mRlHelpSuc.setVisibility(View.VISIBLE);
                        mRlHadCancel.setVisibility(View.GONE);

                    } else {
                        mIvMyHelpTitle.setImageResource(2131558551);
                        mIvAllBgDetail.setBackgroundResource(2131558560);
                        mRlHelpOver.setVisibility(View.GONE);
                        mRlHelpSuc.setVisibility(View.GONE);
                        mRlHadCancel.setVisibility(View.VISIBLE);
                    }

                    mTvMyHelpTitle.setText(helpItemModelDetail.Data.Title);
                    // Degree 3 is shown as high and 2 as medium. Every other value, including 0,
                    // is shown as low.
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
                    // PicPaths must not be null here, or size() throws.
                    if (helpItemModelDetail.Data.PicPaths.size() > 0) {
                        // 展示图片
                        showImages(helpItemModelDetail.Data.PicPaths);
                    } else {
                        mFlWriteDailyUploadContainer.removeAllViews();
                    }

                    // Shown as "Name(Department)". A null part appears as the text "null", e.g.
                    // "Li(null)".
                    mTvReceiveUserName.setText(helpItemModelDetail.Data.ReceiveUserName+"("+ helpItemModelDetail.Data.ReceiveDepartmentTitle+")");
                    mTvTimeDetail.setText(helpItemModelDetail.Data.CompleteTime);
                    // CloseType 0 means rebuilt and 1 means solved. Any other value shows the
                    // free-text CloseRemarks.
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

                // Failures are ignored, so the screen keeps the values set in the layout.
                @Override
                public void fail(int errorCode, String msg, String fundCode) {
                }
            });
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, whether the toolbar back arrow, the close button or a system
        // destroy ended the screen. It goes out before super.onDestroy().
        EventBus.getDefault().post(new EventInterface(21, "CLOSEOK"));
        super.onDestroy();
    }

    // 展示图片
    private void showImages(final List<String> paths) {
        // Cleared first so that a repeat call does not add duplicate thumbnails. An empty list
        // leaves the container empty.
        mFlWriteDailyUploadContainer.removeAllViews();
        if (paths.size() == 0) {
            return;
        }
        for (int i = 0; i < paths.size(); i++) {
            final String path = paths.get(i);
            ImageView imageView = new ImageView(mContext);
            // Captured for the click listener so the preview opens on the tapped thumbnail.
            final int index = i;

            // Each thumbnail is 70x70 dp with a 6 dp gap on the left and top.
            FlowLayout.LayoutParams lps =
                    new FlowLayout.LayoutParams(UIUtils.dip2px(70), UIUtils.dip2px(70));
            lps.leftMargin = UIUtils.dip2px(6);
            lps.topMargin = UIUtils.dip2px(6);

            ImageLoadHelper.getInstance().load(mContext, imageView, path);

            // Inserted at index i so that child i matches paths.get(i). buildThumbInfos relies on
            // this order.
            mFlWriteDailyUploadContainer.addView(imageView, i, lps);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * Pairs each child's on-screen rectangle with the path at the same index. The container must
     * hold exactly the thumbnails showImages added for these paths. Extra children make
     * paths.get(i) throw IndexOutOfBoundsException.
     */
    private ArrayList<ThumbViewInfo> buildThumbInfos(FlowLayout containers, List<String> paths) {
        ArrayList<ThumbViewInfo> infos = new ArrayList<>();
        View v;
        for (int i = 0; i < containers.getChildCount(); i++) {
            v = containers.getChildAt(i);
            Rect bounds = new Rect();
            if (v != null) {
                // The cast holds because showImages adds only ImageViews to this container.
                ImageView thumbView = (ImageView) v;
                thumbView.getGlobalVisibleRect(bounds);
            }

            ThumbViewInfo info = new ThumbViewInfo(paths.get(i));
            info.setBounds(bounds);
            info.setUrl(paths.get(i));
            infos.add(info);
        }
        return infos;
    }

    @OnClick({2131296572, 2131297226})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296572:
                // Scales mPl from 80% to full size on both axes together over 1000 ms, with a
                // spring interpolator.
                ObjectAnimator animatorX =
                        ObjectAnimator.ofFloat(mPl, "scaleX", 0.8f, 1.0f);
                ObjectAnimator animatorY =
                        ObjectAnimator.ofFloat(mPl, "scaleY", 0.8f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(1000);
                animatorSet.setInterpolator(new SpringScaleInterpolator(0.4f));
                animatorSet.playTogether(animatorX, animatorY);
                // Visibility is switched before start() so the panel appears at 80% scale and then
                // springs to full size.
                mRlToolbarContainer.setVisibility(View.GONE);
                mPl.setVisibility(View.VISIBLE);
                mLlLook.setVisibility(View.GONE);
                mIvBgAllLook.setVisibility(View.GONE);

                animatorSet.start();

                break;
            case 2131297226:
                finish();
                break;
            default:
        }
    }

    private void initToolbar() {
        mCtHelp.showCustomStatusView(View.VISIBLE);
        // The left image finishes the activity, the same as a click on 2131297226.
        mCtHelp.setCenterText("援兵", Color.parseColor("#ffffff"))
                .setLeftImg(2131559646)
                .setOnLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
