/*
 * Turns RxJava callbacks for a BaseBean response into success or fail. onNext follows the bean's
 * Success flag. onError maps the exception type to a code and message, and for HTTP errors reads
 * Msg and Success from the JSON error body; it reports 402 whenever the device is offline.
 */
package com.garveno.achievements.game.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

import utils.NetUtils;
import utils.UIUtils;

public abstract class ApiResponseBaseBeanSubscriber<T extends BaseBean> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }


    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // If no branch matches, fail receives code -1 and an empty message and body.
        String msg = "";
        String responseBodyValue = "";
        int failCode = -1;
        if (e instanceof SocketTimeoutException) {//请求超时
            msg = "网络连接超时!";
            failCode = 401;
        } else if (e instanceof ConnectException) {//网络连接异常
            msg = "网络连接异常!";
            failCode = 402;
        } else if (e instanceof JSONException) {
            msg = "网络数据解析异常";
            failCode = 403;
        } else if (e instanceof NullPointerException) {
            msg = "异常数据";
            failCode = 403;
        } else if (e instanceof RuntimeException && !(e instanceof HttpException)) {//均视为网络错误
            msg = "网络数据加载异常";
            failCode = 403;
        } else if (e instanceof HttpException) {
            msg = "网络数据加载异常";
            try {
                responseBodyValue = ((HttpException) e).response().errorBody().string();
                JSONObject errorBody = JSON.parseObject(responseBodyValue);
                if (errorBody.getString("Msg") != null) {
                    msg = errorBody.getString("Msg");
                }
                // If the body is not JSON or lacks Success, the exception is caught and failCode
                // stays -1, though Msg may already have been applied.
                failCode = errorBody.getInteger("Success");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // Overrides every branch above: a timeout while offline, for example, reports 402 instead
        // of 401.
        if (!NetUtils.isNetWorkConnected(UIUtils.getContext())) {
            failCode = 402;
            msg = "还没有连接网络~";
        }
        fail(failCode, msg, responseBodyValue);
    }

    @Override
    public void onNext(T t) {
        boolean success = t.Success;
        String msg = t != null ? t.Msg : "";
        if (success) {//请求成功
            success(msg, t);
        } else {//请求失败
            // The server reported Success false; the body passed on is empty.
            fail(408, msg, "");
        }
    }

    public abstract void success(String msg, T t);

    public abstract void fail(int code, String msg, String body);

}
