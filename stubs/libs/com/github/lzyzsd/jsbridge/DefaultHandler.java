// Stand-in for com.github.lzyzsd:jsbridge (DefaultHandler): answers messages sent with no handler name by echoing nothing back.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) function.onCallBack("");
    }
}
