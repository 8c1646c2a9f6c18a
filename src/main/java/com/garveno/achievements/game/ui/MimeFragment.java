/*
 * Shows the user's profile page: avatar, level, experience, counters and equipment links, filled
 * from a user-info request. initView registers with EventBus, builds the toolbar and starts the
 * first request. onDestroy unregisters, so these two calls must stay paired. Taps on the
 * equipment, avatar and ranking views open other activities, passing the loaded user info where
 * needed. Until that info arrives, each tap only shows a toast. Icon-set and peach success events
 * trigger a fresh request, and every resume reloads the avatar from the stored user data.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.UserInfoModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import image.ImageLoader;
import ui.CommonToolbar;

/**
 * Marked deprecated, so references to this fragment produce compiler warnings.
 */
@Deprecated
public class MimeFragment extends BaseLazyFragment {
    /**
     * Extra key under which userInfo is passed to the equipment activities.
     */
    public static final String USER_INFO = "userInfo";
    @BindView(R.id.ct_mime)
    CommonToolbar mCtMime;
    @BindView(R.id.iv_mime_user_icon)
    ImageView mIvMimeUserIcon;//用户头像
    @BindView(R.id.iv_mime_user_level)
    ImageView mIvMimeUserLevel;//用户等级图标
    @BindView(R.id.tv_mime_username)
    TextView mTvMimeUsername;//用户名
    @BindView(R.id.tv_mime_user_exp_info)
    TextView mTvMimeUserExpInfo;//用户经验信息
    @BindView(R.id.view_mime_experience_line)
    View mViewMimeExperienceLine;//用户经验条
    @BindView(R.id.tv_mime_new_user_count)
    TextView mTvMimeNewUserCount;//新人数
    @BindView(R.id.tv_mime_nverguo_count)
    TextView mTvMimeNverguoCount;//女人国
    @BindView(R.id.tv_mime_huoyanshan_count)
    TextView mTvMimeHuoyanshanCount;//火焰山
    @BindView(R.id.view_mime_parting_line)
    View mViewMimePartingLine;//分割线
    @BindView(R.id.tv_mime_rulaidian_count)
    TextView mTvMimeRulaidadianCount;//如来点
    @BindView(R.id.tv_mime_tongtianhe_count)
    TextView mTvMimeTongtianHeCount;//通天河
    @BindView(R.id.iv_mime_lever_map_cursor)
    ImageView mIvMimeLeverMapCursor;//升级路线图坐标
    @BindView(R.id.ll_mime_levelmap_all)
    LinearLayout mLlMimeLevelMap_All;//整个升级路线图
    @BindView(R.id.tv_mime_shovel_month_num)
    TextView mTvMimeShovelMonthNum;
    @BindView(R.id.tv_mime_shovel_all_num)
    TextView mTvMimeShovelAllNum;
    @BindView(R.id.tv_mime_hammer_month_num)
    TextView mTvMimeHammerMonthNum;
    @BindView(R.id.tv_mime_hammer_all_num)
    TextView mTvMimeHammerAllNum;
    @BindView(R.id.tv_mime_rake_month_num)
    TextView mTvMimeRakeMonthNum;
    @BindView(R.id.tv_mime_rake_all_num)
    TextView mTvMimeRakeAllNum;
    @BindView(R.id.tv_mime_get_book_num)
    TextView mTvMimeGetBookNum;
    @BindView(R.id.tv_mime_get_cassock_num)
    TextView mTvMimeGetCassockNum;
    @BindView(R.id.tv_mime_get_stick_num)
    TextView mTvMimeGetStickNum;
    @BindView(R.id.ll_mime_weapon_month_add_all)
    LinearLayout mLlMimeWeaponMonthAddAll;
    @BindView(R.id.ll_mime_weapon_all_get)
    LinearLayout mLlMimeWeaponAllGet;
    @BindView(R.id.tv_mime_ranking_all_month)
    TextView mTvMimeRankingAllMonth;
    @BindView(R.id.tv_mime_ranking_self_month)
    TextView mTvMimeRankingSelfMonth;
    @BindView(R.id.ll_mime_left)
    LinearLayout mLlMimeLeft;
    UserInfoModel.UserInfo userInfo;

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_mine);
        // Registration happens here and unregistration in onDestroy. The fragment receives events
        // only between these two calls.
        EventBus.getDefault().register(this);
        showTitleBar(true);

        setupToolbar();
        initData(true);
    }

    private void setupToolbar() {
        mCtMime
                .setLeftIcon(R.mipmap.default_icon_now)
                .setLeftClickListener(new MimeToolbarLeftListener(this))
                .setRightIcon(R.mipmap.bg_task_close_title_now).setRightClickListener(new MimeToolbarRightListener(this))
                .setStyle(0)
        ;
    }

    @Override
    public void initData(boolean autoRetry) {
        // While a request is running, further calls, including event-triggered ones, are skipped.
        if (isRequesting()) return;
        ApiUtils.request(this, apiService.getUserInfo(), autoRetry, new UserInfoCallback(this));
    }

    /**
     * Nine ids are bound, but only four have a case below. Taps on the other five pass the null
     * check and then do nothing.
     */
    @OnClick({R.id.ll_mime_weapon_month_add_all, R.id.ll_mime_weapon_all_get, R.id.iv_mime_user_icon, R.id.password_invisible, R.id.password_visible, R.id.iv_common_help, R.id.phone, R.id.photoView, R.id.largeLabel})
    public void onViewClicked(View view) {
        // Clicks are blocked while no user data exists, so userInfo is never null in the extras.
        if (this.userInfo == null) {
            Toast.makeText(activity, "数据获取中...", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (view.getId()) {
            case R.id.ll_mime_weapon_month_add_all:
                activity.startActivity(new Intent(activity, EquipmentActivity.class).putExtra(USER_INFO, this.userInfo));
                break;
            case R.id.ll_mime_weapon_all_get:
                activity.startActivity(new Intent(activity, MyEquipmentActivity.class).putExtra(USER_INFO, this.userInfo));
                break;
            case R.id.iv_mime_user_icon:
                // The avatar screen is opened without extras.
                activity.startActivity(new Intent(activity, ShowIconActivity.class));
                break;
            case R.id.largeLabel:
                // The ranking screen receives the integer 0 under "data".
                activity.startActivity(new Intent(activity, RankingActivity.class).putExtra("data", 0));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar is reloaded on every resume, so a change made on another screen shows up on
        // return. The same mipmap is passed for both drawable arguments.
        ImageLoader.getInstance().loadImage(activity, mIvMimeUserIcon, getApp().getUserData(false).Avatar, R.mipmap.bg_title_line,
                R.mipmap.bg_title_line);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * MAIN thread mode delivers the event on the main thread, so initData and view updates can run
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface eventInterface) {
        Logger.d("接收到了数据:" + eventInterface);
        switch (eventInterface.type) {
            case EventInterface.SET_ICON_SUCCESS:
            // Both success types fall through to the same refresh, and all other event types are
            // ignored.
            case EventInterface.PEACH_SUCCESS:
                initData(true);
                break;
        }
    }
}
