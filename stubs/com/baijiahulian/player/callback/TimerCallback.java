// Stand-in for the BJY player's timer callback.
package com.baijiahulian.player.callback;

import rx.functions.Action1;

public interface TimerCallback extends Action1<Object> {
}
