/*
 * Runs network requests through NetUtil on background executors and reports failures to listeners,
 * with those callbacks posted back through an Android Handler. There are two independent channels.
 * init plus getData run a request on a single-thread executor and tear that channel down after a
 * failure. initS plus getDataS repeat a request on a scheduled executor and leave it running after
 * failures. Each init must come before its matching get call, because the get methods use the
 * executor and NetUtil fields directly. The static syncInit and syncGetData sort results the same
 * way on the caller's thread, with no executor or Handler.
 */
package com.easefun.polyvsdk.live.chat.util;

import android.os.Handler;

import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class NetUtilApiH3 {

    /**
     * NetUtil and executor of the one-shot channel; init creates both together and
     * shutdown(boolean) clears both together.
     */
    protected NetUtil netUtil;
    /**
     * NetUtil and executor of the repeating channel, created by initS and cleared by
     * shutdownSchedule.
     */
    protected NetUtil netUtil_scheduled;
    protected ExecutorService executorService;
    protected ScheduledExecutorService scheduledExecutorService;
    /**
     * Built with no Looper argument, so it posts to the Looper of the thread that constructs the
     * subclass, and posted callbacks run on that thread.
     */
    protected Handler handler = new Handler();
    /**
     * Hold the most recently posted callback of each channel so the shutdown methods can remove it
     * from the Handler queue if it has not run yet; each new post overwrites the previous one.
     */
    protected Runnable runnable;
    protected Runnable runnable_scheduled;

    protected void init(String host, String requestData, int useTime, boolean keepalive, boolean ssl) {
        // Passes null and -1 as the proxy host and port.
        init(host, requestData, useTime, keepalive, ssl, null, -1);
    }

    protected void init(String host, String requestData, int useTime, boolean keepalive, boolean ssl, String proxyhost, int proxyport) {

        // Only the first call creates anything; later calls keep the existing NetUtil and ignore
        // new host or request arguments until shutdown clears the fields.
        if (executorService == null) {

            executorService = Executors.newSingleThreadExecutor();

            netUtil = NetUtil.with(host, requestData, useTime, keepalive, ssl, proxyhost, proxyport);
        }
    }

    /**
     * failCode must hold at least five entries: indexes 0 to 4 stand for a null result, an empty
     * result, a failed response code, a timeout, and an exception thrown by the success listener.
     */
    protected void getData(final NetUtilApiListener netUtilApiListener, final NetUtilCallListener netUtilCallListener, final int[] failCode) {

        // Throws NullPointerException if init has not run or if shutdown has already cleared the
        // executor.
        executorService.submit(new Runnable() {
            @Override
            public void run() {

                netUtil.setNetUtilApiListener(netUtilApiListener);

                // Blocks the executor thread; the returned string carries either data or an error
                // marker, which the chain below checks in order.
                String dataOrErrorMsg = netUtil.getData();

                if (dataOrErrorMsg == null) {

                    callOnFail(netUtilApiListener, "网络异常", failCode[0]);
                } else if (dataOrErrorMsg.equals("")) {

                    callOnFail(netUtilApiListener, "数据异常", failCode[1]);
                } else if (NetUtil.isResponseCodeFail(dataOrErrorMsg)) {

                    callOnFail(netUtilApiListener, dataOrErrorMsg, failCode[2]);
                } else if (NetUtil.isRequestTimeout(dataOrErrorMsg)) {

                    callOnFail(netUtilApiListener, dataOrErrorMsg, failCode[3]);
                } else if (NetUtil.isRequestInterrupt(dataOrErrorMsg)) {

                    // interrupted requests are ignored
                } else {

                    // The success listener runs on the executor thread, not the Handler thread; an
                    // exception it throws becomes a failure with index 4, which also shuts the
                    // channel down through callOnFail.
                    try {
                        if (netUtilCallListener != null) {

                            netUtilCallListener.success(dataOrErrorMsg);
                        }
                    } catch (Exception e) {

                        callOnFail(netUtilApiListener, e.getMessage(), failCode[4]);
                    }
                }
            }
        });
    }

    protected void initS(String host, String requestData, int useTime, boolean keepalive, boolean ssl) {
        initS(host, requestData, useTime, keepalive, ssl, null, -1);
    }

    protected void initS(String host, String requestData, int useTime, boolean keepalive, boolean ssl, String proxyhost, int proxyport) {

        if (scheduledExecutorService == null) {

            scheduledExecutorService = Executors.newScheduledThreadPool(1);

            netUtil_scheduled = NetUtil.with(host, requestData, useTime, keepalive, ssl, proxyhost, proxyport);
        }
    }

    /**
     * This repeats every delay ms after the previous run finishes. Failures here go through
     * callOnFailS, which shuts down neither executor.
     */
    protected void getDataS(final NetUtilApiListener netUtilApiListener, final NetUtilCallListener netUtilCallListener, final int[] failCode, long initDelay, long delay) {

        // The TimerTask serves here only as a Runnable handed to the scheduled executor.
        TimerTask scheduledTask = new TimerTask() {
            @Override
            public void run() {

                netUtil_scheduled.setNetUtilApiListener(netUtilApiListener);

                String dataOrErrorMsg = netUtil_scheduled.getData();

                if (dataOrErrorMsg == null) {

                    callOnFailS(netUtilApiListener, "网络异常", failCode[0]);
                } else if (dataOrErrorMsg.equals("")) {

                    callOnFailS(netUtilApiListener, "数据异常", failCode[1]);
                } else if (NetUtil.isResponseCodeFail(dataOrErrorMsg)) {

                    callOnFailS(netUtilApiListener, dataOrErrorMsg, failCode[2]);
                } else if (NetUtil.isRequestTimeout(dataOrErrorMsg)) {

                    callOnFailS(netUtilApiListener, dataOrErrorMsg, failCode[3]);
                } else if (NetUtil.isRequestInterrupt(dataOrErrorMsg)) {

                    // interrupted requests are ignored
                } else {

                    try {
                        if (netUtilCallListener != null) {

                            netUtilCallListener.success(dataOrErrorMsg);
                        }
                    } catch (Exception e) {

                        callOnFailS(netUtilApiListener, e.getMessage(), failCode[4]);
                    }
                }
            }
        };

        // Times are in milliseconds: with initDelay 0 and delay 5000, the first request starts at
        // once and each later one starts 5 s after the previous run ends. An exception escaping
        // run would stop later runs, and exceptions from the success listener are caught above.
        scheduledExecutorService.scheduleWithFixedDelay(scheduledTask, initDelay, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Builds a NetUtil without proxy settings and passes it to the optional listener before
     * returning it; no executor is involved.
     */
    protected static NetUtil syncInit(String host, String requestData, int useTime, boolean keepalive, boolean ssl, NetUtilGetListener netUtilGetListener) {

        NetUtil netUtil = NetUtil.with(host, requestData, useTime, keepalive, ssl);

        if (netUtilGetListener != null) {

            netUtilGetListener.get(netUtil);
        }

        return netUtil;
    }

    /**
     * Runs the request on the calling thread and blocks it. Failures reach fail directly through
     * checkOnFail, with no Handler post and no shutdown. Uses the same failCode layout as getData.
     */
    protected static void syncGetData(NetUtilApiListener netUtilApiListener, NetUtilCallListener netUtilCallListener, int[] failCode, NetUtil netUtil) {

        netUtil.setNetUtilApiListener(netUtilApiListener);

        String dataOrErrorMsg = netUtil.getData();

        if (dataOrErrorMsg == null) {

            checkOnFail(netUtilApiListener, "网络异常", failCode[0]);
        } else if (dataOrErrorMsg.equals("")) {

            checkOnFail(netUtilApiListener, "数据异常", failCode[1]);
        } else if (NetUtil.isResponseCodeFail(dataOrErrorMsg)) {

            checkOnFail(netUtilApiListener, dataOrErrorMsg, failCode[2]);
        } else if (NetUtil.isRequestTimeout(dataOrErrorMsg)) {

            checkOnFail(netUtilApiListener, dataOrErrorMsg, failCode[3]);
        } else if (NetUtil.isRequestInterrupt(dataOrErrorMsg)) {

            // An interrupted request produces no callback at all.
            return;
        } else {

            if (netUtilCallListener != null) {

                try {
                    netUtilCallListener.success(dataOrErrorMsg);
                } catch (Exception e) {

                    checkOnFail(netUtilApiListener, e.getMessage(), failCode[4]);
                }
            }
        }
    }

    protected static void checkOnFail(final NetUtilApiListener netUtilApiListener, String failStr, int failCode) {

        if (netUtilApiListener != null) {

            netUtilApiListener.fail(failStr, failCode);
        }
    }

    /**
     * Posts fail to the Handler thread and then shuts down the one-shot channel there; with no
     * listener it shuts down at once on the current thread. Either way, the next getData needs a
     * fresh init.
     */
    protected void callOnFail(final NetUtilApiListener netUtilApiListener, final String failStr, final int failCode) {

        if (netUtilApiListener != null) {

            runnable = new Runnable() {
                @Override
                public void run() {

                    netUtilApiListener.fail(failStr, failCode);

                    shutdown(true);
                }
            };

            handler.post(runnable);
        } else {

            shutdown(true);
        }
    }

    /**
     * Works like callOnFail for success: the optional apiListener runs on the Handler thread and
     * then the channel shuts down, so a success reported this way also ends the channel.
     */
    protected void callOnSuccess(final NetUtilApiListener netUtilApiListener, final NetUtilOnListener apiListener) {

        if (netUtilApiListener != null) {

            runnable = new Runnable() {
                @Override
                public void run() {

                    if (apiListener != null) {

                        apiListener.on();
                    }

                    shutdown(true);
                }
            };

            handler.post(runnable);
        } else {

            shutdown(true);
        }
    }

    /**
     * Posts only the fail callback and never shuts down, so the scheduled task keeps repeating
     * after a failure; with no listener the failure is dropped.
     */
    protected void callOnFailS(final NetUtilApiListener netUtilApiListener, final String failStr, final int failCode) {

        if (netUtilApiListener != null) {

            runnable_scheduled = new Runnable() {
                @Override
                public void run() {

                    netUtilApiListener.fail(failStr, failCode);
                }
            };

            handler.post(runnable_scheduled);
        }
    }

    /**
     * Posts apiListener.on() only when netUtilApiListener is non-null, and the repeating channel
     * stays open.
     */
    protected void callOnSuccessS(final NetUtilApiListener netUtilApiListener, final NetUtilOnListener apiListener) {

        if (netUtilApiListener != null) {

            runnable_scheduled = new Runnable() {
                @Override
                public void run() {

                    apiListener.on();
                }
            };

            handler.post(runnable_scheduled);
        }
    }

    /**
     * The public entry passes false as the flag, while the internal callbacks pass true;
     * NetUtil.shutdown receives that flag together with the executor.
     */
    public void shutdown() {
        shutdown(false);
    }

    protected void shutdown(boolean why) {

        if (netUtil != null) {

            netUtil.shutdown(executorService, why);
        } else {

            // Without a NetUtil, the executor is stopped directly with shutdownNow, which
            // interrupts a running request.
            if (executorService != null) {

                executorService.shutdownNow();
            }
        }

        // Nulling both fields makes the next init build a new executor and NetUtil.
        netUtil = null;
        executorService = null;

        // Removes only the callback still held in the runnable field, and only if it has not run
        // yet.
        handler.removeCallbacks(runnable);
    }

    /**
     * Stops the repeating channel the same way, through the one-argument NetUtil.shutdown; initS
     * must run again before getDataS.
     */
    public void shutdownSchedule() {


        if (netUtil_scheduled != null) {

            netUtil_scheduled.shutdown(scheduledExecutorService);
        } else {

            if (scheduledExecutorService != null) {

                scheduledExecutorService.shutdownNow();
            }
        }

        netUtil_scheduled = null;
        scheduledExecutorService = null;

        handler.removeCallbacks(runnable_scheduled);
    }

}
