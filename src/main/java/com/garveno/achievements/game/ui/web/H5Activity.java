/*
 * Routed screen that opens the training web page. It builds the page URL from a string template,
 * stores it with display flags in its own intent, and hosts an H5Fragment that reads those extras
 * back.
 */
package com.garveno.achievements.game.ui.web;

import android.os.Bundle;

import cn.magicwindow.mlink.annotation.MLinkRouter;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.utils.UserInfoUtils;

import utils.UIUtils;

@MLinkRouter(keys = "summarydetail")
public class H5Activity extends BaseActivity {

    private H5Fragment webFragment;

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_base_one_fragment);
        setFullScreen(true);
        String pgy_id = UserInfoUtils.getAppApiSkin();
        String user_id = getApp().getCurrentUserId();
        String bis_user = UserInfoUtils.getAppUserInputCompany();
        // The flag values are strings because H5Fragment reads them with getString; they sit on
        // this activity's intent, which the fragment reads in its initView.
        getIntent()
                .putExtra(H5Fragment.URL, String.format(UIUtils.getString(R.string.url_h5_training), pgy_id, user_id, bis_user))
                .putExtra(H5Fragment.IS_FULL_SCREEN, "true")//不需要系统状态栏
                .putExtra(H5Fragment.NEED_DOWN_PULL_REFRESH, "false");//不需要下拉刷新
        webFragment = new H5Fragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.frg_content, webFragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (webFragment != null) {
            webFragment.backPage();
        }
    }
}
