// Stand-in for the SDK's repackaged Glide 4 simple target.
package com.baijiayun.glide.request.target;

public abstract class SimpleTarget<Z> implements Target<Z> {
}
