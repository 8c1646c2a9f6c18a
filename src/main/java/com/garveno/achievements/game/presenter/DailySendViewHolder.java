/*
 * Renders one daily report from the sent list in a row and handles its taps and its like button,
 * in the same way as the received-list holder but without avatar, name or department. setData
 * stores the item that the click handlers and the like callback read. It fills date, time,
 * counters and flow layouts and replaces the listeners for the current item. Content and row taps
 * open the details screen, the comment count opens the comment dialog, and doZan posts a like
 * after local checks.
 */
package com.garveno.achievements.game.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.manager.PopupwindowManager;
import com.garveno.achievements.game.model.DailyItemModel;
import com.garveno.achievements.game.model.DailyZanPost;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.ui.OADailyDetailsActivity;
import com.garveno.achievements.game.ui.dialog.DailyCommentDialogActivity;
import com.garveno.achievements.game.widget.skin.SkinManager;
import com.varunest.sparkbutton.SparkButton;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 发件箱
 */

public class DailySendViewHolder extends BaseViewHolder<DailyItemModel> {
    @BindView(R.id.tv_daily_send_item_content)
    TextView mTvDailySendItemContent; //发件箱内容
    @BindView(R.id.tv_daily_send_item_date)
    TextView mTvDailySendItemDate; //日期
    @BindView(R.id.tv_daily_send_item_time)
    TextView mTvDailySendItemTime; //时间
    @BindView(R.id.sp_oa_daily_list_message_zan)
    SparkButton mSpOaDailyListMessageZan;
    @BindView(R.id.tv_oa_daily_list_message_zan)
    TextView mTvOaDailyListMessageZan; //点赞
    @BindView(R.id.tv_oa_daily_list_message_comment)
    TextView mTvOaDailyListMessageComment; //评论

    @BindView(R.id.view_daily_deep_line)
    View mViewDailyDeepLine; //长线
    @BindView(R.id.fl_oa_daily_list_zan_all)
    FlowLayout mFlOaDailyListZanAll; //所有点赞用户
    @BindView(R.id.fl_oa_daily_list_img_all)
    FlowLayout mFlOaDailyListImgAll; //所有图片

    /**
     * Item from the latest setData; the like callback compares it by reference to detect a
     * recycled holder.
     */
    private DailyItemModel item;

    public DailySendViewHolder(ViewGroup parent) {
        super(parent, R.layout.daily_send_list_item);
        ButterKnife.bind(this, itemView);
    }


    /**
     * item is read here, so setData must have run before any click.
     */
    @OnClick({R.id.tv_oa_daily_list_message_comment, R.id.tv_daily_send_item_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_daily_send_item_content:
                getContext().startActivity(new Intent(getContext(), OADailyDetailsActivity.class)
                        .putExtra("dailyid", item.DailyId));
                break;
            case R.id.tv_oa_daily_list_message_comment:
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    activity.startActivity(new Intent(activity, DailyCommentDialogActivity.class)
                            .putExtra("data", item));
                }
                break;
        }
    }


    @Override
    public void setData(final DailyItemModel data, int position) {
        item = data;

        mTvDailySendItemContent.setText(data.Content.trim());
        // The date line joins CreateDate and DayOfWeek with two spaces; for example, "D" and "W"
        // give "D  (W)".
        mTvDailySendItemDate.setText(data.CreateDate + "  (" + data.DayOfWeek + ")");
        mTvDailySendItemTime.setText(data.ShortTime);

        mTvOaDailyListMessageZan.setText(String.valueOf(data.getFabulousCount()));
        mTvOaDailyListMessageComment.setText(String.valueOf(data.getCommentCount()));

        data.dynamicAddZan(mFlOaDailyListZanAll);
        data.dynamicAddImage(getContext(), mFlOaDailyListImgAll);

        // Unlike the received list, the separator is never hidden here; only its height is set
        // from the skin dimension, and requestLayout applies it.
        mViewDailyDeepLine.getLayoutParams().height = SkinManager.getSKinDimenByResId(R.dimen.line);
        mViewDailyDeepLine.requestLayout();

        // A tap anywhere on the row acts as a tap on the content and opens the details screen.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(mTvDailySendItemContent);
            }
        });

        // Checked when the item was liked in this session or when alreadyZan finds the current
        // user by id and the "RealName(DepartmentTitle)" label; outside a BaseActivity only
        // isCheck is used.
        if (getContext() instanceof BaseActivity) {
            LoginResultModel.LoginResult userData = ((BaseActivity) getContext()).getApp().getUserData(true);
            mSpOaDailyListMessageZan.setChecked(data.isCheck || data.alreadyZan(userData.UserId, String.format("%s(%s)", userData.RealName, userData.DepartmentTitle)));
        } else {
            mSpOaDailyListMessageZan.setChecked(data.isCheck);
        }

        // Replaced on each bind so that the closure holds the item now shown, not one from before
        // recycling.
        mSpOaDailyListMessageZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof BaseActivity) {
                    doZan(((BaseActivity) getContext()), data, mTvOaDailyListMessageZan);
                }
            }
        });

        // The cast requires the holder's context to be an Activity.
        PopupwindowManager.getInstance().bindDailyCopyMenu((Activity) getContext(), mTvDailySendItemContent);
    }

    /**
     * Refuses with a toast when the report is the user's own or already liked by them; otherwise
     * posts the like for item.DailyId.
     */
    private void doZan(final BaseActivity activity, final DailyItemModel item, final TextView v) {
        LoginResultModel.LoginResult userData = activity.getApp().getUserData(true);

        if (item.UserId.equals(userData.UserId)) {
            Toast.makeText(getContext(), R.string.nozan01, Toast.LENGTH_SHORT).show();
            return;
        }

        if (item.alreadyZan(userData.UserId, String.format("%s(%s)", userData.RealName, userData.DepartmentTitle))) {
            Toast.makeText(getContext(), R.string.nozan02, Toast.LENGTH_SHORT).show();
            return;
        }

        activity.requestApi(activity.getApiService().postZan(new DailyZanPost(item.DailyId)), new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void success(String msg, BaseBean baseBean) {

                // The reply may arrive after recycling, so the visible count is raised only if
                // this holder still shows the item; for example, "0" becomes "1". An empty count
                // text is left as it is.
                boolean bound = DailySendViewHolder.this.item == item;
                String s = v.getText().toString();
                if (bound && !TextUtils.isEmpty(s)) {
                    int i = Integer.parseInt(s);
                    v.setText(String.valueOf(i + 1));
                }
                LoginResultModel.LoginResult userData = activity.getApp().getUserData(true);

                // The model records the like and the session flag in either case, so a later bind
                // shows them.
                item.Fabulous.add(new DailyItemModel.FabulousItem(userData.RealName + "(" + userData.DepartmentTitle + ")", userData.UserId));
                item.isCheck = true;
                if (bound) {
                    mSpOaDailyListMessageZan.setChecked(true);
                    mSpOaDailyListMessageZan.playAnimation();
                    // Rebinding redraws the row, including the liker list, from the updated model.
                    getOwnerAdapter().notifyItemChanged(getDataPosition());
                }
            }

            @Override
            public void fail(int code, String msg, String s1) {
                // Failure resets the session flag and shows the server message; the button is not
                // unchecked here.
                item.isCheck = false;
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
