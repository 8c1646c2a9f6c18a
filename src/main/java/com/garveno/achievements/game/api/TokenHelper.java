/*
 * Keeps the current token, with its expiry time, in memory and in stored preferences, where the
 * request interceptors read, renew and clear it.
 */
package com.garveno.achievements.game.api;

import com.garveno.achievements.game.utils.UserInfoUtils;

public class TokenHelper {
    /**
     * Created when the class loads, so the null check in getInstance finds it already set.
     */
    private static volatile TokenHelper instance = new TokenHelper();


    /**
     * token请求头的key
     */
    public static final String TOKEN_HEADER = "Authorization";

    public static final String COMPANY_HEADER = "companyMark";
    public static final String TOKEN = "token";
    public static final String TOKEN_TIME = "tokenTime";
    private TokenItem token;

    private TokenHelper() {
    }

    public static TokenHelper getInstance() {
        if (instance == null) {
            synchronized (TokenHelper.class) {
                if (instance == null) {
                    instance = new TokenHelper();
                }
            }
        }
        return instance;
    }

    public void setToken(TokenItem token) {
        if (token == null) {
            return;
        }
        this.token = token;
        String tokenStr = token.toString();
        UserInfoUtils.putString(TOKEN, tokenStr);
        //保存过期的时间点,提前5000ms
        long tokenFailTimeStamp = System.currentTimeMillis() + (token.expires_in * 1000L) - 5000;
        UserInfoUtils.putLong(TOKEN_TIME, tokenFailTimeStamp);
    }

    public void clearToken() {
        token = null;
        UserInfoUtils.putString(TOKEN, "");
        // -1 lies in the past, so the interceptor treats the token as expired.
        UserInfoUtils.putLong(TOKEN_TIME, -1);
    }

    public String getTokenStr() {
        if (token != null) {
            return token.toString();
        }
        // After a restart the field is null and the stored string is used.
        return UserInfoUtils.getString(TOKEN, "");
    }

    public long getTokenTime() {
        return UserInfoUtils.getLong(TOKEN_TIME, 0);
    }
}
