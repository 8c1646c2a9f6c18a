package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import utils.FragmentSwitchUtils;
import utils.UIUtils;

/**
 * Switches between the sent and received daily pages and shows a badge with the count of new
 * messages.
 */
public class OADailyActivity extends BaseActivity {


    /**
     * These values index into fragments, so their order must match the order of fragments.add in
     * initFragments.
     */
    public static int PAGE_DAILY_SEND = 0;
    public static int PAGE_DAILY_RECEIVE = 1;
    @BindView(R.id.mRgDailyGroup)
    RadioGroup mRgDailyGroup;
    @BindView(R.id.mRbDailySend)
    RadioButton mRbDailySend;
    @BindView(R.id.mIvDailySee)
    ImageView mIvDailySee;
    @BindView(R.id.mIvDailyWrite)
    ImageView mIvDailyWrite;

    @BindView(R.id.mRbDailyReceive)
    RadioButton mRbDailyReceive;
    @BindView(R.id.mFlDailyContainer)
    FrameLayout mFlDailyContainer;
    @BindView(R.id.mTvMsgAllNumRibao)
    TextView mTvMsgAllNumRibao;
    @BindView(R.id.mIvMsg)
    RelativeLayout mIvMsg;


    List<Fragment> fragments;
    FragmentManager fragmentManager;

    /**
     * Creates the page list only once, so repeated calls keep the same fragment instances.
     */
    private void initFragments() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(new OADailySendFragment());
            fragments.add(new OADailyReceiveFragment());

        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The fragments must exist before either onRadioButtonClicked call below uses them.
        initFragments();
        setContentView(R.layout.activity_oadaily);
        setFullScreen(true);

        // For this user name the received page opens first. setChecked alone does not switch
        // pages, so the handler is also called directly.
        if ("sample_user".equals(getApp().getUserData(true).UserName)) {
            mRbDailyReceive.setChecked(true);
            onRadioButtonClicked(mRbDailyReceive);
        } else {
            onRadioButtonClicked(mRbDailySend);
        }

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_start,R.anim.activity_close_end);
    }


    /**
     * The same handler serves both buttons and also initView, where it is called directly.
     */
    @OnClick({R.id.mRbDailySend, R.id.mRbDailyReceive})
    public void onRadioButtonClicked(RadioButton view) {
        switch (view.getId()) {
            case R.id.mRbDailySend:
                Logger.d("日报发送");
                FragmentSwitchUtils.setDisplayCurrentFragment(fragmentManager, fragments, R.id.mFlDailyContainer, PAGE_DAILY_SEND);
                mIvDailySee.setVisibility(View.GONE);
                mIvDailyWrite.setVisibility(View.VISIBLE);
                break;
            case R.id.mRbDailyReceive:
                Logger.d("日报接收~");
                FragmentSwitchUtils.setDisplayCurrentFragment(fragmentManager, fragments, R.id.mFlDailyContainer, PAGE_DAILY_RECEIVE);
                // The received page is refreshed every time it is selected, not only the first
                // time.
                Fragment fragment = fragments.get(PAGE_DAILY_RECEIVE);
                if (fragment instanceof OADailyReceiveFragment) {
                    ((OADailyReceiveFragment) fragment).forceRefresh();
                }
                mIvDailySee.setVisibility(View.VISIBLE);
                mIvDailyWrite.setVisibility(View.GONE);
                break;
        }
    }


    @OnClick(R.id.mIvDailyWrite)
    public void onWriteDailyClicked() {
        startActivity(new Intent(context, OaWriteDailyActivity.class));
    }


    @OnClick(R.id.mIvDailySee)
    public void onSeeDailyClicked() {
        startActivity(new Intent(context, ContactsActivity.class));
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @OnClick(R.id.mIvMsg)
    public void onMsgClicked() {
        context.startActivity(new Intent(context, MsgBoxActiviy.class).putExtra("msgType", MsgBoxActiviy.DAILY));
    }


    public void handleNewMessage() {
        // Called on every onResume, so the badge follows changes made on other screens.
        ApiUtils.request(context, apiService.dailyHasMessage(), false, new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void fail(int code, String msg, String data) {
                // The badge is hidden when the request fails.
                mTvMsgAllNumRibao.setVisibility(View.GONE);
            }

            @Override
            public void success(String msg, BaseBean bean) {

                Logger.e("是否有新消息:" + bean.Data);

                Integer data = null;
                // Only an Integer payload updates the badge; any other type leaves it as it was.
                if (bean.Data instanceof Integer) {
                    data = (int) bean.Data;
                    mTvMsgAllNumRibao.setVisibility(data > 0 ? View.VISIBLE : View.GONE);
                    // Counts above 99 are capped, for example 150 shows as "99+".
                    mTvMsgAllNumRibao.setText(data > 99 ? "99+" : data + "");
                    // The top padding is 0 while the badge is visible and 5dp when it is hidden.
                    // The bottom padding is always 5dp.
                    mFlDailyContainer.setPadding(0, data > 0 ? 0 : UIUtils.dip2px(5), 0, UIUtils.dip2px(5));
                    mFlDailyContainer.requestLayout();
                }
            }
        });


    }
    @Override
    protected void onResume() {
        super.onResume();
        handleNewMessage();
    }

    @OnClick(R.id.ll_oa_daily_new_unread)
    public void onNewUnReadClicked() {
        startActivity(new Intent(context, MsgBoxActiviy.class).putExtra("msgType",4));
    }

}
