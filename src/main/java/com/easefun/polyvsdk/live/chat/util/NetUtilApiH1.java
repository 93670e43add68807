/*
 * Runs NetUtil requests for subclasses on one background thread and sorts each response string
 * into a failure code or a success callback. init or init2 prepare the shared netUtil and
 * executorService, a getData overload queues the request, and the outcome comes back through
 * callOnFail or callOnSuccess. Those two post to the handler, so listeners run on the thread that
 * built the object, and they also call shutdown(true), which clears both fields, so init must run
 * again before the next queued request. The static sync methods skip the executor and the handler
 * and report directly on the caller's thread.
 */
package com.easefun.polyvsdk.live.chat.util;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class NetUtilApiH1 {
	protected ExecutorService executorService;
	protected NetUtil netUtil;
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this object, so
	 * subclasses must be created on a Looper thread, and posted listener calls run there.
	 */
	protected Handler handler = new Handler();
	/**
	 * Holds only the callback posted last; shutdown removes just that one from the handler queue.
	 */
	protected Runnable runnable;
	
	/**
	 * Passes a null domain and a localPort of -1 to the full overload.
	 */
	protected void init(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol) {
		init(url, content_type, reconnectionCount, isHttps, isNoneProtorol, null, -1);
	}

	protected void init(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol, String domain, int localPort) {
		// A second call while the executor exists changes nothing, keeping the first netUtil and
		// the single worker thread, so queued requests run one at a time in order.
		if (executorService == null) {// 为保证单线程，必须判断
			executorService = Executors.newSingleThreadExecutor();
			netUtil = NetUtil.with(url, content_type, reconnectionCount, isHttps, isNoneProtorol, domain, localPort);
		}
	}

	/**
	 * Creates the executor on demand, so this overload works before init, but it never creates
	 * netUtil.
	 */
	protected void getData(Runnable runnable) {
		if (executorService == null) {
			executorService = Executors.newSingleThreadExecutor();
		}
		executorService.submit(runnable);
	}

	/**
	 * Requires init first and a failCode array of at least five entries. Checks run in order: a
	 * null result gives failCode[0], an empty one failCode[1], a failed response code [2], a
	 * timeout [3]; an interrupt is dropped silently; anything else goes to success, and an
	 * exception thrown there gives failCode[4]. For example, with failCode {11,12,13,14,15} a null
	 * result posts fail("网络异常", 11) and then shuts down.
	 */
	protected void getData(final NetUtilApiListener netUtilApiListener, final NetUtilCallListener netUtilCallListener, final int[] failCode) {
		executorService.submit(new Runnable() {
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
					try {
						if (netUtilCallListener != null) {
							netUtilCallListener.success(result);
						}
					} catch (final Exception e) {
						callOnFail(netUtilApiListener, e.getMessage(), failCode[4]);
					}
				}
			}
		});
	}

	/**
	 * Same classification as the overload above, but sends postData through
	 * netUtil.getData(String).
	 */
	protected void getData(final NetUtilApiListener netUtilApiListener, final NetUtilCallListener netUtilCallListener, final int[] failCode, final String postData) {
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				netUtil.setNetUtilApiListener(netUtilApiListener);
				String result = netUtil.getData(postData);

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
		});
	}

	/**
	 * Skips the null, empty, response-code and timeout checks: any result that is not an interrupt
	 * is handed to success, and only failCode[4] is read.
	 */
	protected void getData1(final NetUtilApiListener netUtilApiListener, final NetUtilCallListener netUtilCallListener, final int[] failCode) {
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				netUtil.setNetUtilApiListener(netUtilApiListener);
				String result = netUtil.getData();

				if (NetUtil.isRequestInterrupt(result)) {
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
		});
	}

	/**
	 * Runs the request on the caller's thread rather than the executor, yet still reports failures
	 * through the handler and shuts down like the queued versions.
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

	/**
	 * Unlike init, replaces netUtil every time and leaves the executor untouched.
	 */
	protected void init2(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol) {
		init2(url, content_type, reconnectionCount, isHttps, isNoneProtorol, null, -1);
	}

	protected void init2(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol, String domain, int localPort) {
		netUtil = NetUtil.with(url, content_type, reconnectionCount, isHttps, isNoneProtorol, domain, localPort);
	}

	/**
	 * Builds a standalone NetUtil with the five-argument factory, hands it to the optional
	 * listener and returns it for syncGetData; the instance fields are not used.
	 */
	protected static NetUtil syncInit(String url, String content_type, int reconnectionCount, boolean isHttps, boolean isNoneProtorol, NetUtilGetListener netUtilGetListener) {
		NetUtil netUtil = NetUtil.with(url, content_type, reconnectionCount, isHttps, isNoneProtorol);
		if (netUtilGetListener != null) {
			netUtilGetListener.get(netUtil);
		}
		return netUtil;
	}

	/**
	 * Same classification as getData, but failures go straight to the listener on the calling
	 * thread and nothing is shut down.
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

	/**
	 * Only the interrupt check and failCode[4] apply, as in getData1.
	 */
	protected static void syncGetData1(NetUtilApiListener netUtilApiListener, NetUtilCallListener netUtilCallListener, int[] failCode, NetUtil netUtil) {
		netUtil.setNetUtilApiListener(netUtilApiListener);
		String result = netUtil.getData();

		if (NetUtil.isRequestInterrupt(result)) {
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

	/**
	 * Reports synchronously and ignores a null listener.
	 */
	protected static void checkOnFail(NetUtilApiListener netUtilApiListener, String error, int code) {
		if (netUtilApiListener != null) {
			netUtilApiListener.fail(error, code);
		}
	}

	/**
	 * With no listener there is nothing to report, so it only shuts down, at once and on the
	 * current thread; otherwise the report and the shutdown both run later on the handler's
	 * thread.
	 */
	protected void callOnFail(final NetUtilApiListener netUtilApiListener, final String error, final int code) {
		if (netUtilApiListener != null) {
			runnable = new Runnable() {
                @Override
                public void run() {
                    netUtilApiListener.fail(error, code);
                    shutdown(true);
                }
            };
			handler.post(runnable);
		} else {
			shutdown(true);
		}
	}

	/**
	 * netUtilApiListener only decides whether the callback is posted and is never called here; a
	 * null one skips netUtilOnListener entirely.
	 */
	protected void callOnSuccess(final NetUtilApiListener netUtilApiListener, final NetUtilOnListener netUtilOnListener) {
		if (netUtilApiListener != null) {
			runnable = new Runnable() {
                @Override
                public void run() {
                    if (netUtilOnListener != null) {// 注意在外部对于该参数是否为null 的支持
                        netUtilOnListener.on();
                    }
                    shutdown(true);
                }
            };
			handler.post(runnable);
		} else {
			shutdown(true);
		}
	}

	public void shutdown() {
		shutdown(false);
	}

	/**
	 * Delegates stopping the executor to netUtil when one exists, passing sync through; without
	 * netUtil it calls shutdownNow directly. Both fields are then cleared so a later init creates
	 * fresh ones.
	 */
	protected void shutdown(boolean sync) {
		if (netUtil != null) {
			netUtil.shutdown(executorService, sync);
		} else if (executorService != null) {
			executorService.shutdownNow();
		}
		netUtil = null;
		executorService = null;
		handler.removeCallbacks(runnable);
	}
}
