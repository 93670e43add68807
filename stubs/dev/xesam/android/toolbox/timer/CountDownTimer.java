// Stand-in for xesam toolbox's CountDownTimer (dev.xesam.android.toolbox.timer): ticks on the main thread, then finishes; restartable.
package dev.xesam.android.toolbox.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimer {
    private final long millisInFuture, countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = stopAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
                return;
            }
            onTick(left);
            handler.postDelayed(this, Math.min(left, countDownInterval));
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    /** Starting again while running restarts the count. */
    public void start() {
        handler.removeCallbacks(tick);
        stopAt = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
    }
}
