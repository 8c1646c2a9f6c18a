// Stand-in for com.github.lzyzsd:jsbridge (BridgeWebView): a WebView whose pages call named native handlers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Protocol: the page script (installed by {@link BridgeWebViewClient}) defines
 * window.WebViewJavascriptBridge with callHandler(name, data, callback) and send(data, callback).
 * Each call loads yy://message/ followed by the URL-encoded JSON {handlerName, data, callbackId}; the
 * client hands that URL to {@link #handleMessage}. The answer goes back through
 * WebViewJavascriptBridge._handleResponse(callbackId, data).
 */
public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    static final String LOADED = "wvjbscheme://__BRIDGE_LOADED__";
    static final String SCRIPT = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var callbacks={},id=0,frame=document.createElement('iframe');frame.style.display='none';"
            + "document.documentElement.appendChild(frame);"
            + "function callHandler(name,data,callback){var m={handlerName:name,data:data};"
            + "if(callback){var cid='cb_'+(++id);callbacks[cid]=callback;m.callbackId=cid;}"
            + "frame.src='" + SCHEME + "message/'+encodeURIComponent(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={callHandler:callHandler,"
            + "send:function(data,callback){callHandler(null,data,callback);},"
            + "_handleResponse:function(cid,data){var c=callbacks[cid];delete callbacks[cid];if(c)c(data);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})()";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Answers messages that name no registered handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    void installBridge() {
        loadUrl(SCRIPT);
    }

    /** Runs the handler a yy:// message names and sends its answer back when the page asked for one. */
    void handleMessage(String url) {
        JSONObject message;
        try {
            message = new JSONObject(android.net.Uri.decode(url.substring(url.indexOf('/', SCHEME.length()) + 1)));
        } catch (JSONException | IndexOutOfBoundsException e) {
            return;
        }
        BridgeHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) handler = defaultHandler;
        if (handler == null) return;
        final String callbackId = message.optString("callbackId", null);
        handler.handler(message.optString("data", null), callbackId == null ? null : data ->
                loadUrl("javascript:WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(data) + ")"));
    }
}
