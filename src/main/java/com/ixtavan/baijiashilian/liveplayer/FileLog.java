/*
 * Writes formatted log lines to one file through a background consumer thread. start opens an
 * appending UTF-8 writer on the configured path, or on a default under the app's files directory,
 * deleting a file older than the age limit first; it then creates the queue and the thread and
 * enables writing last. stop undoes these steps. The i/d/w/e methods format a line and offer it to
 * the queue, so callers never write to the file themselves. The consumer polls the queue, writes
 * and flushes each line, and at most every 20 seconds recreates the file if it has vanished or
 * grown past the size limit.
 */
package com.ixtavan.baijiashilian.liveplayer;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class FileLog {

	private FileLog() {
	}

	public static FileLog getInstance() {
		if (sInstance == null)
			return new FileLog();
		return sInstance;
	}

	private static FileLog sInstance;
	private static final SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss.S");
	/**
	 * Set only after the writer, queue and thread exist, and cleared in stop; produce and the
	 * consumer check it before using the queue or writer.
	 */
	private static volatile boolean canWrite = false;
	private static volatile boolean isRunning = false;
	private static String filePath;
	/**
	 * Size limit in bytes; the default 5 * 1024 * 1024 is 5,242,880.
	 */
	private static long maxLogFileLength = 5 * 1024 * 1024;
	/**
	 * Age limit in milliseconds; the default 7 days is 604,800,000.
	 */
	private static long maxLogFileLong = 7 * 24 * 60 * 60 * 1000;
	private static File file;
	private static volatile BufferedWriter writer;
	private static volatile LinkedBlockingQueue<String> msgQueue;
	private static volatile ConsumerThread consumerThread;

	public static void setLogFilePath(String fileLogPath) {
		filePath = fileLogPath;
	}

	public static String getLogFilePath() {
		return filePath;
	}

	public static void setMaxLogFileLength(long mb) {
		if (mb > 0) {
			// The argument is in megabytes, so 10 becomes 10,485,760 bytes.
			maxLogFileLength = mb * 1024 * 1024;
		} else {
			Log.w("FileLog", "set maxLogFileLength failed, it must bigger than 0");
		}
	}

	public static long getMaxLogFileLength() {
		// Integer division turns bytes back into megabytes.
		return maxLogFileLength / 1024 / 1024;
	}

	/**
	 * 最长保留的天数
	 * @param day
	 */
	public static void setMaxLogFileLong(long day) {
		if (day > 0) {
			// Stored in milliseconds; 3 days becomes 259,200,000.
			maxLogFileLong = day * 24 * 60 * 60 * 1000;
		} else {
			Log.w("FileLog", "set maxLogFileLong failed, it must bigger than 0");
		}
	}

	public static long getMaxLogFileLong() {
		return maxLogFileLong / 24 / 60 / 60 / 1000;
	}

	public static synchronized void start(Context context) {
		if (isRunning) {
			return;
		}
		Log.i("FileLog", "start");
		// isRunning is set before setup, so if the try block fails, canWrite stays false and later
		// start calls return early until stop is called.
		isRunning = true;
		try {
			if (TextUtils.isEmpty(filePath)) {
				Log.i("FileLog",  "filePath is empty string, will use default path");
				filePath = context.getFilesDir().getAbsolutePath() + File.separator + "bjy_player_log";
			}
			Log.i("FileLog",  "set filePath=" + filePath);
			file = new File(filePath);
			// The age is checked only here, against the last modification time; with a 7-day
			// limit, a file modified 8 days ago is deleted and the append writer starts a new one.
			if (file.exists() && file.isFile()) {
				long lastModified = file.lastModified();
				if (System.currentTimeMillis() - lastModified > maxLogFileLong) {
					Log.i("FileLog",  "delete old file:" + filePath);
					file.delete();
				}
			}
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, true), "UTF-8"));
			msgQueue = new LinkedBlockingQueue<String>();
			consumerThread = new ConsumerThread();
			consumerThread.start();
			canWrite = true;
		} catch (Exception e) {
			Log.e("FileLog",  "init error - " + e.toString());
		}
	}

	public synchronized static void stop() {
		if (!isRunning) {
			return;
		}
		Log.i("FileLog", "stop");
		isRunning = false;
		// Cleared before the writer is closed, so a consumer that checks canWrite afterwards skips
		// writing.
		canWrite = false;
		file = null;
		try {
			if (writer != null) {
				writer.close();
			}
		} catch (IOException ignore) {
		}
		writer = null;
		if (msgQueue != null) {
			msgQueue.clear();
			msgQueue = null;
		}
		if (consumerThread != null) {
			// The thread also exits once consumerThread no longer refers to it, but a poll already
			// in progress may wait up to 5 seconds first.
			consumerThread.sendExitSignal();
			consumerThread = null;
		}
	}
	
	public static boolean isRunning() {
	    return isRunning;
	}

	/**
	 * Closes the current writer, ignoring close errors, and reopens an appending one on filePath.
	 * Returns false if reopening fails.
	 */
	private static boolean resetWriter() {
		try {
			if (writer != null) {
				writer.close();
			}
		} catch (IOException ignore) {
		}
		try {
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, true), "UTF-8"));
			return true;
		} catch (Exception e) {
			try {
				if (writer != null) {
					writer.close();
				}
			} catch (IOException ignore) {
			}
		}
		return false;
	}

	private static class ConsumerThread extends Thread {

		private boolean exitSignal = false;

		public void sendExitSignal() {
			exitSignal = true;
		}

		@Override
		public void run() {
			long onCheckTime = System.currentTimeMillis();

			// The identity check ends an old thread that was replaced by a stop and a new start.
			while (!exitSignal && this == consumerThread) {
				String msg = null;
				try {
					long checkTime = System.currentTimeMillis();
					// The file checks run only between polls, so about every 20 seconds or a
					// little later.
					if (checkTime - onCheckTime > 20 * 1000) {
						onCheckTime = checkTime;
						try {
							// A log file deleted from outside is recreated by reopening the
							// writer.
							if (file != null && !file.exists()) {
								Log.i("FileLog",  "found log file is not exists, will create it");
								resetWriter();
							} else if (file != null && file.exists() && file.length() > maxLogFileLength) {
								Log.i("FileLog",  "log file is too big, will recreate it");
								file.delete();
								resetWriter();
							}
						} catch (Exception ignore) {
							continue;
						}
					}
					try {
						if (msgQueue != null) {
							// The timed poll lets the loop wake to check the exit flags and the
							// file even when no messages arrive; it returns null on timeout.
							msg = msgQueue.poll(5, TimeUnit.SECONDS);
						}
					} catch (InterruptedException ignore) {
					}
					if (msg != null && canWrite) {
						if (writer == null) {
							resetWriter();
						}
						try {
							writer.write(msg);
							writer.flush();
						} catch (Exception ex) {
							// A failed write drops that message; the writer is reopened for the
							// next one.
							resetWriter();
						}
					}
				} catch (Exception ignore) {
				}
			}
			Log.i("FileLog",  "ConsumerThread exit, exitSignal=" + exitSignal + ", thread is valid=" + (this == consumerThread));
		}
	}

	private static void produce(String level, Class<?> cls, String tag, String msg) {
		if (canWrite && msgQueue != null) {
			try {
				// Line layout is time pid-tid/package level/tag: msg plus a newline; the package
				// is empty when cls is null or has no package.
				String notice = String.format(Locale.CHINA, "%s %d-%d/%s %s/%s: %s\n", df.format(new Date()),
						android.os.Process.myPid(), android.os.Process.myTid(), (cls != null && cls.getPackage() != null) ? cls.getPackage().getName() : "", level,
						tag, msg);
				// The queue is unbounded, so offer does not block the caller.
				msgQueue.offer(notice);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void i(Class<?> cls, String tag, String msg) {
		produce("I", cls, tag, msg);
	}

	public static void d(Class<?> cls, String tag, String msg) {
		produce("D", cls, tag, msg);
	}

	public static void w(Class<?> cls, String tag, String msg) {
		produce("W", cls, tag, msg);
	}

	public static void e(Class<?> cls, String tag, String msg) {
		produce("E", cls, tag, msg);
	}

	public void uploadLogFile(String key, String name, OnLogFileUploadListener listener) {
		uploadLogFile(key, name, "http://log-upload.example/upload.php", new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "bj_player.log"), listener);
	}

	private void uploadLogFile(String key, String name, String uploadUrl, File file, OnLogFileUploadListener listener) {
		if (file == null) {
			Log.e("FileLog", "log file not found");
			return;
		}
		String timestamp = String.valueOf(System.currentTimeMillis());
	}

	/**
	 * Hashes the platform-default bytes of str with MD5 and returns the digest as a hexadecimal
	 * number; returns an empty string if hashing throws.
	 */
	private String getMD5(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(str.getBytes());
			byte byteData[] = md.digest();
			BigInteger bigInteger = new BigInteger(1, byteData);
			return bigInteger.toString(16);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public interface OnLogFileUploadListener {
		void onLogFileUploadSuccess();

		void onLogFileUploadFailed(String msg);
	}
}
