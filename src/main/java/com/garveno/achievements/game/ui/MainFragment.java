package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.IsWorkOrderMessageExists;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.ui.web.H5Activity;
import com.garveno.achievements.game.widget.skin.SkinManager;
import com.garveno.achievements.game.widget.trans.ActivityAnimationTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import utils.UIUtils;

/**
 * Home screen fragment. It also supplies the confetti pieces for ConfettiManager through
 * generateConfetto.
 */
public class MainFragment extends BaseLazyFragment implements ConfettoGenerator {

    @BindView(R.id.view_root)
    View mRootView;//根布局
    @BindView(R.id.view_bottom_menu_content_shadow)
    View mViewBottomMenuShadow;

    private ConfettiManager confettiManager;
    @BindView(R.id.confetti_container)
    ViewGroup mConfettiContainer;

    @BindView(R.id.gf_one_year)
    GifImageView mGfOneYear;

    @Override
    protected void initView() {
        setContentView(SkinManager.getSKinResId(R.layout.fragment_main));
        // Registration here is paired with unregister in onDestroyView. Registering the same
        // instance twice makes EventBus throw, so both calls must move together.
        EventBus.getDefault().register(this);
        setFullScreen(true);

        createLoadingPage();
        initState();
        createCoordinatorLayout();
        initData(false);
        loadMsgCount();
        loadToDoCount();
    }

    private void createLoadingPage() {
    }

    //创建仙女撒花
    private List<Bitmap> confettiBitmaps = new ArrayList<>();

    /**
     * Decodes the five confetti images and scales them by screen density, truncating to whole
     * pixels. At density 2.0 the first becomes 86 x 90 px; at 1.5 it becomes 64 x 67 px.
     */
    private void createCoordinatorLayout() {
        Resources mResources = this.getResources();//获取资源
        float mDensity = this.getResources().getDisplayMetrics().density;//屏幕密度
        confettiBitmaps.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mResources, R.drawable.confetti_image_one), (int) (43f * mDensity), (int) (45f * mDensity), false));
        confettiBitmaps.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mResources, R.drawable.confetti_image_two), (int) (32f * mDensity), (int) (27f * mDensity), false));
        confettiBitmaps.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mResources, R.drawable.confetti_image_three), (int) (43f * mDensity), (int) (40f * mDensity), false));
        confettiBitmaps.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mResources, R.drawable.confetti_image_four), (int) (38f * mDensity), (int) (30f * mDensity), false));
        confettiBitmaps.add(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mResources, R.drawable.confetti_image_five), (int) (33f * mDensity), (int) (27f * mDensity), false));
    }

    @Override
    public Confetto generateConfetto(Random random) {
        Logger.d("Random:" + String.valueOf(random.nextInt(5)));
        Confetto confetto;
        // The index range 0..4 must match the five bitmaps added in createCoordinatorLayout.
        // Adding or removing an image means changing this bound too.
        confetto = new BitmapConfetto(confettiBitmaps.get(random.nextInt(5)));
        return confetto;
    }

    @Override
    public void initData(boolean reConnect) {

    }

    private void initState() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (confettiManager != null) {
            confettiManager.terminate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handlers may touch views. Type 22 reloads the message
     * count and type 33 the to-do count; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface data) {
        switch (data.type) {
            case EventInterface.CLOSENEWMSGFORHELP:
                loadMsgCount();
                break;
            case EventInterface.STHTODOCLOSE:
                loadToDoCount();
                break;
        }
    }


    public View getViewBottomMenuContentShadow() {
        return mViewBottomMenuShadow;
    }

    /**
     * Stops the emission started in onResume, which otherwise never ends because its duration is
     * Long.MAX_VALUE.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (confettiManager != null) {
            confettiManager.terminate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SkinManager.getSKinBoolResId(R.bool.skin_is_show_confetti_bitmap)) {
            // Runs 800 ms later. The fragment may have been detached by then, so isAdded is
            // checked before any getResources call, which needs an attached fragment.
            UIUtils.postDelayed(() -> {
                if (!MainFragment.this.isAdded()) return;
                int velocity = getResources().getDimensionPixelOffset(R.dimen.y_was_20dp);//当前dp下转化为单位为px
                int velocityY = getResources().getDimensionPixelOffset(R.dimen.y_was_19dp);
                ConfettiSource confettiSource = new ConfettiSource(0, -300, mConfettiContainer.getWidth(), -300);
                // The manager is built only once and reused on later resumes, so its source keeps
                // the width measured the first time.
                if (confettiManager == null) {
                    // Horizontal speed is 40 px/s plus or minus velocity, and vertical speed is
                    // velocityY plus or minus velocity. With an emission rate of 1.5, about three
                    // pieces start every two seconds until terminate is called.
                    confettiManager = new ConfettiManager(MainFragment.this.activity, MainFragment.this, confettiSource, mConfettiContainer)
                            .setVelocityX(40.0F, velocity)
                            .setVelocityY(velocityY, velocity)
                            .setRotationalVelocity(72.0F, 36.0F)
                            .setTouchEnabled(false)
                            .setNumInitialCount(1)
                            .setEmissionDuration(Long.MAX_VALUE)
                            .setEmissionRate(1.5F)
                            .animate();
                } else {
                    confettiManager.animate();
                }
            }, 800);
        }
    }


    /**
     * Requests the pending to-do count and shows it on mTvSthToDoAllNum.
     */
    private void loadToDoCount() {
        ApiUtils.request(this, apiService.isNewNeedMakeExists(), false, new ApiResponseObjectSubscriber<BaseBean>() {
            @Override
            public void success(String message, BaseBean baseBean) {
                // A null field means the views are no longer bound, and the response is then
                // dropped.
                if (mTvSthToDoAllNum != null) {
                    // Data must hold an Integer here. A count of 0 hides the badge, 99 shows "99",
                    // and 150 shows "99+".
                    int count = ((Integer) baseBean.Data);
                    mTvSthToDoAllNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    if (count > maxDisplayCount) {
                        mTvSthToDoAllNum.setText(String.format("%s+", maxDisplayCount));
                    } else {
                        mTvSthToDoAllNum.setText(String.format("%s", (count)));
                    }
                }
            }

            @Override
            public void fail(int code, String errorMessage, String debugMsg) {

                if (mTvSthToDoAllNum != null)
                    mTvSthToDoAllNum.setVisibility(View.GONE);

            }
        });
    }

    //消息数量设定
    private int maxDisplayCount = 99;

    /**
     * Requests the unread message count for mTvMsgAllNum, using the same cap, so 100 shows "99+".
     */
    private void loadMsgCount() {

        ApiUtils.request(this, apiService.getIsNewMessageExists(), false, new ApiResponseBaseBeanSubscriber<IsWorkOrderMessageExists>() {
            @Override
            public void success(String message, IsWorkOrderMessageExists messageExists) {
                if (mTvMsgAllNum != null) {
                    mTvMsgAllNum.setVisibility(messageExists.Data > 0 ? View.VISIBLE : View.GONE);
                    if (messageExists.Data > maxDisplayCount) {
                        mTvMsgAllNum.setText(String.format("%s+", maxDisplayCount));
                    } else {
                        mTvMsgAllNum.setText(String.valueOf(messageExists.Data));
                    }
                }
            }

            @Override
            public void fail(int code, String errorMessage, String debugMsg) {
                mTvMsgAllNum.setVisibility(View.GONE);
            }
        });
    }

    @BindView(R.id.prl_main_game)
    View mPrlMainGame;
    @BindView(R.id.prl_main_daily)
    View mPrlMainDaily;
    @BindView(R.id.prl_main_help)
    View mPrlMainHelp;
    @BindView(R.id.prl_main_notify)
    View mPrlMainNotify;
    @BindView(R.id.tv_msg_all_num)
    TextView mTvMsgAllNum;//信息数量
    @BindView(R.id.tv_sth_to_do_all_num)
    TextView mTvSthToDoAllNum;//待办数量
    @BindView(R.id.msg_box)
    RelativeLayout mMsgBox;
    @BindView(R.id.iv_msg_box_sth_to_do)
    RelativeLayout mIvMsgBoxSthToDo;

    @OnClick({R.id.prl_main_game, R.id.prl_main_daily, R.id.prl_main_meet, R.id.prl_main_help, R.id.prl_main_contacts, R.id.prl_main_work, R.id.prl_main_task, R.id.prl_main_shop, R.id.prl_main_notify, R.id.prl_main_approval, R.id.gf_one_year, R.id.msg_box, R.id.iv_msg_box_sth_to_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.prl_main_daily:
                ActivityAnimationTool.startActivity(this.activity, new Intent(this.activity, OADailyActivity.class));//日报表
                break;
            case R.id.prl_main_meet:
                ActivityAnimationTool.startActivity(this.activity, new Intent(this.activity, MeetingActivity.class));//会议
                break;
            case R.id.prl_main_help:
                LoginResultModel.LoginResult getLevel = getApp().getUserData(true);
                Intent mHelpIntent = new Intent();
                // Users whose login data has IsWorkOrder set go to ReceiverReinforcementsActivity;
                // all others go to HelpActivity.
                mHelpIntent.setClass(this.activity, getLevel.IsWorkOrder ? ReceiverReinforcementsActivity.class : HelpActivity.class);//帮助
                ActivityAnimationTool.startActivity(this.activity, mHelpIntent);
                break;
            case R.id.prl_main_contacts:
                ActivityAnimationTool.startActivity(this.activity, new Intent(this.activity, ContactsActivity.class));//联系人
                break;
            case R.id.prl_main_work:
                ActivityAnimationTool.startActivity(this.activity, new Intent(this.activity, WorkActivity.class));//工作
                break;
            case R.id.prl_main_notify:
                ActivityAnimationTool.startActivity(this.activity, new Intent(this.activity, BulletinBoardActivity.class));//公告
                break;
            case R.id.prl_main_approval:
                ActivityAnimationTool.startActivity(this.activity, new Intent(this.activity, ApprovalActivity.class));//审批
                break;
            case R.id.prl_main_task:
                ActivityAnimationTool.startActivity(this.activity, new Intent(this.activity, TaskActivity.class));//任务
                break;
            case R.id.prl_main_shop:
                ActivityAnimationTool.startActivity(this.activity, new Intent(this.activity, ShopNewActivity.class));//商城
                break;
            case R.id.prl_main_game:
                ActivityAnimationTool.startActivity(this.activity, new Intent(this.activity, GameMainNewActivity.class));//游戏
                break;
            case R.id.gf_one_year:
                // This one starts without ActivityAnimationTool, so it opens with the default
                // transition.
                this.activity.startActivity(new Intent(this.activity, H5Activity.class));//周年庆
                break;
            case R.id.msg_box:
                ActivityAnimationTool.startActivity(this.activity, new Intent(this.activity, MsgBoxActiviy.class));//消息
                break;
            case R.id.iv_msg_box_sth_to_do:
                ActivityAnimationTool.startActivity(this.activity, new Intent(this.activity, SthToDoActivity.class));//待办
                break;
        }
    }

    /**
     * Only this call shows the anniversary GIF, and nothing in this class hides it again.
     */
    public void showOnYear() {
        mGfOneYear.setVisibility(View.VISIBLE);
    }
}
