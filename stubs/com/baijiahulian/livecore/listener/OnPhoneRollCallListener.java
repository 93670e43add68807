// Stand-in for the BJY live SDK roll-call listener.
package com.baijiahulian.livecore.listener;

public interface OnPhoneRollCallListener {
}
