/*
 * Builds the app's single Retrofit and OkHttp setup and the interceptors that shape every request.
 * Each non-token call gets an Authorization and company header, and a token is fetched
 * synchronously when the cached one is missing or expired. After the response comes back, a 401 or
 * a rejection message clears the token and fetches a new one. A cache interceptor serves cached
 * responses offline or, when asked, returns the cached copy at once while refreshing it in the
 * background. Another interceptor can stretch a call to at least one second. TokenHelper and
 * UserInfoUtils hold the shared token and credentials.
 */
package com.garveno.achievements.game.api;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.BuildConfig;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.convert.FastJsonConvertFactory;
import com.garveno.achievements.game.utils.UserInfoUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.platform.Platform;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import utils.Base64;
import utils.FileUtils;
import utils.NetUtils;
import utils.UIUtils;

public class ApiServiceHelper {

    /**
     * Created by the first getInstance call; the constructor builds Retrofit, which in turn builds
     * the client.
     */
    private static ApiServiceHelper instance;
    /**
     * Built once by getClient and reused by Retrofit, by downloads and by the background cache
     * refresh.
     */
    private OkHttpClient client;
    private Retrofit mRetrofit = null;

    private ApiServiceHelper() {
        init();
    }

    public static ApiServiceHelper getInstance() {
        if (instance == null) {
            instance = new ApiServiceHelper();
        }
        return instance;
    }

    //给请求加上token和公司标识请求头
    private static Interceptor mTokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            //定义默认的返回类型
            Request updateRequest;
            // The token URL is skipped so that fetching a token never needs a token itself. A
            // request that already has Authorization, or a case with no stored credentials, also
            // passes through unchanged.
            if (originalRequest.url().toString().endsWith("token") || alreadyHasAuthorizationHeader(originalRequest)
                    || TextUtils.isEmpty(UserInfoUtils.getTokenUsername()) || TextUtils.isEmpty(UserInfoUtils.getTokenPassword())) {
                Logger.d("ApiServiceHelper:已经存在tokenHeader或者本地不存在用户名密码,也就是当前的请求,无需token,直接返回请求");
                updateRequest = originalRequest;
            } else {
                //这里强制同步获取了一次token,保证一定可以获取到token
                String returnToken;
                // getTokenStr prefers the in-memory TokenItem and falls back to the stored string.
                String token = TokenHelper.getInstance().getTokenStr();

                if (TextUtils.isEmpty(token)) {//本地无缓存
                    Logger.d("ApiServiceHelper:本地没有token在线获取~~~");
                    // Blocks this thread on a synchronous token call. On failure it returns an
                    // empty string, which still becomes the header value.
                    returnToken = getToken4Server();
                } else {//本地有缓存
                    //判断是否过期
                    long tokenTime = TokenHelper.getInstance().getTokenTime();
                    // tokenTime is the stored expiry moment, already set 5 seconds early. A
                    // default of 0 or a cleared -1 always counts as expired.
                    if (System.currentTimeMillis() <= tokenTime) {//没有过期
                        Logger.d("ApiServiceHelper:本地存在token并且没有失效直接使用");
                        returnToken = token;
                    } else {//已经过期
                        Logger.d("ApiServiceHelper:本地存在token但是已经失效,需要重新获取");
                        returnToken = getToken4Server();
                    }
                }
                String companyMark = UserInfoUtils.getAppUserInputCompany();
                // header replaces any existing value rather than adding a second one.
                updateRequest = originalRequest.newBuilder()
                        .header(TokenHelper.TOKEN_HEADER, returnToken)
                        .header(TokenHelper.COMPANY_HEADER, companyMark)
                        .build();
            }
            //默认返回请求
            return chain.proceed(updateRequest);
        }

        // 检查originalRequest有无tokenHeader
        private boolean alreadyHasAuthorizationHeader(Request originalRequest) {
            String header = originalRequest.header(TokenHelper.TOKEN_HEADER);
            return !TextUtils.isEmpty(header);
        }
    };

    /**
     * Checks each non-token response as it comes back from the network. On a 401 or an
     * authorization-denied message it drops the stored token and fetches a new one, but still
     * returns the failed response to the caller.
     */
    private static Interceptor mTokenFailInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            //定义客户端返回的封装对象
            Response originalResponse = chain.proceed(originalRequest);
            ResponseBody responseBody = originalResponse.body();
            long contentLength = responseBody.contentLength();
            // contentLength is -1 when unknown, so only a body known to be empty is skipped.
            if (!originalRequest.url().toString().endsWith("token") && contentLength != 0) {
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                // Reading a clone leaves the buffered bytes in place, so the caller can still read
                // the body.
                String bodyString = buffer.clone().readString(Charset.defaultCharset());
                //Message:{"Message":"已拒绝为此请求授权"}
                if (!TextUtils.isEmpty(bodyString)) {
                    // A downloaded file (an attachment) is no JSON and carries no Message.
                    String errorMsg = bodyString.startsWith("{") ? JSON.parseObject(bodyString).getString("Message") : "";
                    // Either the HTTP status or the Message text marks the token as rejected.
                    if (originalResponse.code() == 401 || (!TextUtils.isEmpty(errorMsg) && (errorMsg.contains("已拒绝为此请求授权") || errorMsg.contains("denied")))) {
                        Logger.d("服务器token失效了,已经清空了本地的token");
                        TokenHelper.getInstance().clearToken();
                        // The new token is stored through setToken and used by the next request;
                        // this response is not retried.
                        getToken4Server();
                    }
                }
            }
            return originalResponse;
        }
    };

    //同步方法返回最新的token
    private static String getToken4Server() {
        // Reads the stored credentials each time, so a change of user takes effect on the next
        // fetch.
        String userName = UserInfoUtils.getTokenUsername();
        String passWord = UserInfoUtils.getTokenPassword();

        try {
            // Encoded because they go into the form-style body below, where an & or = in a
            // password would split the fields.
            userName = URLEncoder.encode(userName, "UTF-8");
            passWord = URLEncoder.encode(passWord, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String child = "grant_type=password&username=" + userName + "&password=" + passWord;
        // Basic authentication: the client id and the certificate from resources, joined by a
        // colon and Base64-encoded.
        String authorization = "Basic " + Base64.encode(UIUtils.getString(R.string.server_client_id) + ":" + UIUtils.getString(R.string.server_app_cert));
        String company = UserInfoUtils.getAppUserInputCompany();

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, child);
        // Built on the shared Retrofit instance, so it runs through the same client and
        // interceptors as other calls.
        Call<TokenItem> call = ApiServiceHelper.getInstance().getApiServer().getToken(authorization, body, company);

        String tokenStr = "";
        try {
            // execute runs on the calling thread; an IOException leaves tokenStr empty.
            retrofit2.Response<TokenItem> response = call.execute();
            TokenItem tokenItem = response.body();
            Logger.d("ApiServiceHelper:在线获取token成功");
            if (tokenItem != null) {
                tokenStr = tokenItem.toString();
            }
            // setToken ignores null, so an empty body leaves the stored token as it was.
            TokenHelper.getInstance().setToken(tokenItem);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tokenStr;
    }

    private void init() {
        // The base URL comes from string resources; FastJson converts bodies and RxJava2 adapts
        // calls to Observables.
        String baseUrl = UIUtils.getString(R.string.baseUrl);
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(FastJsonConvertFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public ApiService getApiServer() {
        // Creates a new service proxy on every call; the Retrofit instance and client underneath
        // are shared.
        return mRetrofit.create(ApiService.class);
    }

    /**
     * Looks up a response in the client's disk cache by calling Cache's non-public get method
     * through reflection. A failed invocation yields null, which callers treat as a cache miss.
     */
    public Response getCache(Request request) {
        Cache cache = getClient().cache();
        Method method = null;
        try {
            method = cache.getClass().getDeclaredMethod("get", Request.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        method.setAccessible(true);
        try {
            return (Response) method.invoke(cache, request);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Order matters here. Application interceptors run logging, cache and forced delay, in that
     * order, around the whole call. Network interceptors run the token header, cache and
     * token-failure checks around each network exchange, below the cache.
     */
    public OkHttpClient getClient() {
        if (client == null) {
            LoggingInterceptor loggingInterceptor = new LoggingInterceptor.Builder()
                    .loggable(BuildConfig.DEBUG)//build类有一个boolean型字段 BuildConfig.DEBUG, Log是否需要打印日志
                    .setLevel(Level.BODY)//打印级别
                    .log(Platform.INFO)
                    .request("Request")//request日志
                    .response("Response")//response日志
                    .addHeader("version", BuildConfig.VERSION_NAME)//头部
                    .build();

            //设置 请求的缓存的大小跟位置
            File cacheFile = new File(UIUtils.getContext().getCacheDir(), "request");
            // 1024 * 1024 * 100 = 104,857,600 bytes, kept in the request folder of the app cache
            // directory.
            Cache cache = new Cache(cacheFile, 1024 * 1024 * 100); //100Mb
            //拦截器
            HttpCacheInterceptor cacheInterceptor = new HttpCacheInterceptor();
            // The same HttpCacheInterceptor object is registered at both levels, so its rules
            // apply before the cache and again on the network side.
            client = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .addNetworkInterceptor(mTokenInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .cache(cache)
                    .addInterceptor(cacheInterceptor)
                    .addInterceptor(new ForceDailyInterceptor())
                    .addNetworkInterceptor(cacheInterceptor)
                    .addNetworkInterceptor(mTokenFailInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    // 强制延迟1s
    public class ForceDailyInterceptor implements Interceptor {
        //     proceed(request):继续发起网络请求去获取数据,一旦收到数据 就回把数据封装成一个Response对象返回
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String isForceDaily = request.header("isForceDaily");
            boolean hasDaily = false;
            long startTime = 0;
            // Only requests carrying the header isForceDaily: true are held back. The start time
            // is taken before proceeding, so the network time counts toward the one second.
            if (!TextUtils.isEmpty(isForceDaily) && "true".equals(isForceDaily)) {
                hasDaily = true;
                startTime = System.currentTimeMillis();
            }
            Response response = chain.proceed(request);
            if (hasDaily) {
                long consumeTime = System.currentTimeMillis() - startTime;
                // For example, a call of 300 ms sleeps 700 ms; a call of 1,200 ms gives -200,
                // which is clamped to 0.
                long delayTime = 1000 - consumeTime;
                if (delayTime <= 0) {
                    delayTime = 0;
                }
                Logger.d("当前接口强制延迟拦截器,强制休眠:" + delayTime);
                // Blocks the calling thread for delayTime ms after the response has arrived.
                SystemClock.sleep(delayTime);
            }
            response = response.newBuilder().build();
            return response;
        }
    }

    //添加拦截器
    public class HttpCacheInterceptor implements Interceptor {

        // proceed(request):继续发起网络请求去获取数据,一旦收到数据 就回把数据封装成一个Response对象返回
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Token requests are never cached or served from the cache.
            if (request.url().toString().endsWith("token")) {
                //如果是请求是token,直接走网络即可
                return chain.proceed(request);
            }
            String localCacheHeader = request.header("localCache");
            Response.Builder builder;
            if (NetUtils.isNetWorkConnected(UIUtils.getContext())) {
                // 有网络
                String cacheControl = request.cacheControl().toString();

                // With useLocalRefresh and a cached entry, the cached response is returned at once
                // and a fresh copy is loaded in the background for next time.
                if (!TextUtils.isEmpty(localCacheHeader) && localCacheHeader.equals("useLocalRefresh")) {
                    Response response = getCache(request);
                    if (response != null) {
                        Request defaultRequest = response.request();
                        Request.Builder rBuilder = defaultRequest.newBuilder();
                        // Removing localCache keeps the background call from taking this branch
                        // again and getting the cache instead of the network.
                        rBuilder.removeHeader("localCache");
                        defaultRequest = rBuilder.build();
                        getClient().newCall(defaultRequest).enqueue(new Callback() {
                            @Override
                            public void onFailure(okhttp3.Call call, IOException e) {
                                Logger.d("cache data onFailure");
                            }

                            @Override
                            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                                Logger.d("cache data onResponse");
                                // Reading the fresh body to its end lets the client's cache store
                                // the entry through its own journal.
                                response.body().string();
                            }
                        });
                        return response;
                    }
                }
                Response originalResponse = chain.proceed(request);
                // The response gets the request's Cache-Control, so the request decides how the
                // cache stores it.
                builder = originalResponse.newBuilder().header("Cache-Control", cacheControl);
            } else {
                // 无网络
                Request.Builder reBuild;
                // Offline, a request marked none goes out unchanged; any other request is forced
                // to the cache, which answers 504 if nothing is stored.
                if (!TextUtils.isEmpty(localCacheHeader) && localCacheHeader.equals("none")) {
                    reBuild = request.newBuilder();
                } else {
                    reBuild = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE);
                }
                request = reBuild.build();
                Response originalResponse = chain.proceed(request);
                // = 2,419,200 seconds.
                int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                builder = originalResponse.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale);
            }
            return builder.removeHeader("Pragma").build();
        }
    }

}
