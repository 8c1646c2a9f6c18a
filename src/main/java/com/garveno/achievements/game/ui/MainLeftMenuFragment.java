/*
 * Side menu showing the logged-in user's name, department and avatar, with entries that open other
 * pages through the hosting MainActivity. initView binds views and, only when hosted by
 * MainActivity, stores it and fills the text fields. onResume either sends a user without an id to
 * the login page or loads the avatar. Each menu click builds a MainFrameToPageModel carrying the
 * activity's bottom menu drawer and hands it to toPageByTag. The game entry is the exception: it
 * starts its activity directly.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.MainFrameToPageModel;

import imageloader.ImageLoader;

import net.simonvt.menudrawer.MenuDrawer;

import widget.view.roundedimageview.RoundedImageView;

@Deprecated
public class MainLeftMenuFragment extends BaseLazyFragment {
    /**
     * Stays null when the context is not a MainActivity; onViewClicked then only logs and returns.
     */
    private MainActivity mainActivity;
    @BindView(R.id.iv_main_left_header)
    RoundedImageView mIvMainLeftHeader;
    @BindView(R.id.tv_main_left_name)
    TextView mTvMainLeftName;
    @BindView(R.id.tv_main_left_department)
    TextView mTvMainLeftDepartment;
    @BindView(R.id.tv_main_left_setting)
    TextView mTvMainLeftSetting;

    private void showUserInfo() {
        LoginResultModel.LoginResult userData;
        // Null data leaves the name and department as the layout shows them and only logs an
        // error.
        userData = getApp().getUserData(true);
        if (userData != null) {
            mTvMainLeftName.setText(userData.RealName);
            mTvMainLeftDepartment.setText(userData.DepartmentTitle);
            return;
        }
        Logger.e("账号异常~");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.layout_main_menu);
        setBindViews(true);
        if (getContext() instanceof MainActivity) {
            mainActivity = (MainActivity) getContext();
            showUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a user whose id has gone empty is sent to login the next
        // time this fragment resumes.
        if (TextUtils.isEmpty(getApp().getCurrentUserId())) {
            Toast.makeText(getActivity(), "您还没有登录~", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), OALoginActivity.class));
            finish();
        } else {
            // person_default_header is passed as both placeholder and error image, so an avatar
            // that is missing or fails to load shows the default header.
            ImageLoader.getInstance().loadImage(getActivity(), mIvMainLeftHeader, getApp().getUserData(false).Avatar, R.drawable.person_default_header, R.drawable.person_default_header);
        }
    }

    @Override
    public void initData(boolean isVisibleToUser) {

    }

    @OnClick({R.id.tv_main_left_daily, R.id.tv_main_left_setting, R.id.rl_main_left_account,
            R.id.tv_main_left_work, R.id.ll_main_left_home, R.id.ll_main_left_contacts,
            R.id.ll_main_left_meeting, R.id.ll_main_left_game, R.id.ll_main_left_shop})
    public void onViewClicked(View view) {
        if (mainActivity == null) {
            Logger.e("MainLeftMenuFragment: 检查生命周期");
            return;
        }
        MenuDrawer menuDrawer = mainActivity.getBottomMenuDrawer();
        // Center of the clicked view in window coordinates: a view at (100, 200) sized 60 by 40
        // gives (130, 220).
        int position[] = new int[2];
        view.getLocationInWindow(position);
        position[0] += view.getWidth() / 2;
        position[1] += view.getHeight() / 2;
        switch (view.getId()) {
            case R.id.ll_main_left_home: //首页
                // Home passes a page tag with true, false and 0 instead of an Intent; the other
                // entries pass an Intent with true, true and 500.
                mainActivity.toPageByTag(new MainFrameToPageModel(MainActivity.PAGE_MAIN, menuDrawer, true, false, 0));
                break;
            case R.id.tv_main_left_work: //工作
                mainActivity.toPageByTag(new MainFrameToPageModel(new Intent(mainActivity, WorkActivity.class), menuDrawer
                        , true, true, 500));
                break;
            case R.id.ll_main_left_meeting: //会议
                mainActivity.toPageByTag(new MainFrameToPageModel(new Intent(mainActivity, MeetingActivity.class), menuDrawer
                        , true, true, 500));
                break;
            case R.id.ll_main_left_shop: //商城
                mainActivity.toPageByTag(new MainFrameToPageModel(new Intent(mainActivity, ShopActivity.class), menuDrawer
                        , true, true, 500));
                break;
            case R.id.ll_main_left_contacts: //通讯录
                mainActivity.toPageByTag(new MainFrameToPageModel(new Intent(mainActivity, ContactsActivity.class), menuDrawer
                        , true, true, 500));
                break;
            case R.id.tv_main_left_daily: //日常
                mainActivity.toPageByTag(new MainFrameToPageModel(new Intent(mainActivity, OADailyActivity.class), menuDrawer
                        , true, true, 500));
                break;
            case R.id.ll_main_left_game: //游戏
                // Returns without building a model, so the menu drawer is not passed along for
                // this entry.
                startActivity(new Intent(mainActivity, GameMainNewActivity.class));
                return;
            // Both ids open the account settings page.
            case R.id.tv_main_left_setting:
            case R.id.rl_main_left_account:
                mainActivity.toPageByTag(new MainFrameToPageModel(new Intent(mainActivity, OAAccountSetting.class), menuDrawer
                        , true, true, 500));
                break;
        }
    }
}
