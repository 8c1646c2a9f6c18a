package com.garveno.achievements.game.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.mzule.activityrouter.router.Routers;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.PushContentBean;

import utils.ScreenUtils;
import utils.StringUtils;
import utils.TimeUtils;

/**
 * 自定义推送消息展示
 */
public class CustomPushDialogActivity extends BaseActivity {
    /**
     * Intent extra key for the parcelable PushContentBean.
     */
    public final static String DATA = "shareData";
    @BindView(R.id.item_sample)
    View mItemSample;
    @BindView(R.id.item_game_vote)
    View mItemGameVote;
    @BindView(R.id.tv_game_vote_time)
    TextView mTvGameVoteTime;
    @BindView(R.id.tv_game_vote_text)
    TextView mTvGameVoteText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.ll_left_button)
    LinearLayout mLlLeftButton;
    @BindView(R.id.view_vertical_line)
    View mViewVerticalLine;
    @BindView(R.id.ll_right_button)
    LinearLayout mLlRightButton;
    @BindView(R.id.tv_left_button)
    TextView mTvLeftButton;
    @BindView(R.id.tv_right_button)
    TextView mTvRightButton;

    private PushContentBean pushContent;

    @Override
    public boolean isSlideBackEnable() {
        return false;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_custom_dialog);
        ScreenUtils.setTranslucentStatusBar(this, android.R.color.transparent);
        setFullScreenDefault(true);
        // This may be null; renderPush then fills nothing and only wires the left button to
        // finish.
        pushContent = getIntent().getParcelableExtra(DATA);

        renderPush(pushContent);
    }

    private void renderPush(PushContentBean pushContentBean) {
        if (pushContentBean != null) {
            if (!TextUtils.isEmpty(pushContentBean.url) && pushContentBean.url.startsWith("tiger8://votelist")) {
                String type = StringUtils.regetFind(pushContentBean.url + "&", "(?<=type=)\\d+(?=&)");
                if (!TextUtils.isEmpty(type) && ("1".equals(type) || "2".equals(type) || "6".equals(type) || "7".equals(type))) {
                    mItemSample.setVisibility(View.GONE);
                    mItemGameVote.setVisibility(View.VISIBLE);
                    // The vote card's parent padding is cleared so the card fills its container.
                    View parent = (View) mItemGameVote.getParent();
                    if (parent != null) {
                        parent.setPadding(0, 0, 0, 0);
                    }
                    mTvGameVoteText.setText(!TextUtils.isEmpty(pushContentBean.content) ? pushContentBean.content : "");
                    // The time shown is when the dialog was rendered, not a time carried by the
                    // push.
                    mTvGameVoteTime.setText(TimeUtils.getCurrentTime(TimeUtils.ymdhm));
                    mItemGameVote.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            markMessageRead(pushContentBean);
                            openRouteAndFinish(pushContentBean);
                        }
                    });
                    // Returning here skips the generic layout. Any other type value falls through
                    // to it below.
                    return;
                }
            }
            mItemSample.setVisibility(View.VISIBLE);
            mItemGameVote.setVisibility(View.GONE);
            Logger.d("分享内容的内容> " + pushContentBean.toString());
            mTvTitle.setText(!TextUtils.isEmpty(pushContentBean.title) ? pushContentBean.title : "");
            mTvTitle.setVisibility(TextUtils.isEmpty(pushContentBean.title) ? View.GONE : View.VISIBLE);
            mTvMessage.setText(!TextUtils.isEmpty(pushContentBean.content) ? pushContentBean.content : "");
            mTvLeftButton.setText("知道了");

            // A forced message hides the dismiss button, so the user can leave only through the
            // action button.
            mLlLeftButton.setVisibility(pushContentBean.isForce ? View.GONE : View.VISIBLE);
            // The action button exists only when there is a URL to open.
            mLlRightButton.setVisibility(TextUtils.isEmpty(pushContentBean.url) ? View.GONE : View.VISIBLE);

            // The divider is shown only when both buttons are visible.
            mViewVerticalLine.setVisibility(
                    (TextUtils.isEmpty(pushContentBean.url) || mLlLeftButton.getVisibility() == View.GONE) ? View.GONE : View.VISIBLE
            );
            mTvRightButton.setText("去看看");
            mLlRightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    markMessageRead(pushContentBean);
                    openRouteAndFinish(pushContentBean);
                }
            });
        }
        // This is set outside the null check, so the left button finishes the activity even with
        // no push data.
        mLlLeftButton.setOnClickListener((view)-> {
                CustomPushDialogActivity.this.finish();
        });
    }
    private void markMessageRead(PushContentBean pushContentBean) {
        //将这条消息标记为已读
        if (pushContentBean.url.contains("mid=")) {
            // Skips the four characters of "mid=". For "a?mid=42&x=1", index points at "4", end is
            // the following "&", and the key is "42". With no later "&", the key runs to the end
            // of the URL.
            int index = pushContentBean.url.indexOf("mid=") + 4;
            int end = pushContentBean.url.indexOf('&', index);
            String key = end < 0 ? pushContentBean.url.substring(index) : pushContentBean.url.substring(index, end);
            // This is fire-and-forget: failure is ignored, and success only shows a toast. It does
            // not wait before the route below is opened.
            ApiUtils.request(activity, apiService.readNewApplyMessageById(key), false, new ApiResponseObjectSubscriber<BaseBean>() {
                @Override
                public void success(String msg, BaseBean data) {
                    Toast.makeText(CustomPushDialogActivity.this, "OK", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void fail(int errorCode, String message, String data) {

                }
            });
        }
    }
    private void openRouteAndFinish(PushContentBean pushContentBean) {
        // With no URL there is nothing to route to, so the activity just closes.
        if (TextUtils.isEmpty(pushContentBean.url)) {
            finish();
            return;
        }
        Routers.open(activity, pushContentBean.url);
        finish();
    }
}
