/*
 * Base for lazily loaded fragments. It binds views with ButterKnife after every content view is
 * set, sends API calls through ApiUtils with this fragment as owner, loads the loading drawable
 * through the skin library, and caches the hosting application.
 */
package com.garveno.achievements.game.base;

import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.view.View;

import butterknife.ButterKnife;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiService;
import com.garveno.achievements.game.api.ApiServiceHelper;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;

import io.reactivex.Observable;

import skin.support.content.res.SkinCompatResources;

import ui.DeepBaseLazyLoadFragment;

public abstract class BaseLazyFragment extends DeepBaseLazyLoadFragment {
    /**
     * Taken from the shared helper once, when the fragment is constructed.
     */
    protected ApiService apiService = ApiServiceHelper.getInstance().getApiServer();
    private BaseApplication application;

    /**
     * Passes the call to ApiUtils with its default options; requestDataWithDialog is the variant
     * with the loading view.
     */
    protected <T extends BaseBean> void request(Observable<T> observable,
                                                ApiResponseBaseBeanSubscriber<T> consumer) {
        ApiUtils.request(this, observable, consumer);
    }

    /** Like request, with the loading view shown and taking the page's touches while it runs. */
    protected <T extends BaseBean> void requestDataWithDialog(Observable<T> observable,
                                                              ApiResponseBaseBeanSubscriber<T> consumer) {
        ApiUtils.request(this, observable, true, true, true, consumer);
    }

    /** Binds the views again, e.g. after the content view changed. */
    protected void setBindViews(boolean bind) {
        // False does nothing, and views already bound stay as they are.
        if (bind) {
            ButterKnife.bind(this, contentView);
        }
    }

    public BaseApplication getApp() {
        // Cached on first use. It needs the fragment attached, since the application is read
        // through activity.
        if (application == null) {
            application = (BaseApplication) activity.getApplication();
        }
        return application;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Binding comes after super, so contentView already holds the new view.
        super.setContentView(layoutResID);
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected Drawable getCustomLoadingDrawable() {
        // Read through the skin library, so the active skin's version of the drawable is used.
        return SkinCompatResources.getDrawable(getActivity(), R.drawable.common_loading);
    }


}
