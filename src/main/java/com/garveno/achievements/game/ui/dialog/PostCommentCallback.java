/*
 * Handles the answer to a comment post from DailyCommentDialogFragment. It writes straight into
 * the fragment's text field, item, adapter, list and count label, so the fragment must still hold
 * them when the answer arrives. comment is the text that was sent.
 */
package com.garveno.achievements.game.ui.dialog;

import android.widget.Toast;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.DailyItemModel;
import com.garveno.achievements.game.model.LoginResultModel;

import org.greenrobot.eventbus.EventBus;

import utils.KeyBoardUtils;
import utils.TimeUtils;

/**
 * After a comment was posted: it is added to the daily item and the list, the count is updated and
 * the changed item goes out as event 6, as in DailyCommentDialogActivity.
 */
class PostCommentCallback extends ApiResponseBaseBeanSubscriber<BaseBean> {

    final DailyCommentDialogFragment fragment;
    final String comment;
    final BaseActivity activity;

    PostCommentCallback(DailyCommentDialogFragment fragment, String comment, BaseActivity activity) {
        this.fragment = fragment;
        this.comment = comment;
        this.activity = activity;
    }

    @Override
    public void success(String msg, BaseBean bean) {
        // The field is cleared only on success, so after a failure the typed text stays for
        // another try.
        fragment.mEtOaDailyDetailsComment.setText("");
        LoginResultModel.LoginResult user = activity.getApp().getUserData(true);
        // The author label is RealName(DepartmentTitle), e.g. 'A(B)', and the time comes from the
        // device clock.
        DailyItemModel.CommentItem item = new DailyItemModel.CommentItem(user.RealName + "(" + user.DepartmentTitle + ")",
                comment, TimeUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        // The comment goes into the item's Comment list as well as the adapter, so the event below
        // carries it.
        fragment.item.Comment.add(item);
        fragment.commentAdapter.add(item);
        // getCount()-1 is the new last row; with 3 comments it scrolls to position 2.
        fragment.mList.scrollToPosition(fragment.commentAdapter.getCount() - 1);
        EventBus.getDefault().post(new EventInterface(EventInterface.DAILY_DETAILS_COMMENT_SUCCESS, fragment.item));
        // The count is the adapter's full list size, so 4 comments read '4条评论'.
        fragment.mTvDailyCommentCount.setText(fragment.commentAdapter.getRealAllData().size() + "条评论");
        KeyBoardUtils.closeKeyboard(activity, fragment.mEtOaDailyDetailsComment);
    }

    @Override
    public void fail(int code, String msg, String body) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
