// Stand-in for AndroidNetworkTools' Ping (com.stealthcopter.networktools): repeated reachability probes with InetAddress.isReachable.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class Ping {
    private final InetAddress address;
    private int timeOutMillis = 1000, delayMillis = 1000, times = 1;
    private volatile boolean cancelled;

    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);
    }

    private Ping(InetAddress address) {
        this.address = address;
    }

    public static Ping onAddress(String address) throws UnknownHostException {
        return new Ping(InetAddress.getByName(address));
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = Math.max(0, timeOutMillis);
        return this;
    }

    public Ping setDelayMillis(int delayMillis) {
        this.delayMillis = Math.max(0, delayMillis);
        return this;
    }

    /** 0 pings until cancelled. */
    public Ping setTimes(int times) {
        this.times = Math.max(0, times);
        return this;
    }

    public void cancel() {
        cancelled = true;
    }

    /** Runs on its own thread; the listener is called from that thread. */
    public Ping doPing(final PingListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long count = 0, lost = 0;
                float total = 0, min = -1, max = -1;
                while (!cancelled && (times == 0 || count < times)) {
                    PingResult r = new PingResult(address);
                    long start = System.nanoTime();
                    try {
                        // Every probe here goes through InetAddress.isReachable, whereas the
                        // library's Ping first runs the system ping command and only falls back to
                        // isReachable when that fails.
                        r.isReachable = address.isReachable(timeOutMillis);
                    } catch (IOException e) {
                        r.error = String.valueOf(e.getMessage());
                    }
                    r.timeTaken = (System.nanoTime() - start) / 1e6f;
                    count++;
                    if (r.isReachable) {
                        total += r.timeTaken;
                        min = min < 0 ? r.timeTaken : Math.min(min, r.timeTaken);
                        max = Math.max(max, r.timeTaken);
                    } else {
                        lost++;
                        if (r.error == null) r.error = "timeout";
                    }
                    if (listener != null) listener.onResult(r);
                    try {
                        if (!cancelled) Thread.sleep(delayMillis);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                if (listener != null) listener.onFinished(new PingStats(address, count, lost, total, min, max));
            }
        }).start();
        return this;
    }
}
