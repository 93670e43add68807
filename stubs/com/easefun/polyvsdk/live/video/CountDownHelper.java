// Stand-in for the Polyv live SDK's count-down helper: calls back once the time has run out.
package com.easefun.polyvsdk.live.video;

import android.os.Handler;
import android.os.Looper;

public class CountDownHelper {
    public interface Callback { void onFinish(); }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisInFuture, countDownInterval;
    private Callback callback;
    private final Runnable finish = new Runnable() {
        public void run() { if (callback != null) callback.onFinish(); }
    };

    public CountDownHelper setMillisInFuture(long millis) { millisInFuture = millis; return this; }

    public CountDownHelper setCountDownInterval(long interval) { countDownInterval = interval; return this; }

    public CountDownHelper setCallback(Callback callback) { this.callback = callback; return this; }

    public void start() { cancel(); handler.postDelayed(finish, millisInFuture); }

    public void cancel() { handler.removeCallbacks(finish); }
}
