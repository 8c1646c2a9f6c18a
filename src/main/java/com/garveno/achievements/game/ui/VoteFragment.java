/*
 * Shows how many rakes and shovels the user holds and sends a tap on a weapon to the posting
 * screen. Counts are loaded from the server into two text views by initData(). The click handler
 * then reads them back from that text with getWeaponCount(), so the displayed text is the only
 * record of the counts. The fragment registers with EventBus in initView() and unregisters in
 * onDestroy(). A VOTE_SUCCESS event reloads the counts.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.VoteNumModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.CommonToolbar;

import utils.UIUtils;

@Deprecated
public class VoteFragment extends BaseLazyFragment implements View.OnClickListener {
    /**
     * Intent extra keys read by WeaponPostActivity. WEAPON_TYPE carries the clicked view id, and
     * WEAPON_NUM carries the count.
     */
    public static final String WEAPON_TYPE = "weaponType";
    public static final String WEAPON_NUM = "weaponNum";
    @BindView(R.id.ct_vote) CommonToolbar mCtVote;
    @BindView(R.id.tv_vote_rake) TextView mTvVoteRake;
    @BindView(R.id.rl_vote_rake) RelativeLayout mRlVoteRake;
    @BindView(R.id.tv_vote_shovel) TextView mTvVoteShovel;
    @BindView(R.id.rl_vote_shovel) RelativeLayout mRlVoteShovel;
    @BindView(R.id.rl_vote_hammer) RelativeLayout mRlVoteHammer;
    @BindView(R.id.iv_vote_rake_send) ImageView mIvVoteRakeSend;
    @BindView(R.id.iv_vote_shovel_send) ImageView mIvVoteShovelSend;
    @BindView(R.id.iv_vote_sended_weapon) ImageView mIvVoteSendedWeapon;

    /**
     * Drops the last character of the shown text and parses the rest as an int. For example, "12x"
     * becomes "12", which gives 12. Empty text makes substring throw, and so does non-numeric
     * text, so both return -1. Callers treat -1 as unknown and 0 as none left.
     */
    private int getWeaponCount(TextView textView) {
        String rakeCount = textView.getText().toString();
        int defaultRakeNum;

        try {
            defaultRakeNum = Integer.parseInt(rakeCount.substring(0, rakeCount.length() - 1));
        } catch (Exception e) {
            return -1;
        }
        return defaultRakeNum;
    }

    private void initToolbar() {
        mCtVote.setTitle("武器投票").setLeftIcon(R.drawable.icon_base_left).setLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                mActivity.finish();
            }
        }).setRightIcon(R.drawable.icon_base_right).setRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

            }
        });
        // The right container is made visible explicitly, because setting an icon alone does not
        // show it here.
        mCtVote.getRightContainer().setVisibility(View.VISIBLE);
    }

    @Override public void initData(boolean isRefresh) {
        // isRequesting() skips a new load while one is still in flight, so repeated refresh events
        // do not pile up requests.
        if (isRequesting()) return;
        ApiUtils.request(this, apiService.getWeaponNum(), isRefresh, new
                ApiResponseBaseBeanSubscriber<VoteNumModel>() {
                    @Override public void success(String msg, VoteNumModel weaponModel) {
                        UIUtils.setTextToView(mTvVoteRake, weaponModel.Data.Rake);
                        UIUtils.setTextToView(mTvVoteShovel, weaponModel.Data.CrescentSpade);
                    }

                    // On failure both counts are shown as 0, so a tap on rake or shovel then shows
                    // the none-left toast instead of opening the post screen.
                    @Override public void fail(int code, String msg, String body) {
                        UIUtils.setTextToView(mTvVoteRake, 0);
                        UIUtils.setTextToView(mTvVoteShovel, 0);
                    }
                });
    }

    @Override protected void initView() {
        setContentView(R.layout.fragment_contacts_table);
        // Registration happens before the first load so that a VOTE_SUCCESS posted during setup
        // still triggers a reload; onDestroy() balances it.
        EventBus.getDefault().register(this);
        setFullScreen(true);
        initToolbar();
        initData(true);
    }

    @Override @OnClick({R.id.rl_vote_rake, R.id.rl_vote_shovel, R.id.rl_vote_hammer, R.id
            .iv_vote_sended_weapon}) public void onClick(View v) {
        // The sent-weapon image opens the game screen. Every other bound view opens
        // WeaponPostActivity and passes its own id as the weapon type.
        if (v.getId() == R.id.iv_vote_sended_weapon) {
            startActivity(new Intent(mActivity, GameMainNewActivity.class));
        } else {
            Intent weaponPostIntent = new Intent(mActivity, WeaponPostActivity.class);
            weaponPostIntent.putExtra(WEAPON_TYPE, v.getId());
            switch (v.getId()) {
                case R.id.rl_vote_rake:
                    int rakeCount = getWeaponCount(mTvVoteRake);
                    // 0 means nothing is left to post, and -1 means the text could not be parsed.
                    // Either case shows a toast and returns without starting the activity.
                    if (rakeCount == 0) {
                        Toast.makeText(mActivity, R.string.weapon_post_not_left, Toast.LENGTH_SHORT)
                                .show();
                        return;
                    } else if (rakeCount == -1) {
                        Toast.makeText(mActivity, R.string.weapon_post_00, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    weaponPostIntent.putExtra(WEAPON_NUM, rakeCount);
                    break;
                case R.id.rl_vote_shovel:
                    int shovelCount = getWeaponCount(mTvVoteShovel);
                    if (shovelCount == 0) {
                        Toast.makeText(mActivity, R.string.weapon_post_not_left, Toast.LENGTH_SHORT)
                                .show();
                        return;
                    } else if (shovelCount == -1) {
                        Toast.makeText(mActivity, R.string.weapon_post_00, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    weaponPostIntent.putExtra(WEAPON_NUM, shovelCount);
                    break;
                // The hammer has no displayed count, so it always passes 0 and skips the checks
                // used for rake and shovel.
                case R.id.rl_vote_hammer:
                    weaponPostIntent.putExtra(WEAPON_NUM, 0);
                    break;
            }
            // It is reached only by rake or shovel with a positive count, or by hammer, because
            // the early returns above skip it in every other case.
            mActivity.startActivity(weaponPostIntent);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the reload ends by writing to views. Event types other
     * than VOTE_SUCCESS are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        Logger.d("接收到了数据:" + event);
        switch (event.type) {
            case EventInterface.VOTE_SUCCESS:
                // The argument is true so that the reload fetches fresh counts after a vote.
                initData(true);
                break;
        }
    }
}
