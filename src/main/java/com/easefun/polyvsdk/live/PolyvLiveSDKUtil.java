/*
 * Static helpers for the SDK: hex MD5, request ids, a connectivity check, an HTTP GET that returns
 * the body as a string, stack-trace flattening, file-extension checks, Gson parsing that can
 * unwrap a data envelope, and signed query strings. The getUrl2String overloads each fill in one
 * default and end in the six-argument version.
 */
package com.easefun.polyvsdk.live;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.easefun.polyvsdk.live.chat.util.Md5Util;
import com.easefun.polyvsdk.live.util.UserAgentProvider;
import com.easefun.polyvsdk.live.vo.PolyvLiveBaseData;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class PolyvLiveSDKUtil {
	private static final String TAG = "PolyvLiveSDKUtil";

	public static final int CONNECT_TIMEOUT = 10000;
	public static final int READ_TIMEOUT = 10000;
	public static final String UTF8 = "UTF-8";

	/**
	 * Hashes the bytes in the platform default charset and returns 32 lowercase hex digits, or an
	 * empty string if MD5 is unavailable.
	 */
	public static String MD5(String str)
	{
		MessageDigest md5 = null;
		try
		{
			md5 = MessageDigest.getInstance("MD5");
			byte[] byteArray = str.getBytes();
			byte[] md5Bytes = md5.digest(byteArray);
			StringBuffer hexValue = new StringBuffer();
			for (int i = 0; i < md5Bytes.length; i++)
			{
				int val = md5Bytes[i] & 0xff;
				// OR-ing 0x100 forces three hex digits so substring(1,3) keeps a leading zero:
				// byte 0x0a gives "10a", then "0a".
				hexValue.append(Integer.toHexString(val|0x100).substring(1,3));
			}
			return hexValue.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			Log.e(TAG, getExceptionFullMessage(e, -1));
		}
		return "";
	}
	/**
	 * Current millis, then "X", then a value from 1000000 to 1999999, so the suffix is always
	 * seven digits.
	 */
	public static String getPid(){
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		sb.append(System.currentTimeMillis());
		sb.append("X");
		sb.append((long) (random.nextInt(1000000) + 1000000));
		return sb.toString();
	}

	/**
	 * True only when an active network exists, reports connected, and its state is CONNECTED.
	 */
	public static boolean isOpenNetwork(Context context) {
		boolean result = false;
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		NetworkInfo info;
		if (connManager != null) {
			info = connManager.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				if (info.getState() == NetworkInfo.State.CONNECTED) {
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Overload chain defaults: isConnected true, UTF-8, CONNECT_TIMEOUT, READ_TIMEOUT, then a null
	 * errors list.
	 */
	public static String getUrl2String(String urlPath) {
		return getUrl2String(urlPath, true);
	}

	public static String getUrl2String(String urlPath, boolean isConnected) {
		return getUrl2String(urlPath, isConnected, "UTF-8");
	}

	public static String getUrl2String(String urlPath, boolean isConnected, String encoder) {
		return getUrl2String(urlPath, isConnected, encoder, CONNECT_TIMEOUT);
	}

	public static String getUrl2String(String urlPath, boolean isConnected, String encoder, int connectTimeout) {
		return getUrl2String(urlPath, isConnected, encoder, connectTimeout, READ_TIMEOUT);
	}

	public static String getUrl2String(String urlPath, boolean isConnected, String encoder, int connectTimeout, int readTimeout) {
		return getUrl2String(urlPath, isConnected, encoder, connectTimeout, readTimeout, null);
	}

	/**
	 * Returns the body, or an empty string on a non-200 response or any exception, so an empty
	 * body and a failure look the same. When errors is non-null, each failure message is appended
	 * to it.
	 */
	public static String getUrl2String(String urlPath, boolean isConnected, String encoder, int connectTimeout, int readTimeout, List<String> errors) {
		HttpURLConnection connection = null;
		InputStream inputStream = null;
		ReadableByteChannel readableByteChannel = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		WritableByteChannel writableByteChannel = null;

		try {
			URL mURL = new URL(urlPath);
			if ("https".equals(mURL.getProtocol())) {
				HttpsURLConnection httpsConnection = (HttpsURLConnection) mURL.openConnection();
				SSLContext sslContext = SSLContext.getInstance("TLS");
				KeyManager[] km = null;
				TrustManager[] tm = null;
				// Null key and trust managers make SSLContext use the platform defaults.
				sslContext.init(km, tm, new SecureRandom());

				httpsConnection.setSSLSocketFactory(sslContext.getSocketFactory());
				connection = httpsConnection;
			} else {
				connection = (HttpURLConnection) mURL.openConnection();
			}

			connection.setConnectTimeout(connectTimeout);
			connection.setReadTimeout(readTimeout);
			connection.setRequestMethod("GET");
			connection.setDoInput(true);
			connection.addRequestProperty("User-Agent", UserAgentProvider.getUserAgent());
			connection.connect();
			int responseCode = connection.getResponseCode();
			// Any code other than 200, such as 204 or 404, is treated as a failure.
			if (responseCode != HttpURLConnection.HTTP_OK) {
				String errorMsg = String.format(Locale.getDefault(), "%s response code %d", urlPath, responseCode);
				Log.e(TAG, errorMsg);
				if (errors != null) {
					errors.add(errorMsg);
				}
				return "";
			}


			inputStream = connection.getInputStream();
			readableByteChannel = Channels.newChannel(inputStream);
			byteArrayOutputStream = new ByteArrayOutputStream();
			writableByteChannel = Channels.newChannel(byteArrayOutputStream);
			// Each read fills up to 1024 bytes; flip makes them readable for the write, and clear
			// resets the buffer for the next read.
			ByteBuffer byteBuffer = ByteBuffer.allocate(1024);
			while (readableByteChannel.read(byteBuffer) != -1) {
				byteBuffer.flip();
				writableByteChannel.write(byteBuffer);
				byteBuffer.clear();
			}
			byteBuffer.clear();
			// ByteArrayOutputStream.toString decodes with the platform default charset.
			return byteArrayOutputStream.toString();
		} catch (Exception e) {
			Log.e(TAG, getExceptionFullMessage(e, -1));
			if (errors != null) {
				errors.add(getExceptionFullMessage(e));
			}
		} finally {
			// Resources close in reverse order of opening; close failures are logged and recorded
			// but never change the returned value.
			if (writableByteChannel != null) {
				try {
					writableByteChannel.close();
				} catch (IOException e) {
					Log.e(TAG, getExceptionFullMessage(e, -1));
					if (errors != null) {
						errors.add(getExceptionFullMessage(e));
					}
				}
			}
			if (byteArrayOutputStream != null) {
				try {
					byteArrayOutputStream.close();
				} catch (IOException e) {
					Log.e(TAG, getExceptionFullMessage(e, -1));
					if (errors != null) {
						errors.add(getExceptionFullMessage(e));
					}
				}
			}
			if (readableByteChannel != null) {
				try {
					readableByteChannel.close();
				} catch (IOException e) {
					Log.e(TAG, getExceptionFullMessage(e, -1));
					if (errors != null) {
						errors.add(getExceptionFullMessage(e));
					}
				}
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					Log.e(TAG, getExceptionFullMessage(e, -1));
					if (errors != null) {
						errors.add(getExceptionFullMessage(e));
					}
				}
			}
		}

		return "";
	}

	public static String getExceptionFullMessage(Throwable e) {
		return getExceptionFullMessage(e, 500);
	}

	/**
	 * Flattens the stack trace by removing newlines, then truncates it: -1 means no limit, and a
	 * limit longer than the trace is clamped, so 500 on a 1200-char trace keeps the first 500. Any
	 * other negative length makes substring throw, and the catch then returns an empty string.
	 */
	public static String getExceptionFullMessage(Throwable e, int length) {
		if (e == null) {
			return "";
		}
		StringWriter sw = null;
		PrintWriter pw = null;
		try {
			sw = new StringWriter();
			pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String msg = sw.toString();
			if (TextUtils.isEmpty(msg)) {
				return "";
			}
			msg = msg.replaceAll("\n", "");
			if (length == -1) {
				length = msg.length();
			} else if (msg.length() < length) {
				length = msg.length();
			}
			return msg.substring(0, length);
		} catch (Exception ex) {
			// falls through to return an empty message
		} finally {
			if (pw != null) {
				pw.close();
			}
			if (sw != null) {
				try {
					sw.close();
				} catch (IOException ioe) {
					Log.e(TAG, getExceptionFullMessage(ioe, -1));
				}
			}
		}
		return "";
	}

	/**
	 * Matching is case-sensitive: only all-lowercase or all-uppercase extensions match, so ".Mp4"
	 * is false; a null path throws.
	 */
	public static boolean isVideoUrl(String resourcePath) {
		return resourcePath.endsWith(".flv") || resourcePath.endsWith(".mp4") || resourcePath.endsWith(".FLV") || resourcePath.endsWith(".MP4");
	}

	public static boolean isImageUrl(String resourcePath) {
		return resourcePath.endsWith(".jpg") || resourcePath.endsWith(".png") || resourcePath.endsWith(".gif")
				|| resourcePath.endsWith(".JPG") || resourcePath.endsWith(".PNG") || resourcePath.endsWith(".GIF");
	}

	/**
	 * With hasData, the envelope's getData string is parsed as the inner JSON; if Gson returns
	 * null for the envelope, for example on empty input, the original json is parsed instead.
	 */
	public static <T> T paraseData(Class<T> classOfT, String json, boolean hasData) {
		Gson gson = new Gson();
		PolyvLiveBaseData data = null;
		String json2Parase = json;
		if (hasData) {
			data = gson.fromJson(json, PolyvLiveBaseData.class);
		}
		if (data != null) {
			json2Parase = data.getData();
		}
		return gson.fromJson(json2Parase, classOfT);
	}

	/**
	 * The timestamp is in milliseconds. For appId "a", secret "s" and timestamp 1000, the hashed
	 * text is "sappIdatimestamp1000s", upper-cased, giving "appId=a&timestamp=1000&sign=<hash>";
	 * the values are not URL-encoded.
	 */
	public static String creatSignParams(String appId, String appSecret) {
		String timestamp = System.currentTimeMillis() + "";
		String sign = Md5Util.getMd5(appSecret + "appId" + appId + "timestamp" + timestamp + appSecret).toUpperCase();
		String signParams = "appId=" + appId + "&timestamp=" + timestamp + "&sign=" + sign;
		return signParams;
	}

}
