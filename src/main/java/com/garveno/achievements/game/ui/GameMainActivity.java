/*
 * Hosts three tab pages (message, vote, me) in the rl_content container and switches between them
 * when a bottom tab is clicked. initActivity registers for EventBus events, builds the fragment
 * list and opens the vote tab. onViewClicked marks the matching child of mRlGroup selected and
 * calls selectFragment, which shows the page and then records currentIndex. Each page is added
 * once under its list index as tag, which lets initFragments reuse pages the fragment manager
 * restored. A LOGOUT event finishes the activity, and onDestroy unregisters from EventBus.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.widget.TrapezoidImageButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.DeepBaseLazyLoadFragment;

@Deprecated
public class GameMainActivity extends BaseActivity {
    /**
     * Index into fragments of the page on screen. showFragment reads it as the page to hide, so it
     * must still hold the old index while showFragment runs.
     */
    private int currentIndex = 0;//当前界面ID
    private List<DeepBaseLazyLoadFragment> fragments;//fragment 集合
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
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        // Paired with the unregister in onDestroy; onPageResult receives events only while
        // registered.
        EventBus.getDefault().register(this);
        setImmersive(true);
        setStatusBarDark(false);

        initFragments();
        // Opens the vote page, list index 1, as the first page.
        onViewClicked(mTibVote);


    }


    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new MessageFragment());//0  消息
        fragments.add(new VoteFragment()); //1  投票
        fragments.add(new MimeFragment());//2  我
        for (int i = 0; i < fragments.size(); i++) {
            // Tags are "0", "1" and "2", the same strings showFragment uses when adding. After the
            // activity is recreated, the restored instances replace the fresh ones and are not
            // added a second time.
            DeepBaseLazyLoadFragment restored = (DeepBaseLazyLoadFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragments.set(i, restored);
            }
        }
    }

    /**
     * 点击事件：切换底部标签
     */
    @OnClick({MAIN_MESSAGE, MAIN_VOTE, MAIN_MIME})
    public void onViewClicked(View view) {
        if (fragmentManager == null)
            fragmentManager = getSupportFragmentManager();
        View curSelectView = null;
        // Tab order in mRlGroup differs from list order: vote is child 0 but page 1, message is
        // child 1 but page 0, and me is child 2 and page 2. Any other id falls through to the me
        // tab.
        switch (view.getId()) {
            case MAIN_MESSAGE:
                curSelectView = mRlGroup.getChildAt(1);//消息
                selectFragment(0);
                break;
            case MAIN_VOTE:
                curSelectView = mRlGroup.getChildAt(0);//投票
                selectFragment(1);
                break;
            default:
                curSelectView = mRlGroup.getChildAt(2);//我
                selectFragment(2);
                break;
        }


        // Compares by identity, so exactly one child is selected when curSelectView belongs to the
        // group.
        for (int i = 0; i < mRlGroup.getChildCount(); i++) {
            if (curSelectView == mRlGroup.getChildAt(i))
                mRlGroup.getChildAt(i).setSelected(true);
            else
                mRlGroup.getChildAt(i).setSelected(false);
        }

        // Replaced on every tab click. For currentIndex 0, 1 or 2, index becomes 1, 5 or 5, so the
        // listener returns true and consumes the long press; any other value keeps -1 and returns
        // false.
        mRlGroup.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int index = -1;

                switch (currentIndex) {
                    case 0:
                        index = 1;
                        break;
                    case 1:
                        index = 5;
                        break;
                    case 2:
                        index = 5;
                        break;
                }
                if (index != -1) {
                    return true;
                }
                return false;
            }
        });
    }


    //跳转到指定界面
    private void selectFragment(int index) {
        if (fragments.get(index) == null) {
            fragments.set(index, ((DeepBaseLazyLoadFragment) fragmentManager.findFragmentByTag(String.valueOf(index))));
        }
        showFragment(index);
        // Updated only after showFragment, so the previous page is the one hidden.
        currentIndex = index;//当前界面ID
    }

    // 切换不同的fragment
    private void showFragment(int index) {


        // An already added page is toggled with hide and show; a new page is added under its index
        // tag in the same transaction. commitAllowingStateLoss lets the commit go through after
        // state has been saved, but that change is then not kept in the saved state.
        if (fragments.get(index).isAdded()) {// fragment已经被添加
            try {

                fragmentManager.beginTransaction()
                        .hide(fragments.get(currentIndex)) //隐藏上一个Fragment
                        .show(fragments.get(index))//显示当前的fragment
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                Logger.d("界面切换异常:" + e.getMessage());
            }

            // Only pages that were already added get initData(true) here.
            fragments.get(index).initData(true);// 初始化数据


        } else {
            fragmentManager.beginTransaction()
                    .add(R.id.rl_content, fragments.get(index), String.valueOf(index))
                    .hide(fragments.get(currentIndex))
                    .show(fragments.get(index))
                    .commitAllowingStateLoss();
        }
    }


    /**
     * 接收消息，type 为 0 时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface obj) {
        Logger.d("接收到了数据:" + obj);
        // Only LOGOUT is handled; other event types are logged and otherwise ignored.
        switch (obj.type) {
            case EventInterface.LOGOUT:
                finish();
                break;
        }
    }

    @OnLongClick(MAIN_MESSAGE)
    public boolean onMessageLongClick(View view) {


        // Returning true consumes the long press, so the view does not also fire its click when
        // the press ends.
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


    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }
}
