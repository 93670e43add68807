/*
 * Fetches playback room info and expression info from the playback service and downloads signal
 * files. Each is offered as a callback method that runs the call asynchronously, and most also as
 * an Observable that runs the call synchronously when subscribed. Callback results pass through
 * onResponse or onFailure, which hand them to DispatchAsync so the callback fires in its main
 * step. The deploy index picks one of three environment URLs, or a custom-domain URL when
 * PlaybackConstants.CUSTOM_DOMAIN is set. The fields encryptType, isDownload and uaString are read
 * each time a request is built, so their setters affect only requests built afterwards.
 */
package com.ixtavan.player.playback.dataloader;

import android.text.TextUtils;

import com.ixtavan.player.playback.bean.Data;
import com.ixtavan.player.playback.bean.ExpressionBean;
import com.ixtavan.player.playback.bean.PBDownloadInfo;
import com.ixtavan.player.playback.bean.PBRoomData;
import com.ixtavan.player.playback.util.PBJsonUtils;
import com.ixtavan.player.playback.util.PBUtils;
import com.baijiahulian.common.networkv2.BJDownloadCallback;
import com.baijiahulian.common.networkv2.BJNetCall;
import com.baijiahulian.common.networkv2.BJNetCallback;
import com.baijiahulian.common.networkv2.BJNetRequestManager;
import com.baijiahulian.common.networkv2.BJNetworkClient;
import com.baijiahulian.common.networkv2.BJRequestBody;
import com.baijiahulian.common.networkv2.BJResponse;
import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.livecore.context.LPError;
import com.baijiayun.log.BJFileLog;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;

import rx.Observable;
import rx.Subscriber;

public class PBDataLoader {
    private static final String TAG = "PBDataLoader";
    /**
     * Indexed by the deploy argument: 0, 1 and 2 select the BASE_TEST_URL, BASE_BETA_URL and
     * BASE_URL entries, and any other index throws ArrayIndexOutOfBoundsException.
     */
    private final String[] host = {
            PlaybackConstants.BASE_TEST_URL + "/appapi/playback/getPlayInfo",
            PlaybackConstants.BASE_BETA_URL + "/appapi/playback/getPlayInfo",
            PlaybackConstants.BASE_URL + "/appapi/playback/getPlayInfo",
    };
    /**
     * Suffixes used with a custom domain, in the same index order as host; each starts with a dot
     * so it attaches directly to the domain.
     */
    private final String[] customHost = {
            ".test-at.vendor.example/appapi/playback/getPlayInfo",
            ".beta-at.vendor.example/appapi/playback/getPlayInfo",
            ".at.vendor.example/appapi/playback/getPlayInfo",
    };

    private String getBaseUrl(int index) {
        return TextUtils.isEmpty(PlaybackConstants.CUSTOM_DOMAIN) ? host[index] : "https://".concat(PlaybackConstants.CUSTOM_DOMAIN).concat(customHost[index]);
    }

    private final String[] emojiHost = {
            PlaybackConstants.BASE_TEST_URL + "/appapi/playback/getExpressionInfo",
            PlaybackConstants.BASE_BETA_URL + "/appapi/playback/getExpressionInfo",
            PlaybackConstants.BASE_URL + "/appapi/playback/getExpressionInfo",
    };

    private final String[] customEmojiHost = {
            ".test-at.vendor.example/appapi/playback/getExpressionInfo",
            ".beta-at.vendor.example/appapi/playback/getExpressionInfo",
            ".at.vendor.example/appapi/playback/getExpressionInfo",
    };

    /**
     * Same selection rule as getBaseUrl, applied to the getExpressionInfo endpoints.
     */
    private String getEmojiBaseUrl(int index) {
        return TextUtils.isEmpty(PlaybackConstants.CUSTOM_DOMAIN) ? emojiHost[index] : "https://".concat(PlaybackConstants.CUSTOM_DOMAIN).concat(customEmojiHost[index]);
    }

    /**
     * Built once in the constructor; every request in this class is created from it.
     */
    private BJNetRequestManager mRequestManager;
    private String token;
    /**
     * Sent as use_encrypt in both room-info requests; it is 1 unless a constructor was given
     * another value.
     */
    private int encryptType;
    /**
     * Sent as is_download in the room-info requests; it stays 0 until setIsDownload is called.
     */
    private int isDownload;
    /**
     * One shared error with code -1, reported when no response comes back and for room-info
     * timeouts.
     */
    private LPError mNoNetWorkException = new LPError(-1, "连接超时,请检查网络连接");

    public String getUaString() {
        return uaString;
    }

    /**
     * Raw User-Agent text; each request sends it encoded by PBUtils.encodeHeadInfo, or an empty
     * header when it is null.
     */
    private String uaString;

    public void setUaString(String uaString) {
        this.uaString = uaString;
    }

    /**
     * Logging is turned off and certificate checking is left on; encryptType is kept for the
     * room-info requests.
     */
    public PBDataLoader(String baseUrl, int encryptType) {
        BJNetworkClient client = new BJNetworkClient.Builder()
                .setEnableLog(false)
                .setUnCheckCertificate(false)
                .build();
        mRequestManager = new BJNetRequestManager(client);
        this.encryptType = encryptType;
    }

    /**
     * Uses encryptType 1.
     */
    public PBDataLoader() {
        this("", 1);
    }

    public PBDataLoader(int encryptType) {
        this("", encryptType);
    }

    public PBDataLoader(String baseUrl) {
        this(baseUrl, 1);
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    /**
     * 下载信令文件
     */
    public void downloadSignalFile(String signalUrl, File path, final PBDataLoadCallback<File> callback) {
        // The outcome reaches callback through onResponse or onFailure, so callback is invoked
        // from DispatchAsync's main step; download progress is ignored.
        BJNetCall call = mRequestManager.newDownloadCall(signalUrl, path, null);
        call.executeAsync(this, new BJDownloadCallback() {
            @Override
            public void onProgress(long current, long total) {
            }

            @Override
            public void onDownloadFinish(BJResponse response, File outputFile) {
                PBDataLoader.this.onResponse(outputFile, callback);
            }

            @Override
            public void onFailure(HttpException e) {
                PBDataLoader.this.onFailure(PBUtils.convertException(e), callback);
            }
        });
    }

    /**
     * 下载信令文件
     */
    public Observable<File> getDownloadSignalFileObservable(final String signalUrl, final File path) {
        // Nothing is sent until subscription; the download then runs synchronously on the
        // subscribing thread, and each new subscription repeats it.
        return Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                BJNetCall call = mRequestManager.newDownloadCall(signalUrl, path, null);
                BufferedSink sink = null;
                // A directory target gets a file named by PBUtils.md5Hex(signalUrl) inside it; any
                // other path is written to directly.
                File outputFile = path.isDirectory() ? new File(path, PBUtils.md5Hex(signalUrl)) : path;
                try {
                    BJResponse response = call.executeSync(PBDataLoader.this);
                    if (response != null) {
                        if (response.isSuccessful()) {
                            // The response body is streamed into the file through an Okio sink,
                            // which the finally block closes whether or not the write succeeded.
                            sink = Okio.buffer(Okio.sink(outputFile));
                            sink.writeAll(response.getResponse().body().source());
                            // Emits the file and then completes.
                            subscriber.onNext(outputFile);
                            subscriber.onCompleted();
                        } else {
                            LPError error = new LPError(response.code(), response.message());
                            PBUtils.onError(subscriber, error);
                        }
                    } else {
                        PBUtils.onError(subscriber, mNoNetWorkException);
                    }
                } catch (FileNotFoundException fe) {
                    String msg = fe.getMessage();
                    BJFileLog.e(PBDataLoader.class, TAG, "downloadSignal FileNotFoundException=" + msg);
                    PBUtils.onError(subscriber, new LPError(-4, fe));
                } catch (IOException e) {
                    String msg = e.getMessage();
                    BJFileLog.e(PBDataLoader.class, TAG, "downloadSignal IOException=" + msg);
                    PBUtils.onError(subscriber, new LPError(-4, e));
                } finally {
                    Util.closeQuietly(sink);
                }
            }
        });

    }

    /**
     * 获取表情信息
     */
    public void getEmojiInfo(int deploy, String roomId, final PBDataLoadCallback<ExpressionBean> callback) {
        // Posts the room id as class_id in a form body to the expression endpoint chosen by
        // deploy.
        Map<String, String> params = new HashMap<>();
        params.put("class_id", roomId);

        BJRequestBody body = BJRequestBody.createWithFormEncode(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", getUaString() == null ? "" : PBUtils.encodeHeadInfo(getUaString()));
        BJNetCall call = mRequestManager.newPostCall(getEmojiBaseUrl(deploy), body, headers);
        call.executeAsync(this, new BJNetCallback() {
            @Override
            public void onResponse(BJResponse response) {
                // A failed status, an empty body or an IOException here is reported to the
                // callback as a failure.
                if (response != null && response.isSuccessful()) {
                    try {
                        String res = response.getResponseString();
                        if (!TextUtils.isEmpty(res)) {
                            // A non-empty body is parsed by Gson into ExpressionBean before being
                            // handed to onResponse.
                            ExpressionBean expressionBean = new Gson().fromJson(res, ExpressionBean.class);
                            PBDataLoader.this.onResponse(expressionBean, callback);
                        } else {
                            PBDataLoader.this.onFailure(new LPError(response.code(), response.message()), callback);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        PBDataLoader.this.onFailure(new LPError(-4, e), callback);
                    }
                } else if (response != null) {
                    PBDataLoader.this.onFailure(new LPError(response.code(), response.message()), callback);
                } else {
                    PBDataLoader.this.onFailure(mNoNetWorkException, callback);
                }
            }

            @Override
            public void onFailure(HttpException e) {
                PBDataLoader.this.onFailure(PBUtils.convertException(e), callback);
            }
        });
    }

    /**
     * 获取表情信息，返回Obverable
     */
    public Observable<ExpressionBean> getEmojiInfoObservable(final int deploy, final String roomId) {
        // Builds the same request as getEmojiInfo, but runs it synchronously on the subscribing
        // thread.
        return Observable.create(new Observable.OnSubscribe<ExpressionBean>() {
            @Override
            public void call(Subscriber<? super ExpressionBean> subscriber) {
                Map<String, String> params = new HashMap<>();
                params.put("class_id", roomId);

                BJRequestBody body = BJRequestBody.createWithFormEncode(params);
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", getUaString() == null ? "" : PBUtils.encodeHeadInfo(getUaString()));
                BJNetCall call = mRequestManager.newPostCall(getEmojiBaseUrl(deploy), body, headers);

                try {
                    BJResponse response = call.executeSync(this);
                    if (response != null) {
                        if (response.isSuccessful()) {
                            String res = response.getResponseString();
                            if (!TextUtils.isEmpty(res)) {
                                ExpressionBean expressionBean = new Gson().fromJson(res, ExpressionBean.class);
                                subscriber.onNext(expressionBean);
                                subscriber.onCompleted();
                            }
                        } else {
                            PBUtils.onError(subscriber, new LPError(response.code(), response.message()));
                        }
                    } else {
                        PBUtils.onError(subscriber, mNoNetWorkException);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    String msg = e.getMessage();
                    BJFileLog.e(PBDataLoader.class, TAG, "getEmojiInfo error=" + msg);
                    PBUtils.onError(subscriber, new LPError(-4, e));
                }
            }
        });
    }

    public interface PBDataLoadCallback<T> {
        void onFailure(LPError error);

        void onSuccess(T data);
    }

    /**
     * 获取房间信息
     */
    public void loadRoomInfo(String roomId, long sessionId, String token, int deploy, final PBDataLoadCallback<PBRoomData> callback) {
        // A negative sessionId leaves session_id out of the form; type, skip_verify and ver are
        // fixed at 1, 1 and 3, and the token argument is sent rather than the token field.
        Map<String, String> params = new HashMap<>();
        params.put("class_id", roomId);
        if (sessionId >= 0) {
            params.put("session_id", String.valueOf(sessionId));
        }
        params.put("token", token);
        params.put("type", String.valueOf(1));
        params.put("skip_verify", String.valueOf(1));
        params.put("ver", String.valueOf(3));
        params.put("use_encrypt", String.valueOf(encryptType));
        params.put("client_type", "android");
        params.put("is_download", String.valueOf(isDownload));

        BJRequestBody body = BJRequestBody.createWithFormEncode(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", getUaString() == null ? "" : PBUtils.encodeHeadInfo(getUaString()));
        BJNetCall call = mRequestManager.newPostCall(getBaseUrl(deploy), body, headers);
        call.executeAsync(this, new BJNetCallback() {
            @Override
            public void onResponse(BJResponse response) {
                try {
                    if (response.isSuccessful()) {
                        // The body is parsed into Data: code 0 passes its roomData to the
                        // callback, and any other code is reported together with the server's
                        // message.
                        Data data = PBJsonUtils.parseString(response.getResponseString(), Data.class);
                        if (data.code == 0) {  //返回值code为0时
                            PBDataLoader.this.onResponse(data.roomData, callback);
                        } else {
                            PBDataLoader.this.onFailure(new LPError(data.code, data.message), callback);
                        }
                    } else {
                        PBDataLoader.this.onFailure(new LPError(response.code(), response.message()), callback);
                    }
                } catch (Exception e) {
                    String msg = e.getMessage();
                    BJFileLog.e(PBDataLoader.class, TAG, "loadRoomInfo error=" + msg);
                    // A socket timeout becomes the shared no-network error; any other exception
                    // keeps the HTTP status code with the exception's message.
                    if (e instanceof SocketTimeoutException) {
                        PBDataLoader.this.onFailure(mNoNetWorkException, callback);
                    } else {
                        PBDataLoader.this.onFailure(new LPError(response.code(), e.getMessage()), callback);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e) {
                PBDataLoader.this.onFailure(PBUtils.convertException(e), callback);
            }
        });
    }

    /**
     * roomId must be numeric: Long.valueOf throws NumberFormatException otherwise, before any
     * Observable is returned.
     */
    public Observable<PBRoomData> getLoadRoomInfoObservable(String roomId, long sessionId, String token, int deploy) {
        PBDownloadInfo info = new PBDownloadInfo(Long.valueOf(roomId), sessionId, token);

        return getLoadRoomInfoObservable(info, deploy);
    }

    /**
     * Only the Observable form of the room-info request reads this field, and it does so at
     * subscription.
     */
    public void updateToken(String token) {
        this.token = token;
    }

    /**
     * 获取房间信息
     */
    public Observable<PBRoomData> getLoadRoomInfoObservable(final PBDownloadInfo downloadInfo, int deploy) {

        // Each request sends its own download's token unless updateToken has replaced it since
        // this Observable was built.
        token = null;

        return Observable.create(new Observable.OnSubscribe<PBRoomData>() {
            @Override
            public void call(Subscriber<? super PBRoomData> subscriber) {

                Map<String, String> params = new HashMap<>();
                params.put("class_id", String.valueOf(downloadInfo.roomId));
                // As in loadRoomInfo, a negative sessionId leaves session_id out.
                if (downloadInfo.sessionId >= 0) {
                    params.put("session_id", String.valueOf(downloadInfo.sessionId));
                }
                // Reads the field at subscription time, so a token given to updateToken is sent.
                params.put("token", token != null ? token : downloadInfo.token);
                params.put("type", String.valueOf(1));
                params.put("skip_verify", String.valueOf(1));
                params.put("ver", String.valueOf(3));
                params.put("use_encrypt", String.valueOf(encryptType));
                params.put("client_type", "android");
                params.put("is_download", String.valueOf(isDownload));

                BJRequestBody body = BJRequestBody.createWithFormEncode(params);
                Map<String, String> headers = new HashMap<>();
                headers.put("User-Agent", getUaString() == null ? "" : PBUtils.encodeHeadInfo(getUaString()));
                BJNetCall call = mRequestManager.newPostCall(getBaseUrl(deploy), body, headers);

                try {
                    BJResponse response = call.executeSync(PBDataLoader.this);
                    if (response != null) {
                        if (response.isSuccessful()) {
                            Data data = PBJsonUtils.parseString(response.getResponseString(), Data.class);
                            if (data.code == 0) {  //返回值code为0时
                                // The emitted room data carries the PBDownloadInfo it was
                                // requested with.
                                data.roomData.pbDownloadInfo = downloadInfo;
                                subscriber.onNext(data.roomData);
                                subscriber.onCompleted();
                            } else {
                                PBUtils.onError(subscriber, new LPError(data.code, data.message));
                            }
                        } else {
                            PBUtils.onError(subscriber, new LPError(response.code(), response.message()));
                        }
                    } else {
                        PBUtils.onError(subscriber, mNoNetWorkException);
                    }
                } catch (Exception e) {
                    String msg = e.getMessage();
                    BJFileLog.e(PBDataLoader.class, TAG, "loadRoomInfo error=" + msg);
                    e.printStackTrace();
                    // Timeouts and unresolved hosts both map to the shared no-network error; any
                    // other exception becomes code -4.
                    if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
                        PBUtils.onError(subscriber, mNoNetWorkException);
                    } else {
                        PBUtils.onError(subscriber, new LPError(-4, e));
                    }
                }
            }
        });
    }

    /**
     * The background step is empty, so callback.onFailure runs in DispatchAsync's main step; a
     * null callback is skipped.
     */
    private <T> void onFailure(final LPError error, final PBDataLoadCallback<T> callback) {
        DispatchAsync.dispatchAsync(new DispatchAsync.DispatchRunnable() {
            @Override
            public void runInBackground() {
            }

            @Override
            public void runInMain() {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Same hand-off as onFailure, delivering data to callback.onSuccess.
     */
    private <T> void onResponse(final T data, final PBDataLoadCallback<T> callback) {
        DispatchAsync.dispatchAsync(new DispatchAsync.DispatchRunnable() {
            @Override
            public void runInBackground() {

            }

            @Override
            public void runInMain() {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }
}
