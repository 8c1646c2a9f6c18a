/*
 * Fills the help-request details activity from a fetched ReinforcementsNewDetailsModel. success
 * first uses Data.State to pick the title art, the panels and the action button's listener. It
 * then applies a work-order override taken from the activity's login result, and finally writes
 * the text fields, the urgency label and the images. State 1 gets an AcceptClickListener and state
 * 2 gets a SuccessClickListener, and each of them holds this subscriber so it can reach the
 * activity.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.graphics.Color;
import android.view.View;

import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.model.ReinforcementsNewDetailsModel;

class DetailSubscriber extends ApiResponseObjectSubscriber<ReinforcementsNewDetailsModel> {
    /**
     * Shared with the click listeners created here, which use it as their dialog context and to
     * call finish().
     */
    final OAReinforcementsDetailsPageActivity activity;


    DetailSubscriber(OAReinforcementsDetailsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String msg, ReinforcementsNewDetailsModel result) {

        // Stored so the activity can pass it as the "helpid" extra when it opens
        // HelpCloseActivity.
        activity.helpId = result.Data.Id;

        // State 1 is awaiting assistance. The action button is visible only for work-order users
        // and opens the accept dialog.
        if (result.Data.State == 1) {//待协助

            activity.mIvMyHelpTitle.setImageResource(R.mipmap.bg_wait_accept_help);
            activity.mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_help_doing);
            activity.mRlAcceptHelpDetail.setVisibility(View.VISIBLE);
            activity.mRlHelpSuc.setVisibility(View.GONE);
            activity.mRlHadCancel.setVisibility(View.GONE);

            if (activity.loginResult.IsWorkOrder) {
                activity.mIvAcceptance.setVisibility(View.VISIBLE);
            } else {
                activity.mIvAcceptance.setVisibility(View.GONE);
            }
            activity.mIvAcceptance.setOnClickListener(new AcceptClickListener(this, result));

        } else if (result.Data.State == 2) {//协助中
            activity.mIvMyHelpTitle.setImageResource(R.mipmap.bg_accept_help);
            activity.mRlAcceptHelpDetail.setVisibility(View.VISIBLE);
            activity.mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_help_doing);
            activity.mRlHelpSuc.setVisibility(View.GONE);
            activity.mRlHadCancel.setVisibility(View.GONE);

            if (activity.loginResult.IsWorkOrder) {
                activity.mIvAcceptance.setVisibility(View.VISIBLE);
            } else {
                activity.mIvAcceptance.setVisibility(View.GONE);
            }
            activity.mIvAcceptance.setOnClickListener(new SuccessClickListener(this, result));

        } else if (result.Data.State == 3) {
            activity.mIvMyHelpTitle.setImageResource(R.mipmap.bg_finish_help);
            activity.mRlAcceptHelpDetail.setVisibility(View.GONE);
            activity.mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_close_help_main);
            activity.mRlHelpSuc.setVisibility(View.VISIBLE);
            activity.mRlHadCancel.setVisibility(View.GONE);
            activity.mIvAcceptance.setVisibility(View.GONE);
        } else { //已取消
            activity.mIvMyHelpTitle.setImageResource(R.mipmap.bg_cancel_help);
            activity.mRlAcceptHelpDetail.setVisibility(View.GONE);
            activity.mIvAllBgDetail.setBackgroundResource(R.mipmap.bg_close_help_main);
            activity.mRlHelpOver.setVisibility(View.GONE);
            activity.mRlHelpSuc.setVisibility(View.GONE);
            activity.mRlHadCancel.setVisibility(View.VISIBLE);
            activity.mIvAcceptance.setVisibility(View.GONE);
        }

        // This runs after the state branch. For work-order users it therefore overrides the
        // background and hides mRlAcceptHelpDetail, even in states 1 and 2.
        if (activity.loginResult.IsWorkOrder) {
            activity.mLlMyHelpWriter.setVisibility(View.VISIBLE);
            activity.mTvMyHelpWriterName.setText(result.Data.CreateUserName);
            activity.mIvAllBgDetail.setBackgroundResource(R.mipmap.complete_message_details);
            activity.mIvMyHelpLine.setVisibility(View.GONE);
            activity.mIvMyHelpLine4.setVisibility(View.VISIBLE);
            activity.mRlAcceptHelpDetail.setVisibility(View.GONE);
            activity.mIvBgLine2.setBackgroundResource(R.mipmap.line_yunbing1);

        }
        // This always replaces any name set above. A creator N in department D becomes "N(D)" with
        // no space, while the views below use "N (D)".
        activity.mTvMyHelpWriterName.setText(result.Data.CreateUserName + "(" + result.Data.DepartmentTitle + ")");

        activity.mTvMyHelpTitle.setText(result.Data.Title);

        // Degree 3 shows "高" (high) and 2 shows "中" (medium). Any other value, such as 0, 1 or 5,
        // shows "低" (low), and each label gets its own colour.
        if (3 == result.Data.Degree) {
            activity.mTvMyHelpUrgent.setTextColor(Color.parseColor("#ad240e"));
            activity.mTvMyHelpUrgent.setText("高");
        } else if (2 == result.Data.Degree) {
            activity.mTvMyHelpUrgent.setTextColor(Color.parseColor("#cf8031"));
            activity.mTvMyHelpUrgent.setText("中");
        } else {
            activity.mTvMyHelpUrgent.setTextColor(Color.parseColor("#047200"));
            activity.mTvMyHelpUrgent.setText("低");
        }

        activity.mTvMyHelpProblemType.setText(result.Data.CategorytTitle);
        activity.mTvMyHelpTime.setText(result.Data.CreateDate);
        activity.mTvHelpProblemDec.setText(result.Data.Contents);
        // With no paths the container is cleared directly. Otherwise showImages clears the
        // container and rebuilds it.
        if (result.Data.PicPaths.size() > 0) {
            activity.showImages(result.Data.PicPaths);
        } else {
            activity.mFlWriteDailyUploadContainer.removeAllViews();
        }
        activity.mTvReceiveUserName.setText(result.Data.ReceiveUserName + " (" + result.Data.ReceiveDepartmentTitle + ")");
        activity.mTvTimeDetail.setText(result.Data.CompleteTime);

        // CloseType 2 shows the free-text CloseRemarks, and any other type shows CloseTypeTitle.
        activity.mTvCloseReason.setText(result.Data.CloseType == 2 ? result.Data.CloseRemarks : result.Data.CloseTypeTitle);
        activity.mTvName.setText(result.Data.CreateUserName + " (" + result.Data.DepartmentTitle + ")");
        activity.mTvTimeClose.setText(result.Data.CloseTime);
    }

    @Override
    public void fail(int code, String msg, String RSA) {

    }

}
