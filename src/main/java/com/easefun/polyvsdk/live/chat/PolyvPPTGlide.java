/*
 * Builds a Glide RequestManager whose lifecycle ignores every listener, so the activity's start,
 * stop and destroy never reach it. The owning view must call the manager's lifecycle methods
 * itself.
 */
package com.easefun.polyvsdk.live.chat;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * Glide 4 request manager owned by one PPT view, as Glide 3's was: it is not tied to the activity's
 * lifecycle, so only the view ends it (onDestroy, once), and onStop cancels its pending loads while
 * it stays usable.
 */
final class PolyvPPTGlide {

    static RequestManager newRequestManager(Context context) {
        // The no-op Lifecycle drops the manager's registration, and the empty tree node means no
        // descendant managers are paused or resumed along with it.
        return new RequestManager(Glide.get(context), new Lifecycle() {
            @Override
            public void addListener(LifecycleListener listener) {
            }

            @Override
            public void removeListener(LifecycleListener listener) {
            }
        }, new RequestManagerTreeNode() {
            @Override
            public Set<RequestManager> getDescendants() {
                return Collections.emptySet();
            }
        }, context).clearOnStop();
    }
}
