/*
 * Polls through NetUtil on a one-thread scheduled executor, running each request again after a
 * fixed delay in milliseconds and sorting every response into a failure code or a success
 * callback. init or init_getData11 create scheduledExecutorService and netUtil, a scheduling
 * method registers the repeating task, and failures or success notices are posted to the handler
 * so listeners run on the thread that built the object. Unlike NetUtilApiH1, reporting a failure
 * stops nothing; polling continues until shutdownSchedule clears both fields. The static sync
 * methods run a single request on the caller's thread.
 */
package com.easefun.polyvsdk.live.chat.util;

import android.os.Handler;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class NetUtilApiH2 {
	protected ScheduledExecutorService scheduledExecutorService;
	protected NetUtil netUtil;
	/**
	 * Created with the constructing thread's Looper, which must exist; posted callbacks run on
	 * that thread.
	 */
	protected Handler handler = new Handler();
	/**
	 * Only the latest posted callback is kept, so shutdownSchedule can remove just that one.
	 */
	protected Runnable runnable;
	
	protected void init(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol) {
		init(url, content_type, reconnectionCount, isHttps, isNoneProtorol, null, -1);
	}

	protected void init(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol, String domain, int localPort) {
		// Repeated calls keep the first executor and netUtil.
		if (scheduledExecutorService == null) {
			scheduledExecutorService = Executors.newScheduledThreadPool(1);// 这个构造函数，可以在参数里指定线程数量
			netUtil = NetUtil.with(url, content_type, reconnectionCount, isHttps, isNoneProtorol, domain, localPort);
		}
	}

	/**
	 * Requires init first. Calls getData repeatedly and discards the result; no listener is set by
	 * this task. scheduleWithFixedDelay measures the delay from the end of one run to the start of
	 * the next, so with initialDelay 0 and delay 5000, a run that takes 1000 ms puts the next
	 * start at about 6000 ms.
	 */
	protected void only_getData(long initialDelay, long delay) {
		// TimerTask is used only as a Runnable here; no Timer schedules it.
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				netUtil.getData();
			}
		};
		scheduledExecutorService.scheduleWithFixedDelay(task, initialDelay, delay, TimeUnit.MILLISECONDS);
	}

	/**
	 * Each run applies the same ordered checks as NetUtilApiH1.getData: null gives failCode[0],
	 * empty [1], a failed response code [2], a timeout [3], an interrupt nothing, otherwise
	 * success, with [4] if success throws. failCode needs at least five entries.
	 */
	protected void getData(final NetUtilApiListener netUtilApiListener, final NetUtilCallListener netUtilCallListener, final int[] failCode, long initialDelay, long delay) {
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				netUtil.setNetUtilApiListener(netUtilApiListener);
				String result = netUtil.getData();

				if (result == null) {
					callOnFail(netUtilApiListener, "网络异常", failCode[0]);
				} else if (result.equals("")) {
					callOnFail(netUtilApiListener, "数据异常", failCode[1]);
				} else if (NetUtil.isResponseCodeFail(result)) {
					callOnFail(netUtilApiListener, result, failCode[2]);
				} else if (NetUtil.isRequestTimeout(result)) {
					callOnFail(netUtilApiListener, result, failCode[3]);
				} else if (NetUtil.isRequestInterrupt(result)) {
				} else {
					// Catching here matters: an exception escaping run would make the scheduled
					// executor suppress all later runs of this task.
					try {
						if (netUtilCallListener != null) {
							netUtilCallListener.success(result);
						}
					} catch (final Exception e) {
						callOnFail(netUtilApiListener, e.getMessage(), failCode[4]);
					}
				}
			}
		};

		scheduledExecutorService.scheduleWithFixedDelay(task, initialDelay, delay, TimeUnit.MILLISECONDS);
	}

	/**
	 * Passes a null domain and a localPort of -1.
	 */
	protected void init_getData11(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol, final NetUtilApiListener netUtilApiListener, final NetUtilCallListener netUtilCallListener, final int[] failCode, long initialDelay, long delay) {
		init_getData11(url, content_type, reconnectionCount, isHttps, isNoneProtorol, null, -1, netUtilApiListener, netUtilCallListener, failCode, initialDelay, delay);
	}

	protected void init_getData11(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol, String domain, int localPort, final NetUtilApiListener netUtilApiListener, final NetUtilCallListener netUtilCallListener, final int[] failCode, long initialDelay, long delay) {
		// The executor is created once; a netUtil built here is replaced at the start of every run
		// below.
		if (scheduledExecutorService == null) {
			scheduledExecutorService = Executors.newScheduledThreadPool(1);// 这个构造函数，可以在参数里指定线程数量
			netUtil = NetUtil.with(url, content_type, reconnectionCount, isHttps, isNoneProtorol, domain, localPort);
		}

		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// Each poll builds a fresh NetUtil from the captured arguments and stores it in
				// the field, so shutdownSchedule acts on the instance from the latest run.
				netUtil = NetUtil.with(url, content_type, reconnectionCount, isHttps, isNoneProtorol, domain, localPort);

				netUtil.setNetUtilApiListener(netUtilApiListener);
				String result = netUtil.getData();

				if (result == null) {
					callOnFail(netUtilApiListener, "网络异常", failCode[0]);
				} else if (result.equals("")) {
					callOnFail(netUtilApiListener, "数据异常", failCode[1]);
				} else if (NetUtil.isResponseCodeFail(result)) {
					callOnFail(netUtilApiListener, result, failCode[2]);
				} else if (NetUtil.isRequestTimeout(result)) {
					callOnFail(netUtilApiListener, result, failCode[3]);
				} else if (NetUtil.isRequestInterrupt(result)) {
				} else {
					try {
						if (netUtilCallListener != null) {
							netUtilCallListener.success(result);
						}
					} catch (final Exception e) {
						callOnFail(netUtilApiListener, e.getMessage(), failCode[4]);
					}
				}
			}
		};

		scheduledExecutorService.scheduleWithFixedDelay(task, initialDelay, delay, TimeUnit.MILLISECONDS);
	}

	/**
	 * Runs once on the caller's thread, with failures still posted through the handler.
	 */
	protected void getData22(NetUtilApiListener netUtilApiListener, NetUtilCallListener netUtilCallListener, final int[] failCode) {
		netUtil.setNetUtilApiListener(netUtilApiListener);
		String result = netUtil.getData();

		if (result == null) {
			callOnFail(netUtilApiListener, "网络异常", failCode[0]);
		} else if (result.equals("")) {
			callOnFail(netUtilApiListener, "数据异常", failCode[1]);
		} else if (NetUtil.isResponseCodeFail(result)) {
			callOnFail(netUtilApiListener, result, failCode[2]);
		} else if (NetUtil.isRequestTimeout(result)) {
			callOnFail(netUtilApiListener, result, failCode[3]);
		} else if (NetUtil.isRequestInterrupt(result)) {
		} else {
			try {
				if (netUtilCallListener != null) {
					netUtilCallListener.success(result);
				}
			} catch (final Exception e) {
				callOnFail(netUtilApiListener, e.getMessage(), failCode[4]);
			}
		}
	}

	protected void init2(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol) {
		init2(url, content_type, reconnectionCount, isHttps, isNoneProtorol, null, -1);
	}

	/**
	 * Replaces netUtil unconditionally and does not touch the executor.
	 */
	protected void init2(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol, String domain, int localPort) {
		netUtil = NetUtil.with(url, content_type, reconnectionCount, isHttps, isNoneProtorol, domain, localPort);
	}

	/**
	 * Builds a separate NetUtil with the five-argument factory, hands it to the optional listener
	 * and returns it; the instance fields are untouched.
	 */
	protected static NetUtil syncInit(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol, NetUtilGetListener netUtilGetListener) {
		NetUtil netUtil = NetUtil.with(url, content_type, reconnectionCount, isHttps, isNoneProtorol);
		if (netUtilGetListener != null) {
			netUtilGetListener.get(netUtil);
		}
		return netUtil;
	}

	/**
	 * Same checks as getData, reported directly on the calling thread through checkOnFail; nothing
	 * is scheduled or stopped.
	 */
	protected static void syncGetData(NetUtilApiListener netUtilApiListener, NetUtilCallListener netUtilCallListener, int[] failCode, NetUtil netUtil) {
		netUtil.setNetUtilApiListener(netUtilApiListener);
		String result = netUtil.getData();

		if (result == null) {
			checkOnFail(netUtilApiListener, "网络异常", failCode[0]);
		} else if (result.equals("")) {
			checkOnFail(netUtilApiListener, "数据异常", failCode[1]);
		} else if (NetUtil.isResponseCodeFail(result)) {
			checkOnFail(netUtilApiListener, result, failCode[2]);
		} else if (NetUtil.isRequestTimeout(result)) {
			checkOnFail(netUtilApiListener, result, failCode[3]);
		} else if (NetUtil.isRequestInterrupt(result)) {
		} else {
			try {
				if (netUtilCallListener != null) {
					netUtilCallListener.success(result);
				}
			} catch (final Exception e) {
				checkOnFail(netUtilApiListener, e.getMessage(), failCode[4]);
			}
		}
	}

	protected static void checkOnFail(NetUtilApiListener netUtilApiListener, String error, int code) {
		if (netUtilApiListener != null) {
			netUtilApiListener.fail(error, code);
		}
	}

	/**
	 * Only posts the report; polling is not stopped, so a task keeps running after failures until
	 * shutdownSchedule is called.
	 */
	protected void callOnFail(final NetUtilApiListener netUtilApiListener, final String error, final int code) {
		if (netUtilApiListener != null) {
			runnable = new Runnable() {
                @Override
                public void run() {
                    netUtilApiListener.fail(error, code);
                }
            };
			handler.post(runnable);
		}
	}

	/**
	 * netUtilApiListener only decides whether the callback is posted; a null one means
	 * netUtilOnListener is never called.
	 */
	protected void callOnSuccess(final NetUtilApiListener netUtilApiListener, final NetUtilOnListener netUtilOnListener) {
		if (netUtilApiListener != null) {
			runnable = new Runnable() {
                @Override
                public void run() {
                    if (netUtilOnListener != null) {// 注意在外部对于该参数是否为null 的支持
                        netUtilOnListener.on();
                    }
                }
            };
			handler.post(runnable);
		}
	}

	/**
	 * Hands the executor to netUtil's shutdown when netUtil is set, otherwise calls shutdownNow;
	 * clearing both fields lets init create new ones afterwards.
	 */
	public void shutdownSchedule() {
		if (netUtil != null) {
			netUtil.shutdown(scheduledExecutorService);
		} else if (scheduledExecutorService != null) {
			scheduledExecutorService.shutdownNow();
		}
		netUtil = null;
		scheduledExecutorService = null;
		handler.removeCallbacks(runnable);
	}
}
