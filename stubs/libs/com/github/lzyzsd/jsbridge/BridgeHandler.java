// Stand-in for com.github.lzyzsd:jsbridge (BridgeHandler): native code that answers a page's call.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
