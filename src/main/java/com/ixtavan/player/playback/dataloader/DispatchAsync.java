/*
 * Runs a two-step job through BJAsyncTask: runInBackground first, then runInMain with the same
 * runnable once the background step has returned. The interface's own comments place the first
 * step off the UI thread and the second on it.
 */
package com.ixtavan.player.playback.dataloader;

/**
 * 调度异步任务
 */

public class DispatchAsync {
    public interface DispatchRunnable {
        /**
         * 非UI线程运行
         */
        void runInBackground();

        /**
         * UI线程运行
         */
        void runInMain();
    }

    /**
     * 异步任务
     */
    private static final class DispatchAsyncTask extends BJAsyncTask<DispatchRunnable, Void, DispatchRunnable> {
        @Override
        protected DispatchRunnable doInBackground(DispatchRunnable[] runnables) {
            // With no runnable the task returns null, and onPostExecute then skips the main step.
            if (runnables == null || runnables.length == 0) {
                return null;
            }
            DispatchRunnable runnable = runnables[0];
            runnable.runInBackground();
            return runnable;
        }

        @Override
        protected void onPostExecute(DispatchRunnable runnable) {
            if (runnable != null) {
                runnable.runInMain();
            }
        }
    }

    public static void dispatchAsync(DispatchRunnable runnable) {
        new DispatchAsyncTask().execute(runnable);
    }

    /**
     * Base for jobs that only need the main-thread step; its background step does nothing.
     */
    public static abstract class SimpleDispatchRunnable implements DispatchRunnable {
        @Override
        public void runInBackground() {

        }
    }
}
