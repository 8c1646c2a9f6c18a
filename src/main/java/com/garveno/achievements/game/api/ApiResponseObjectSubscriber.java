/*
 * Maps errors the same way as the BaseBean subscriber, for responses of any type. onNext always
 * reports success with a fixed message, and onError turns the exception into a code, message and
 * raw body for fail.
 */
package com.garveno.achievements.game.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

import utils.NetUtils;
import utils.UIUtils;

public abstract class ApiResponseObjectSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        String msg = "";
        int failCode = -1;
        String responseBodyValue = "";
        if (e instanceof SocketTimeoutException) {//请求超时
            msg = "网络连接超时!";
            failCode = 401;
        } else if (e instanceof ConnectException) {//网络连接异常
            msg = "网络连接异常!";
            failCode = 402;
        } else if (e instanceof RuntimeException && !(e instanceof HttpException)) {//均视为网络错误
            msg = "网络数据加载异常";
            failCode = 403;
        } else if (e instanceof HttpException) {
            msg = "网络数据加载异常";
            try {
                responseBodyValue = ((HttpException) e).response().errorBody().string();
                JSONObject errorBody = JSON.parseObject(responseBodyValue);
                // Success is read before Msg, so a missing Success ends the try and the default
                // message stays.
                failCode = errorBody.getInteger("Success");
                if (errorBody.getString("Msg") != null) {
                    msg = errorBody.getString("Msg");
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // Offline state replaces any code set above with 402.
        if (!NetUtils.isNetWorkConnected(UIUtils.getContext())) {
            failCode = 402;
            msg = "还没有连接网络~";
        }
        fail(failCode, msg, responseBodyValue);

    }

    @Override
    public void onNext(T t) {
        // There is no flag check, so every emitted item goes to success.
        success("请求成功", t);
    }

    @Override
    public void onComplete() {
    }

    public abstract void success(String msg, T t);

    public abstract void fail(int code, String msg, String body);
}
