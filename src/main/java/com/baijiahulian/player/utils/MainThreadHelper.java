/*
 * Runs MainThreadTask callbacks on Android's main thread through one static Handler. A task runs
 * inline when the caller is already on that thread and is posted otherwise.
 */
package com.baijiahulian.player.utils;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHelper {
    public interface MainThreadTask {
        void run();
    }

    /**
     * Built on the main Looper explicitly, so it posts to the main thread whichever thread first
     * loads this class.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Runs at once on the main thread, otherwise posts to it. */
    public static void runOnMainThread(MainThreadTask task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            execute(task);
        }
    }

    /** Always posts to the main thread. */
    public static void execute(final MainThreadTask task) {
        HANDLER.post(task::run);
    }
}
