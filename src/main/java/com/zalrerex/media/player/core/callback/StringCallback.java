/*
 * One-method callback that receives a single string result.
 */
package com.zalrerex.media.player.core.callback;

public interface StringCallback {
    void callback(String s);
}
