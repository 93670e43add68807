/*
 * Checks NetManager against the stub app server. reply() subscribes the way the screens do and
 * settles the main looper, so it returns either the body string or the Throwable that reached
 * onError. The first test points UrlList.ROOT_URL at a server it owns and stops that server
 * partway through. A cached GET then returns the earlier reply, while a POST without a cache
 * fails. The second test reads an archive URL from a version check, downloads it with progress
 * callbacks and opens the saved file as a zip.
 */
package com.dravadex.yunduoketang.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dravadex.yunduoketang.AppTest;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckTikuVersionBean;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import appserver.Server;
import io.reactivex.Observable;

public class NetManagerTest extends AppTest {
    /**
     * A single NetManager built on the application context serves every call a test makes.
     */
    private final NetManager net = new NetManager(YunApplation.context);

    /** Subscribes as the screens do: the body, or the failure, once it has reached the main thread. */
    private static Object reply(Observable<Response<String>> call) {
        // A one-element array lets the lambdas write the outcome; it stays null if neither
        // callback fires before settle() returns.
        Object[] r = new Object[1];
        call.subscribe(x -> r[0] = x.body(), e -> r[0] = e);
        // Results are delivered on the main thread, so the looper must run before r[0] is read.
        settle();
        return r[0];
    }

    @Test
    public void callsReachTheServerAndFallBackToTheLastReplyWhenItStops() throws Exception {
        // Port 0 lets the system pick a free port, and ROOT_URL is static, so every later request
        // goes to this server.
        Server other = Server.start(new File("stubs/appserver/data"), 0);
        UrlList.ROOT_URL = other.rootUrl();
        JsonObject json = BasicBean.newInstance(YunApplation.context);
        Object live = reply(net.getApiData("company/querySysConfigService", json));
        assertTrue(((String) live).contains("\"serviceTiKu\":1"));
        other.stop();
        // Changing the token changes the request body, yet the test expects the cached reply to
        // come back unchanged.
        json.addProperty("token", "renewed");
        assertEquals(live, reply(net.getApiData("company/querySysConfigService", json)));
        // The no-cache POST has no earlier reply to fall back on, so the connection failure
        // reaches onError as an IOException.
        assertTrue(reply(net.postApiDataNoCache("company/querySysConfigService", json)) instanceof IOException);
    }

    @Test
    public void downloadsTheQuestionBankArchiveReportingProgress() throws Exception {
        JsonObject json = BasicBean.newInstance(YunApplation.context);
        // Subject 2 matches the subject2.db entry expected inside the archive.
        json.addProperty("subjectId", 2);
        String url = JsonUtil.json2Bean((String) reply(net.getApiData("tiku/checkTikuVersion", json)),
                new TypeToken<YunduoApiResult<CheckTikuVersionBean>>() {}).getData().getUrl();
        List<Float> progress = new ArrayList<>();
        File[] saved = new File[1];
        NetManager.downLoadFile(url, new FileCallback(YunApplation.context.getCacheDir().getPath(), null) {
            @Override
            public void downloadProgress(Progress p) {
                progress.add(p.fraction);
            }

            @Override
            public void onSuccess(Response<File> r) {
                saved[0] = r.body();
            }
        });
        settle();
        // The last reported fraction must be exactly 1, meaning the whole file arrived; the delta
        // of 0 allows no rounding.
        assertEquals(1f, progress.get(progress.size() - 1), 0f);
        // try-with-resources closes the zip even when the entry check fails.
        try (ZipFile zip = new ZipFile(saved[0])) {
            assertNotNull(zip.getEntry("subject2.db"));
        }
    }
}
