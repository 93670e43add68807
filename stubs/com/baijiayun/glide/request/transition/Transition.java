// Stand-in for the SDK's repackaged Glide 4 transition.
package com.baijiayun.glide.request.transition;

public interface Transition<R> {
}
