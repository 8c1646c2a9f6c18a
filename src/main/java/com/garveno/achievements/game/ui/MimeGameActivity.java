/*
 * Shows the player's game profile screen (name, department, tool counts, level badge, experience
 * bar, stage counts and level map) and sends taps on its tiles to detail screens. initView sets
 * the layout, registers with EventBus, applies skin sizes and calls initData. The network success
 * callback fills every view and stores userInfo. onViewClicked needs userInfo before it opens most
 * screens. A PEACH_SUCCESS event runs initData again, and onDestroy undoes the EventBus
 * registration.
 */
package com.garveno.achievements.game.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.percent.PercentLayoutHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.UserInfoModel;
import com.garveno.achievements.game.utils.UserInfoUtils;
import com.garveno.achievements.game.widget.MyPercentRelativeLayout;
import com.garveno.achievements.game.widget.skin.SkinManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MimeGameActivity extends BaseActivity {
    public static final String USER_INFO = "userInfo";
    @BindView(R.id.iv_mime_weal)
    ImageView mIvMimeWeal;
    @BindView(R.id.tv_mime_hammer_all_num)
    TextView mTvMimeHammerAllNum;
    @BindView(R.id.tv_mime_shovel_all_num)
    TextView mTvMimeShovelAllNum;
    @BindView(R.id.tv_mime_rake_all_num)
    TextView mTvMimeRakeAllNum;
    @BindView(R.id.tv_mime_hammer_month_num)
    TextView mTvMimeHammerMonthNum;
    @BindView(R.id.tv_mime_shovel_month_num)
    TextView mTvMimeShovelMonthNum;
    @BindView(R.id.tv_mime_rake_month_num)
    TextView mTvMimeRakeMonthNum;
    @BindView(R.id.tv_mime_jinshu_num)
    TextView mTvMimeJinshuNum;
    @BindView(R.id.tv_mime_jiasha_num)
    TextView mTvMimeJiashaNum;
    @BindView(R.id.tv_mime_jingu_num)
    TextView mTvMimeJinguNum;
    @BindView(R.id.iv_main_bottom_level)
    ImageView mIvMainBottomLevel;
    @BindView(R.id.tv_mime_username)
    TextView mTvMimeUsername;
    @BindView(R.id.tv_mime_user_exp_info)
    TextView mTvMimeUserExpInfo;
    @BindView(R.id.tv_mime_new_user_count)
    TextView mTvMimeNewUserCount;
    @BindView(R.id.tv_mime_nverguo_count)
    TextView mTvMimeNverguoCount;
    @BindView(R.id.tv_mime_huoyanshan_count)
    TextView mTvMimeHuoyanshanCount;
    @BindView(R.id.tv_mime_tongtian_he_count)
    TextView mTvMimeTongtianHeCount;
    @BindView(R.id.tv_mime_rulaidadian_count)
    TextView mTvMimeRulaidadianCount;
    @BindView(R.id.iv_mime_newPerson)
    ImageView mIvMimeNewPerson;
    @BindView(R.id.iv_mime_ruler)
    ImageView mIvMimeRuler;
    @BindView(R.id.ll_mime_levelMap_all)
    LinearLayout mLlMimeLevelMapAll;
    @BindView(R.id.prl_mid)
    LinearLayout mPrlMid;
    @BindView(R.id.iv_mime_userIcon)
    ImageView mIvMimeUserIcon;
    @BindView(R.id.rl_person_info)
    RelativeLayout mRlPersonInfo;
    @BindView(R.id.iv_mime_lever_map_cursor)
    ImageView mIvMimeLeverMapCursor;
    @BindView(R.id.iv_mime_lever_map_cursor2)
    ImageView mIvMimeLeverMapCursor2;
    @BindView(R.id.iv_mime_lever_map_cursor3)
    ImageView mIvMimeLeverMapCursor3;
    @BindView(R.id.iv_mime_lever_map_cursor4)
    ImageView mIvMimeLeverMapCursor4;
    @BindView(R.id.iv_mime_map)
    ImageView mIvMimeMap;
    @BindView(R.id.iv_mime_honor)
    ImageView mIvMimeHonor;
    @BindView(R.id.view_mime_experience_line)
    View mViewMimeExperienceLine;
    @BindView(R.id.iv_exp_tag)
    View mIvExpTag;
    @BindView(R.id.ll_mime_left)
    LinearLayout mLlMimeLeft;
    @BindView(R.id.rl_mime_level_1)
    RelativeLayout mRlMimeLevel1;
    @BindView(R.id.rl_mime_level_2)
    RelativeLayout mRlMimeLevel2;
    @BindView(R.id.rl_mime_level_3)
    RelativeLayout mRlMimeLevel3;
    @BindView(R.id.rl_mime_level_4)
    RelativeLayout mRlMimeLevel4;
    @BindView(R.id.rl_mime_level_5)
    RelativeLayout mRlMimeLevel5;
    @BindView(R.id.ll_my_weal)
    LinearLayout mLlMyWeal;
    @BindView(R.id.iv_progress_bar_bg)
    ImageView mIvProgressBarBg;
    @BindView(R.id.ll_mime_weapon_all_get)
    LinearLayout mLlMimeWeaponAllGet;
    @BindView(R.id.ll_mime_weapon_month_add_all)
    LinearLayout mLlMimeWeaponMonthAddAll;
    /**
     * Null until the first successful getUserInfo response; onViewClicked uses it as a gate.
     * Because fail() does nothing, a failed request keeps whatever was stored before, which is
     * null on the first load.
     */
    private UserInfoModel.UserInfo userInfo;

    /**
     * Resolves skin-specific sizes through SkinManager for the experience tag's top margin and the
     * bar's height. Each view gets requestLayout() because changing its layout params in place
     * does not trigger a new layout by itself.
     */
    private void applySkinDimens() {
        // 经验条区域
        ((RelativeLayout.LayoutParams) mIvExpTag.getLayoutParams()).topMargin = SkinManager.getSKinDimenByResId(R.dimen.dp_35);
        mIvExpTag.requestLayout();
        mViewMimeExperienceLine.getLayoutParams().height = SkinManager.getSKinDimenByResId(R.dimen.dp_14);
        mViewMimeExperienceLine.requestLayout();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mine_game);
        EventBus.getDefault().register(this);
        setFullScreen(true);
        applySkinDimens();
        initData(true);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_from_right);
    }

    /**
     * isShowLoading is only passed through to ApiUtils.request; both callers shown pass true.
     * Views change only in success(), so a failed request leaves the screen as it was.
     */
    public void initData(boolean isShowLoading) {
        ApiUtils.request(this, api.getUserInfo(), isShowLoading, new ApiResponseBaseBeanSubscriber<UserInfoModel>() {
            @Override
            public void success(String message, UserInfoModel model) {
                userInfo = model.Data;
                // 用户名和部门
                mTvMimeUsername.setText(String.format("%s · %s", userInfo.RealName, userInfo.Department));
                // 总共工具的数量
                mTvMimeRakeAllNum.setText(String.valueOf(userInfo.RakeCount));
                mTvMimeShovelAllNum.setText(String.valueOf(userInfo.CrescentCount));
                mTvMimeHammerAllNum.setText(String.valueOf(userInfo.BolaCount));
                // 当月工具的数量
                mTvMimeRakeMonthNum.setText(String.valueOf(userInfo.Rake));
                mTvMimeShovelMonthNum.setText(String.valueOf(userInfo.CrescentSpade));
                mTvMimeHammerMonthNum.setText(String.valueOf(userInfo.Bola));
                mTvMimeJinguNum.setText(String.valueOf(userInfo.JinGuBang));
                mTvMimeJiashaNum.setText(String.valueOf(userInfo.JiaSha));
                mTvMimeJinshuNum.setText(String.valueOf(userInfo.ZhenJin));
                // 当前等级的标签
                int levelResId = getResources().getIdentifier("bg_mime_lv" + userInfo.Level, "mipmap", context.getPackageName());
                // getIdentifier returns 0 when no mipmap is named "bg_mime_lv" plus the level. For
                // example, a Level with no matching badge image falls back to bg_mime_lv0 instead
                // of setting resource 0.
                if (levelResId == 0) {
                    levelResId = R.mipmap.bg_mime_lv0;
                }
                mIvMainBottomLevel.setBackgroundResource(levelResId);

                // When no login data comes back, the screen shows a toast and closes. finish()
                // only schedules the close, so the view updates below still run in this callback.
                LoginResultModel.LoginResult userData = getApp().getUserData(true);
                if (userData == null) {
                    Toast.makeText(context, "数据异常~", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // Sex 1 gets the male head icon; every other value, including 0 or unknown
                    // codes, gets the female one.
                    if (userData.Sex == 1) {
                        mIvMimeUserIcon.setBackgroundResource(R.mipmap.man_head_icon);
                    } else {
                        mIvMimeUserIcon.setBackgroundResource(R.mipmap.woman_head_icon);
                    }
                }

                // 设置用户等级显示和经验进度条显示
                UserInfoModel.UserInfo userInfo = model.Data;
                // layoutInfo is the percent-layout object held by the bar's own layout params, so
                // writing its widthPercent resizes the bar on the next layout pass. The local
                // userInfo declared just above hides the field but points to the same model.Data
                // object.
                final PercentLayoutHelper.PercentLayoutInfo layoutInfo = ((MyPercentRelativeLayout.LayoutParams) mViewMimeExperienceLine.getLayoutParams()).getPercentLayoutInfo();
                // 设置经验条
                String expInfo; // 经验值 x/xxx
                float expPercent; // 经验条的长度
                // A full bar is 78% of the width. Every ratio below is scaled into 0 to 0.78
                // before it is applied.
                final float expMax = 0.78f;
                // TotalExp of -1 marks the top level: the text reads Exp/Exp (e.g. "350/350") and
                // the bar is set straight to full width.
                if (userInfo.TotalExp == -1f) { // 表示满级了
                    expInfo = (int) userInfo.Exp + "/" + (int) userInfo.Exp;
                    expPercent = expMax;
                } else {
                    float exp = userInfo.Exp;
                    float totalExp = userInfo.TotalExp;
                    try {
                        // Float division by zero would not throw, so a zero total is turned into
                        // an exception on purpose. The catch then sets a stub width of 0.04; with
                        // Exp 50 and TotalExp 0 the text reads "50/0".
                        if (totalExp == 0) {
                            throw new ArithmeticException("分母不能为0");
                        }
                        expPercent = exp / totalExp;
                        // 非满经验值,且经验大于0.96时,经验条显示0.96
                        if (expPercent >= 0.96f && expPercent < 1) {
                            expPercent = 0.96f;
                        }
                        expPercent *= expMax;
                    } catch (Exception e) {
                        Logger.e("分母不能为0");
                        expPercent = 0.04f;
                    }
                    expInfo = (int) userInfo.Exp + "/" + (int) userInfo.TotalExp;
                }
                // A negative Exp overrides both branches above, including the top-level one, and
                // forces the 0.04 stub width.
                if (userInfo.Exp < 0) {
                    expPercent = 0.04f;
                }
                Logger.e("经验条百分比:" + layoutInfo.widthPercent);
                // The check is >= so that values over the cap are clamped. For example, 120/100
                // gives 1.2 × 0.78 = 0.936, which is cut back to 0.78. Only a capped bar gets the
                // progress_bar image and loses its background; any shorter bar gets the green
                // color over the green background image.
                if (expPercent >= expMax) {
                    expPercent = expMax;
                    mViewMimeExperienceLine.setBackgroundResource(SkinManager.getSKinResId(R.mipmap.progress_bar));
                    mIvProgressBarBg.setBackground(null);
                } else {
                    mViewMimeExperienceLine.setBackgroundColor(SkinManager.getSKinColorByResId(R.color.color_progress_bar_green));
                    mIvProgressBarBg.setBackgroundResource(SkinManager.getSKinResId(R.mipmap.progress_bar_green_bg));
                }
                // Animates from the current width to the new one over 600 ms, growing or
                // shrinking as needed. The animator writes
                // widthPercent into the shared layout info in place, so the layout must be
                // requested on every frame.
                if (layoutInfo.widthPercent != expPercent) {
                    ValueAnimator animator = ValueAnimator.ofFloat(layoutInfo.widthPercent, expPercent).setDuration(600);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            layoutInfo.widthPercent = (float) animation.getAnimatedValue();
                            mViewMimeExperienceLine.requestLayout();
                        }
                    });
                    animator.start();
                }
                mTvMimeUserExpInfo.setText(expInfo);

                // 已完成的关数
                mTvMimeNewUserCount.setText(String.format(getString(R.string.hasDoneMic), userInfo.Rookie));
                // All five stage counters share the same hasDoneMic format string, each filled
                // with its own completion count.
                mTvMimeNverguoCount.setText(String.format(getString(R.string.hasDoneMic), userInfo.NvErGuo));
                mTvMimeHuoyanshanCount.setText(String.format(getString(R.string.hasDoneMic), userInfo.HuoYanShan));
                mTvMimeTongtianHeCount.setText(String.format(getString(R.string.hasDoneMic), userInfo.TongTianHe));
                mTvMimeRulaidadianCount.setText(String.format(getString(R.string.hasDoneMic), userInfo.RuLaiDaDian));

                // 已经解锁的关卡等级标签
                int levelCount = mLlMimeLevelMapAll.getChildCount();
                // A level above 1 selects the map children before its own index (level 4 selects
                // children 1–3) and shows that level's cursor; level 1 only shows the first
                // cursor. Level 5, zero and negative levels change nothing, and levels above 5
                // deselect child 4. Nothing here hides a cursor or clears children 1–3, so a
                // reload after a level change keeps the earlier marks.
                switch (userInfo.Level) {
                    case 1:
                        mIvMimeLeverMapCursor.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mLlMimeLevelMapAll.getChildAt(1).setSelected(true);
                        mIvMimeLeverMapCursor2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mIvMimeLeverMapCursor3.setVisibility(View.VISIBLE);
                        mLlMimeLevelMapAll.getChildAt(1).setSelected(true);
                        mLlMimeLevelMapAll.getChildAt(2).setSelected(true);
                        break;
                    case 4:
                        mIvMimeLeverMapCursor4.setVisibility(View.VISIBLE);
                        mLlMimeLevelMapAll.getChildAt(1).setSelected(true);
                        mLlMimeLevelMapAll.getChildAt(2).setSelected(true);
                        mLlMimeLevelMapAll.getChildAt(3).setSelected(true);
                        break;
                    default:
                        if (userInfo.Level > 5) {
                            mLlMimeLevelMapAll.getChildAt(4).setSelected(false);
                        }
                        break;
                }
            }

            @Override
            public void fail(int code, String message, String data) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView, so events stop before the views are gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        Logger.d("接收到了数据:" + event);
        if (event.type == EventInterface.PEACH_SUCCESS) {
            initData(true);
        }
    }

    @OnClick({R.id.ll_mime_weapon_all_get, R.id.ll_mime_weapon_month_add_all, R.id.rl_mime_level_1, R.id.rl_mime_level_2, R.id.rl_mime_level_3, R.id.rl_mime_level_4, R.id.rl_mime_level_5,
            R.id.iv_mime_map, R.id.iv_mime_honor, R.id.iv_mime_newPerson, R.id.iv_mime_weal, R.id.iv_mime_ruler, R.id.ll_my_weal, R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Other clicks are refused while no user data exists. The
        // back button is checked first so it always works.
        if (userInfo == null) {
            Toast.makeText(context, "数据获取中...", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both values are read on every click but used only as format arguments, in this order,
        // for the two web-page URL templates below.
        String apiSkin = UserInfoUtils.getAppApiSkin();
        String companyLevel = UserInfoUtils.getAppUserInputCompany();
        Intent intent;
        // Cases that open their screen directly through context return at once. The equipment
        // cases and the map build an intent and break to the shared startActivity call at the end.
        // The equipment screen gets IsMonth "0" for all tools, "1" for this month's tools and "2"
        // for the weal tile.
        switch (view.getId()) {
            case R.id.ll_my_weal:
                intent = new Intent(this, EquipmentActivity.class).putExtra("IsMonth", "2");
                break;
            case R.id.rl_mime_level_1:
                context.startActivity(new Intent(context, LevelPreviewActivity.class).putExtra("level", 1));
                return;
            case R.id.rl_mime_level_2:
                context.startActivity(new Intent(context, LevelPreviewActivity.class).putExtra("level", 2));
                return;
            case R.id.rl_mime_level_3:
                context.startActivity(new Intent(context, LevelPreviewActivity.class).putExtra("level", 3));
                return;
            case R.id.rl_mime_level_4:
                context.startActivity(new Intent(context, LevelPreviewActivity.class).putExtra("level", 4));
                return;
            case R.id.rl_mime_level_5:
                context.startActivity(new Intent(context, LevelPreviewActivity.class).putExtra("level", 5));
                return;
            case R.id.iv_mime_map:
                // This is the only route that passes the loaded data on: the whole userInfo object
                // goes under "mUserInfo".
                intent = new Intent(this, LevelsMapActivity.class).putExtra("mUserInfo", userInfo);
                break;
            case R.id.iv_mime_honor:
                // 排行榜
                context.startActivity(new Intent(context, RankingActivity.class).putExtra("data", 0));
                return;
            case R.id.iv_mime_newPerson:
                // 新人计分规则
                context.startActivity(new Intent(context, NewH5Activity.class).putExtra("url", String.format(context.getString(R.string.newPersonScoreRulerWebUrl), apiSkin, companyLevel)));
                return;
            case R.id.iv_mime_weal:
                // 绩效福利制度
                context.startActivity(new Intent(context, NewH5Activity.class).putExtra("url", String.format(context.getString(R.string.merits_and_benefits_policyWebUrl), apiSkin, companyLevel)));
                return;
            case R.id.iv_mime_ruler:
                // 游戏规则
                context.startActivity(new Intent(context, XyRules0fTheGameActivity.class));
                return;
            case R.id.ll_mime_weapon_all_get:
                // 全部
                intent = new Intent(this, EquipmentActivity.class).putExtra("IsMonth", "0");
                break;
            case R.id.ll_mime_weapon_month_add_all:
                intent = new Intent(this, EquipmentActivity.class).putExtra("IsMonth", "1");
                break;
            // A click from an id the switch does not handle returns without starting anything, so
            // intent is never used unassigned.
            default:
                return;
        }
        startActivity(intent);
    }
}
