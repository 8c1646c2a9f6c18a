// Stand-in for LoggingInterceptor (com.github.ihsanbal:LoggingInterceptor): adds headers, logs through okhttp's HttpLoggingInterceptor.
package com.ihsanbal.logging;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;
    private final HttpLoggingInterceptor logging;
    private String tag;

    private LoggingInterceptor(final Builder builder) {
        this.builder = builder;
        tag = builder.requestTag;
        // Output is okhttp's HttpLoggingInterceptor lines, each prefixed with the request or
        // response tag, not the library's own boxed printout.
        logging = new HttpLoggingInterceptor(message -> {
            if (message.startsWith("-->")) {
                tag = builder.requestTag;
            } else if (message.startsWith("<--")) {
                tag = builder.responseTag;
            }
            Platform.get().log(builder.logType, tag + ": " + message, null);
        }).setLevel(HttpLoggingInterceptor.Level.valueOf(builder.level.name()));
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request().newBuilder().headers(
                chain.request().headers().newBuilder().addAll(builder.headers.build()).build()).build();
        if (!builder.loggable) {
            return chain.proceed(request);
        }
        // The same chain, but its request carries the added headers, so they are logged and sent.
        Chain withHeaders = (Chain) Proxy.newProxyInstance(Chain.class.getClassLoader(), new Class[]{Chain.class}, (proxy, method, args) -> {
            if (method.getName().equals("request")) {
                return request;
            }
            try {
                return method.invoke(chain, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
        return logging.intercept(withHeaders);
    }

    public static class Builder {
        private boolean loggable;
        /**
         * The stub's Level has only BODY, whereas the library also offers NONE, BASIC and HEADERS.
         */
        private Level level = Level.BODY;
        private int logType = Platform.INFO;
        private String requestTag = "Request", responseTag = "Response";
        private final Headers.Builder headers = new Headers.Builder();

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** The okhttp3 Platform log level, e.g. Platform.INFO. */
        public Builder log(int logType) {
            this.logType = logType;
            return this;
        }

        public Builder request(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            responseTag = tag;
            return this;
        }

        /** Added to every request. */
        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
