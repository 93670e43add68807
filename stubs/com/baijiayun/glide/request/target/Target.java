// Stand-in for the SDK's repackaged Glide 4 target.
package com.baijiayun.glide.request.target;

import com.baijiayun.glide.request.transition.Transition;

public interface Target<R> {
    void onResourceReady(R resource, Transition<? super R> transition);
}
