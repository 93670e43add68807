// Stand-in for the SDK's repackaged Glide 4 load error.
package com.baijiayun.glide.load.engine;

public class GlideException extends Exception {
    public GlideException(String message) {
        super(message);
    }
}
