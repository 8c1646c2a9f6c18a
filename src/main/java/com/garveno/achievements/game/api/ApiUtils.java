/*
 * Starts file downloads and subscribes API Observables, handling the view's loading state around
 * them. Each request overload marks the view as loading, binds the stream to the view's lifecycle,
 * runs it on the IO scheduler and delivers on the main thread. On completion or error it clears
 * the loading flag, sets the success flag and hides the indicator, and then the subscriber gets
 * the result. The shorter overloads fill in defaults and delegate.
 */
package com.garveno.achievements.game.api;

import callback.FileDownloadCallback;
import callback.FileDownloadTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import ui.BaseViewInterface;

import utils.StringUtils;

public class ApiUtils {
    /**
     * Returns silently on an empty URL or a null file, so the callback never hears about it.
     */
    public static void download(String url, File outFile, FileDownloadCallback callback) {
        if (StringUtils.isEmpty(url) || outFile == null) {
            return;
        }
        // Uses the shared client, so downloads pass through the same interceptors and cache.
        FileDownloadTask downloadTask = new FileDownloadTask(url, outFile, callback, ApiServiceHelper.getInstance().getClient());
        downloadTask.execute();
    }

    /**
     * Defaults: loading is handled and shown, and loadingFlag is false.
     */
    public static <T extends BaseBean> void request(BaseViewInterface<?> viewInterface,
                                                    Observable<T> observable, ApiResponseBaseBeanSubscriber<T> subscriber) {

        ApiUtils.request(viewInterface, observable, true, true, false, subscriber);
    }

    public static <T> void request(BaseViewInterface<?> viewInterface,
                                   Observable<T> observable, ApiResponseObjectSubscriber<T> subscriber) {
        // Shows the loading indicator by default.
        ApiUtils.request(viewInterface, observable, true, subscriber);
    }

    public static <T extends BaseBean> void request(
            BaseViewInterface<?> viewInterface,
            Observable<T> observable, boolean showLoading,
            ApiResponseBaseBeanSubscriber<T> subscriber) {
        ApiUtils.request(viewInterface, observable, true, showLoading, false, subscriber);
    }

    public static <T> void request(
            final BaseViewInterface<?> viewInterface,
            Observable<T> observable, final boolean showLoading,
            ApiResponseObjectSubscriber<T> subscriber) {
        // These flags are set before subscribing. setLoadDataSuccess turns true only when the
        // stream completes, not when an item arrives.
        viewInterface.showLoading(showLoading);
        viewInterface.setLoadDataSuccess(false);
        viewInterface.setLoadingData(true);
        // subscribeOn io keeps the network work, including any synchronous token fetch in the
        // interceptors, off the main thread. observeOn main lets the callbacks below and the
        // subscriber touch views.
        observable.compose(viewInterface.bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        viewInterface.setLoadDataSuccess(true);
                        // The indicator is hidden only if this call showed it.
                        if (showLoading) {
                            viewInterface.showLoading(false);
                        }
                        viewInterface.setLoadingData(false);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // doOnError runs before the subscriber's onError, so the view state is
                        // reset before fail is called.
                        viewInterface.setLoadDataSuccess(false);
                        if (showLoading) {
                            viewInterface.showLoading(false);
                        }
                        viewInterface.setLoadingData(false);
                    }
                })
                .subscribe(subscriber);
    }

    public static <T extends BaseBean> void request(
            final BaseViewInterface<?> viewInterface,
            Observable<T> observable, final boolean handleLoading,
            final boolean showLoading, final boolean loadingFlag,
            ApiResponseBaseBeanSubscriber<T> subscriber) {
        // With handleLoading false the indicator is neither shown here nor hidden at the end; the
        // caller manages it.
        if (handleLoading) {
            viewInterface.showLoading(showLoading, loadingFlag);
        }
        viewInterface.setLoadDataSuccess(false);
        viewInterface.setLoadingData(true);
        observable.compose(viewInterface.bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        viewInterface.setLoadDataSuccess(true);
                        if (handleLoading && showLoading) {
                            viewInterface.showLoading(false);
                        }
                        viewInterface.setLoadingData(false);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        viewInterface.setLoadDataSuccess(false);
                        if (handleLoading && showLoading) {
                            viewInterface.showLoading(false);
                        }
                        viewInterface.setLoadingData(false);
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * Instance variant with no callback.
     */
    public void download(String url, File output) {
        download(url, output, null);
    }
}
