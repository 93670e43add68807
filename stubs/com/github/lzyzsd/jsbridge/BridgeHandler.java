// Stand-in for jsbridge's BridgeHandler (com.github.lzyzsd.jsbridge).
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
