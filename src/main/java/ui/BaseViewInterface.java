package ui;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Contract for a page view. E is the lifecycle event type that Rx streams bind to through
 * LifecycleProvider.
 */
public interface BaseViewInterface<E> extends LifecycleProvider<E> {

    /**
     *  是否还在加载数据
     * @param isLoadingData
     */
    void setLoadingData(boolean isLoadingData);

    /**
     * 加载完成回调的函数
     *
     * @param result true表示成功
     */
    void setLoadDataSuccess(boolean result);

    /**
     * 显示进度条
     *
     * @param show
     */
    void showLoading(boolean show);

    /**
     * 显示进度条
     *
     * @param show
     * @param clickable 加载页面是否可点击
     */
    void showLoading(boolean show, boolean clickable);

    /**
     * 关闭页面
     */
    void finish();

}
