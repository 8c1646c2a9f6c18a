/*
 * Shows one help request, identified by the "workorderid" intent extra and reachable through the
 * "workorderdetail" route. initContent reads the login result and the id, registers with EventBus,
 * and requests the detail, which DetailSubscriber writes into the bound views. It also looks up a
 * message for the same order. Tapping a thumbnail opens a preview built from the thumbnails'
 * screen positions, a matching close event reloads the detail, and onDestroy unregisters from
 * EventBus.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mzule.activityrouter.annotation.Router;
import com.orhanobut.logger.Logger;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.ReinforcementsNewDetailsModel;
import com.garveno.achievements.game.model.TaskMsgModel;

import imageload.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.NullUtils;
import utils.UIUtils;

/**
 * 类描述：求助单详情
 */

@Router("workorderdetail")
public class OAReinforcementsDetailsPageActivity extends BaseActivity {
    /**
     * ButterKnife binds these fields. Many of them are package-private because DetailSubscriber
     * writes into them directly.
     */
    @BindView(R.id.tv_reinforcements_close)
    ImageView mTvReinforcementsClose;
    @BindView(R.id.ll_my_help_writer)
    LinearLayout mLlMyHelpWriter;
    @BindView(R.id.tv_my_help_writer_name)
    TextView mTvMyHelpWriterName;
    @BindView(R.id.ll_my_help_title)
    LinearLayout mLlMyHelpTitle;
    @BindView(R.id.tv_my_help_title)
    TextView mTvMyHelpTitle;
    @BindView(R.id.iv_accept_help_detail)
    ImageView mIvAcceptHelpDetail;
    @BindView(R.id.ll_my_help_time)
    LinearLayout mLlMyHelpTime;
    @BindView(R.id.tv_my_help_time)
    TextView mTvMyHelpTime;
    @BindView(R.id.tv_help_problem_dec)
    TextView mTvHelpProblemDec;
    @BindView(R.id.tv_my_help_problem_type)
    TextView mTvMyHelpProblemType;
    @BindView(R.id.ll_my_help_problem_type)
    LinearLayout mLlMyHelpProblemType;
    @BindView(R.id.tv_my_help_urgent)
    TextView mTvMyHelpUrgent;
    @BindView(R.id.ll_my_help_urgent)
    LinearLayout mLlMyHelpUrgent;
    /**
     * This is the action button; DetailSubscriber sets its visibility and click listener for each
     * request state.
     */
    @BindView(R.id.addImg)
    ImageView mIvAcceptance;
    @BindView(R.id.rl_accept_help_detail)
    RelativeLayout mRlAcceptHelpDetail;
    @BindView(R.id.fl_write_daily_upload_container)
    FlowLayout mFlWriteDailyUploadContainer;
    @BindView(R.id.iv_my_help_title)
    ImageView mIvMyHelpTitle;
    @BindView(R.id.iv_all_bg_detail)
    ImageView mIvAllBgDetail;
    @BindView(R.id.iv_bg_line)
    ImageView mIvBgLine;
    @BindView(R.id.iv_bg_line2)
    ImageView mIvBgLine2;
    @BindView(R.id.iv_bg_line3)
    ImageView mIvBgLine3;
    @BindView(R.id.rl_help_suc)
    RelativeLayout mRlHelpSuc;//协助成功背景
    @BindView(R.id.iv_my_help_line)
    ImageView mIvMyHelpLine;
    @BindView(R.id.iv_my_help_line_4)
    ImageView mIvMyHelpLine4;
    @BindView(R.id.rl_help_over)
    RelativeLayout mRlHelpOver;
    @BindView(R.id.rl_had_cancel)

    RelativeLayout mRlHadCancel;//已取消
    @BindView(R.id.tv_receive_user_name)
    TextView mTvReceiveUserName;

    @BindView(R.id.pl)
    RelativeLayout mPl;

    @BindView(R.id.tv_close_help)
    TextView mTvCloseHelp;
    @BindView(R.id.tv_close_reason_helper)
    TextView mTvCloseReasonHelper;
    @BindView(R.id.helper_time_title)
    TextView mHelperTimeTitle;
    @BindView(R.id.tv_time_detail)
    TextView mTvTimeDetail;
    @BindView(R.id.tv_close_reason)
    TextView mTvCloseReason;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time_close)
    TextView mTvTimeClose;

    /**
     * Read from the "workorderid" extra. It must be set before loadDetail, which sends it with the
     * request.
     */
    private String workOrderId;

    /**
     * Set before the first load, because DetailSubscriber reads IsWorkOrder from it when the
     * response arrives.
     */
    LoginResultModel.LoginResult loginResult;

    @Override
    protected void initContent(Bundle savedInstanceState) {

        setContentView(R.layout.activity_reinforcements_details);

        loginResult = getApp().getUserData(true);

        // Paired with the unregister in onDestroy; EventBus rejects a second registration of the
        // same subscriber.
        EventBus.getDefault().register(this);

        setFullScreen(true);

        workOrderId = getIntent().getStringExtra("workorderid");

        loadDetail(true);
        loadMessageDetail(workOrderId);

        mPl.setVisibility(View.VISIBLE);

        mIvAcceptHelpDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OAReinforcementsDetailsPageActivity.this, HelpCloseActivity.class));
            }
        });
    }

    /**
     * Filled by DetailSubscriber from Data.Id. It is null until the first detail response, so a
     * tap before then sends a null "helpid".
     */
    String helpId;

    /**
     * 根据工作单号加载详情
     */
    private void loadDetail(boolean showPg) {
        // Fetches the detail for workOrderId with no message id. DetailSubscriber rewrites every
        // state-dependent view, so calling this again refreshes the whole page.
        ApiUtils.request(this, mApiService.getWorkOrderDetail(workOrderId, null), false, new DetailSubscriber(this));
    }

    /**
     * Pairs each child of the container with the path at the same index, so it relies on
     * showImages adding exactly one child per path, in order. For example, three paths give three
     * infos, with children 0, 1 and 2 mapped to paths 0, 1 and 2.
     */
    private ArrayList<ThumbViewInfo> buildThumbInfos(FlowLayout gvImage, List<String> paths) {

        ArrayList<ThumbViewInfo> thumbViewInfoList = new ArrayList<>();
        View imageView;
        ThumbViewInfo info;
        Rect rect;
        for (int i = 0; i < gvImage.getChildCount(); i++) {
            imageView = gvImage.getChildAt(i);
            rect = new Rect();
            // A null child keeps an empty Rect as its bounds.
            if (imageView != null) {
                ((ImageView) imageView).getGlobalVisibleRect(rect);//获取ImageView在屏幕上的位置
            }
            info = new ThumbViewInfo(paths.get(i));
            info.setBounds(rect);
            info.setUrl(paths.get(i));
            thumbViewInfoList.add(info);

        }

        return thumbViewInfoList;
    }

    void showImages(final List<String> paths) {
        // Cleared first so that repeated loads do not stack thumbnails and the child indices stay
        // aligned with paths.
        mFlWriteDailyUploadContainer.removeAllViews();
        if (paths.size() == 0) {

        } else {
            for (int i = 0; i < paths.size(); i++) {
                final String path = paths.get(i);
                // Captured so the preview opens at the tapped image; tapping the second thumbnail
                // starts at index 1.
                final int index = i;
                ImageView imageView = new ImageView(mContext);
                // Each thumbnail is 41dp square with 6dp left and top margins, all converted to
                // pixels by UIUtils.dip2px.
                FlowLayout.LayoutParams fLayout = new FlowLayout.LayoutParams(UIUtils.dip2px(41), UIUtils.dip2px(41));

                fLayout.leftMargin = UIUtils.dip2px(6);
                fLayout.topMargin = UIUtils.dip2px(6);
                ImageLoadHelper.getInstance().load(mContext, imageView, path);
                mFlWriteDailyUploadContainer.addView(imageView, fLayout);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Built on click rather than when the views are added, because
                        // getGlobalVisibleRect needs views that are already laid out.
                        ArrayList<ThumbViewInfo> thumbViewInfoList = buildThumbInfos(mFlWriteDailyUploadContainer, paths);

                        GPreviewBuilder.from(mContext)
                                .setData(thumbViewInfoList)
                                .setCurrentIndex(index)
                                .setSingleFling(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                });
            }

        }

    }

    public void getImage(List<String> images) {
        showImages(images);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface result) {
        Logger.d("接收到了数据:" + result);
        // Reloads only for a CLOSEHELPOK event whose data is "CLOSEOK". Comparing from the literal
        // side tolerates null data, and every other event is only logged.
        if (result.type == EventInterface.CLOSEHELPOK && "CLOSEOK".equals((String) result.data))
            loadDetail(false);
    }

    @OnClick({R.id.tv_reinforcements_close, R.id.iv_accept_help_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_accept_help_detail:
                // Passes the latest helpId as the "helpid" extra.
                startActivity(new Intent(this, HelpCloseActivity.class).putExtra("helpid", helpId));
                break;
            case R.id.tv_reinforcements_close:
                finish();
                break;
        }
    }

    private void loadMessageDetail(final String workOrderId) {
        // Fetches the work-order message list and, for the first message whose WorkOderId equals
        // this order's id, requests the detail again with that message's Mid. It returns early
        // when Data is null or newData is null or empty.
        ApiUtils.request(this, mApiService.getGetWorkOrderMessagesList(), false, new ApiResponseBaseBeanSubscriber<TaskMsgModel>() {


            @Override
            public void success(String msg, TaskMsgModel result) {

                TaskMsgModel model = result.Data;
                List<TaskMsgModel.MsgItem> list;
                if (null == model) return;
                if (NullUtils.isNotNullOrEmpty(model.newData)) {
                    list = model.newData;
                } else {
                    return;
                }
                for (TaskMsgModel.MsgItem entity : list) {
                    if (entity.WorkOderId.equals(workOrderId)) {
                        Logger.d("匹配到了未读消息~");
                        // Uses the outer field rather than the parameter; both hold the same id,
                        // because initContent passes workOrderId in.
                        ApiUtils.request(mContext, mApiService.getWorkOrderDetail(OAReinforcementsDetailsPageActivity.this.workOrderId, entity.Mid), false, new ApiResponseObjectSubscriber<ReinforcementsNewDetailsModel>() {

                            @Override
                            public void success(String msg, ReinforcementsNewDetailsModel result) {
                            }

                            @Override
                            public void fail(int code, String msg, String RSA) {

                            }
                        });
                        // Stops at the first match, so at most one extra request is sent even if
                        // several messages refer to this order.
                        break;
                    }

                }

            }

            @Override
            public void fail(int code, String msg, String RSA) {

            }
        });
    }
}
