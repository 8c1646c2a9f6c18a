/*
 * Shows the user's counts of two vote items fetched from the server and opens the vote screen for
 * a chosen item. initView sets the layout, registers with EventBus and requests the counts. A
 * successful request writes each count as a number followed by 个 and greys out the matching send
 * button when the count is zero or less. onViewClicked later reads the counts back out of those
 * same TextViews through parseCount, so that label format is the state shared between fetching and
 * clicking. A VOTE_SUCCESS event re-requests the counts, and onDestroy unregisters from EventBus.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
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
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.VoteNumModel;
import com.garveno.achievements.game.widget.skin.SkinManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *我的道具
 */
public class OACanbBeCastFragment extends BaseLazyFragment {

    @BindView(R.id.xy_linear_layout_dingpa)
    LinearLayout mXyLinearLayoutDingpa;
    @BindView(R.id.xy_linear_layout_yueyacan)
    LinearLayout mXyLinearLayoutYueyacan;
    @BindView(R.id.rl_xy_1)
    RelativeLayout mRlXy1;
    @BindView(R.id.xy_linear_layout_liuxingcui)
    LinearLayout mXyLinearLayoutLiuxingcui;
    @BindView(R.id.iv_vote_rake_send)
    TextView mIvVoteRakeSend;
    @BindView(R.id.iv_vote_shovel_send)
    TextView mIvVoteShovelSend;
    @BindView(R.id.tv_vote_rake)
    TextView mTvVoteRake;
    @BindView(R.id.tv_vote_shovel)
    TextView mTvVoteShovel;

    /**
     * Original background of the rake send button, saved the first time it is disabled so that a
     * later positive count can restore it; null until then.
     */
    private Drawable mRakeSendBg;
    /**
     * Same role for the shovel send button.
     */
    private Drawable mShovelSendBg;

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_canbecast);
        setStatusBarPadding(true);
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initData(false);
    }

    //请求选票数据
    @Override
    public void initData(boolean needHideLoading) {
        // Skips the request while isLoading() reports true, so repeated refresh events do not
        // stack requests.
        if (isLoading()) return;
        ApiUtils.request(this, apiService.getWeaponNum(), needHideLoading, new ApiResponseBaseBeanSubscriber<VoteNumModel>() {
            
            @Override
            public void fail(int code, String msg, String error) {
                
            }
            
            @Override
            public void success(String message, VoteNumModel bean) {
                //更新视图
                if (bean.Data.Rake <= 0) {
                    // A count of zero or below disables the send button and swaps its background.
                    // A positive count re-enables it and restores its original background.
                    if (mRakeSendBg == null) mRakeSendBg = mIvVoteRakeSend.getBackground();
                    mIvVoteRakeSend.setEnabled(false);
                    // The grey image replaces the background only after the original was saved
                    // above; saving it afterwards would store the grey image and lose the
                    // original.
                    mIvVoteRakeSend.setBackgroundResource(R.mipmap.xy_shangchuqu_black);
                } else {
                    mIvVoteRakeSend.setEnabled(true);
                    // If the count was never zero or less, no drawable was saved and the layout's
                    // background is left as it is.
                    if (mRakeSendBg != null) mIvVoteRakeSend.setBackgroundDrawable(mRakeSendBg);
                }
                // The CrescentSpade count drives the shovel button exactly as Rake drives the rake
                // button above.
                if (bean.Data.CrescentSpade <= 0) {
                    if (mShovelSendBg == null) mShovelSendBg = mIvVoteShovelSend.getBackground();
                    mIvVoteShovelSend.setEnabled(false);
                    mIvVoteShovelSend.setBackgroundResource(R.mipmap.xy_shangchuqu_black);
                } else {
                    mIvVoteShovelSend.setEnabled(true);
                    if (mShovelSendBg != null) mIvVoteShovelSend.setBackgroundDrawable(mShovelSendBg);
                }
                // parseCount strips the trailing 个 again; for example, Rake 3 is shown as "3个",
                // which parses back to 3.
                mTvVoteRake.setText(bean.Data.Rake + "个");
                mTvVoteShovel.setText(bean.Data.CrescentSpade + "个");
            }
        });
    }

    /**
     * 接收事务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface bean) {
        Logger.d("接收到了数据:" + bean);
        // Other event types are only logged; a vote success refreshes the counts with
        // needHideLoading set to true.
        if (bean.type == EventInterface.VOTE_SUCCESS) {
            initData(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Intent extra keys: WEAPON_TYPE carries the clicked view's id and WEAPON_NUM the item count.
     */
    public static final String WEAPON_TYPE = "weaponType";
    public static final String WEAPON_NUM = "weaponNum";

    /**
     * 跳转到投票界面
     */
    @OnClick({R.id.xy_linear_layout_dingpa, R.id.xy_linear_layout_yueyacan, R.id.xy_linear_layout_liuxingcui})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getContext(), OAVoteActivity.class);
        // The layout id itself is sent as the type, so the value is a resource id rather than a
        // separate code.
        intent.putExtra(WEAPON_TYPE, view.getId());
        int num;
        switch (view.getId()) {
            case R.id.xy_linear_layout_dingpa:
                // dingpa is paired with the rake count and yueyacan with the shovel count.
                num = parseCount(mTvVoteRake);
                // 0 means none are left; -1 means parseCount failed because the label did not hold
                // a number followed by one trailing character.
                if (num == 0) {
                    Toast.makeText(activity, SkinManager.getSKinStrByResId(R.string.vote_weapon_not_enough), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (num == -1) {
                    Toast.makeText(activity, SkinManager.getSKinStrByResId(R.string.vote_weapon_loading), Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putExtra(WEAPON_NUM, num);
                break;
            // liuxingcui has no count check and always sends 0 as the number.
            case R.id.xy_linear_layout_liuxingcui:
                intent.putExtra(WEAPON_NUM, 0);
                break;
            case R.id.xy_linear_layout_yueyacan:
                num = parseCount(mTvVoteShovel);
                if (num == 0) {
                    Toast.makeText(activity, SkinManager.getSKinStrByResId(R.string.vote_weapon_not_enough), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (num == -1) {
                    Toast.makeText(activity, SkinManager.getSKinStrByResId(R.string.vote_weapon_loading), Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putExtra(WEAPON_NUM, num);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * 解析数据
     */
    private int parseCount(TextView textView) {
        // Drops the last character and parses the rest. "12个" gives 12; an empty label makes
        // substring(0, -1) throw and yields -1; a non-numeric remainder also yields -1.
        String string = textView.getText().toString();
        try {
            string = string.substring(0, string.length() - 1);
            return Integer.parseInt(string);
        } catch (Exception e) {
            return -1;
        }

    }
}
