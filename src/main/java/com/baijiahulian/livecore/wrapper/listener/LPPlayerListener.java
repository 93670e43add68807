/*
 * Listener type LPPlayer adds and removes; it declares no methods.
 */
package com.baijiahulian.livecore.wrapper.listener;

public interface LPPlayerListener {
}
