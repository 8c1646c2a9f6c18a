/*
 * Fragment form of the three-tab main screen, nesting the message, vote and me pages in its
 * rl_content container through the child fragment manager. initView inflates the layout, binds
 * views, builds the page list and opens the message tab. Each tab click selects the matching child
 * of mRlGroup and passes the page index to FragmentSwitchUtils. Unlike the activity form, it keeps
 * no current index and does not look up restored pages.
 */
package com.garveno.achievements.game.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.widget.TrapezoidImageButton;

import java.util.ArrayList;
import java.util.List;

import utils.FragmentSwitchUtils;

public class GameMainFragment extends BaseLazyFragment {
    private List<Fragment> fragments;//fragment 集合
    private FragmentManager fragmentManager;//fragment 管理

    public static final int MAIN_MESSAGE = R.id.tib_message;
    public static final int MAIN_MIME = R.id.tib_mime;
    public static final int MAIN_VOTE = R.id.tib_vote;

    @BindView(MAIN_MESSAGE)
    TrapezoidImageButton mTibMessage;
    @BindView(MAIN_VOTE)
    TrapezoidImageButton mTibVote;
    @BindView(MAIN_MIME)
    TrapezoidImageButton mTibMime;
    @BindView(R.id.rl_group)
    RelativeLayout mRlGroup;


    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
        // Enabled before the next two calls, because onViewClicked reads mTibMessage and mRlGroup,
        // which must be bound by then.
        setBindViews(true);
        initFragments();
        // The first page is message, index 0, whereas GameMainActivity opens on vote.
        onViewClicked(mTibMessage);


    }

    @Override
    public void initData(boolean isVisibleToUser) {

    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new MessageFragment());//0  消息
        fragments.add(new VoteFragment()); //1  投票
        // Fresh instances are created each time initView runs; this order fixes the indices that
        // showFragment receives.
        fragments.add(new MimeFragment());//2  我
    }

    /**
     * 点击事件：切换底部标签
     */
    @OnClick({MAIN_MESSAGE, MAIN_VOTE, MAIN_MIME})
    public void onViewClicked(View view) {
        if (fragmentManager == null)
            fragmentManager = getChildFragmentManager();
        View curSelectView = null;
        // Same child-to-page mapping as GameMainActivity: vote is child 0 but page 1, and message
        // is child 1 but page 0. Any other id goes to me.
        switch (view.getId()) {
            case MAIN_MESSAGE:
                curSelectView = mRlGroup.getChildAt(1);//消息
                showFragment(0);
                break;
            case MAIN_VOTE:
                curSelectView = mRlGroup.getChildAt(0);//投票
                showFragment(1);
                break;
            default:
                curSelectView = mRlGroup.getChildAt(2);//我
                showFragment(2);
                break;
        }


        for (int i = 0; i < mRlGroup.getChildCount(); i++) {
            if (curSelectView == mRlGroup.getChildAt(i))
                mRlGroup.getChildAt(i).setSelected(true);
            else
                mRlGroup.getChildAt(i).setSelected(false);
        }

        // Replaced on each tab click and always returns false, so long presses on the group are
        // not consumed.
        mRlGroup.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }


    //跳转到指定界面
    private void showFragment(int index) {
        // Passes the child manager, the whole page list, the container id and the index, with
        // flags true and false.
        FragmentSwitchUtils.setDisplayCurrentFragment(getChildFragmentManager(), fragments, R.id.rl_content, index, true, false);
    }


    @OnLongClick(MAIN_MESSAGE)
    public boolean onMessageLongClick(View view) {


        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    @OnLongClick(MAIN_VOTE)
    public boolean onVoteLongClick(View view) {


        return true;
    }

    @OnLongClick(MAIN_MIME)
    public boolean onMimeLongClick(View view) {


        return true;
    }


    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
}
