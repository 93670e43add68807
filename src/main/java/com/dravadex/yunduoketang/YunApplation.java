/*
 * Application class that sets up shared state in onCreate. It stores itself as the static context,
 * can redirect all server URLs to one address taken from a system property, and configures logging
 * and the OkGo HTTP client. It also tracks every created activity in a static list and builds the
 * Dagger component that injects the DaoSession. Static helpers use that list to find or finish
 * screens, and a lazily created DRMServer is started and stopped on request.
 */
package com.dravadex.yunduoketang;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bokecc.sdk.mobile.drm.DRMServer;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.TokenInterceptor;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.interceptor.NetLogInterceptor;
import com.dravadex.yunduoketang.net.interceptor.TokenOutTimeInterceptor;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class YunApplation extends Application {
    /** System property holding the server's root URL (UrlList.ROOT_URL), e.g. http://127.0.0.1:8080/appApi/ */
    public static final String SERVER_PROPERTY = "yunduo.server";

    /**
     * Set at the start of onCreate and never cleared; getMDaoSession casts it back to
     * YunApplation.
     */
    public static Context context;
    public static boolean downloadHint;
    public static boolean isTikuSyning;
    public static IWXAPIEventHandler eventHandler;
    public static String appId;
    private static boolean initBlvsConfiged;
    private static boolean initCCConfiged;
    /**
     * Holds the activities that are between their created and destroyed callbacks, in creation
     * order.
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Inject
    DaoSession mDaoSession;
    private AppComponent appComponent;
    private DRMServer drmServer;
    private int drmServerPort;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        String server = System.getProperty(SERVER_PROPERTY);
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (server != null && !server.isEmpty()) {
            // A missing trailing slash is added, so a value ending in /api becomes /api/. The
            // socket root is then set to that same address.
            UrlList.ROOT_URL = server.endsWith("/") ? server : server + "/";
            UrlList.SOCKET_ROOT_URL = UrlList.ROOT_URL;
            // Pointed at a server, the app calls no other address the code names (update service, socket host).
            client.addInterceptor(chain -> {
                HttpUrl url = chain.request().url(), root = HttpUrl.get(UrlList.ROOT_URL);
                // HttpUrl fills in default ports, so a URL without a port counts as port 80 for
                // http or 443 for https. Any other host or port ends the call with an IOException
                // before it is sent. The root is parsed on every request, and HttpUrl.get throws
                // if the property is not an http or https URL.
                if (!url.host().equals(root.host()) || url.port() != root.port()) throw new IOException("not the app's server: " + url.host());
                return chain.proceed(chain.request());
            });
        }
        Logger.addLogAdapter(new AndroidLogAdapter());
        // The host check was added to the builder first, so it runs ahead of the token and logging
        // interceptors.
        OkGo.getInstance().init(this).setOkHttpClient(client
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new NetLogInterceptor())
                .addInterceptor(new TokenOutTimeInterceptor())
                .build());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // Builds the component now, so mDaoSession is injected before any screen calls
        // getMDaoSession.
        getAppComponent();
    }

    public AppComponent getAppComponent() {
        if (appComponent == null) {
            // The component is built and injected once; later calls return the same component
            // without injecting again.
            appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
            appComponent.inject(this);
        }
        return appComponent;
    }

    public static DaoSession getMDaoSession() {
        // Returns null before the component has injected, and throws if called before onCreate
        // sets context.
        return ((YunApplation) context).mDaoSession;
    }

    public static boolean isInitBlvsConfiged() {
        return initBlvsConfiged;
    }

    public static void setInitBlvsConfiged(boolean configed) {
        initBlvsConfiged = configed;
    }

    public static boolean isInitCCConfiged() {
        return initCCConfiged;
    }

    public static void setInitCCConfiged(boolean configed) {
        initCCConfiged = configed;
    }

    /** The running main screen, or null. */
    public static MainActivity getMaiActivity() {
        for (Activity activity : activities) {
            // The first unfinished MainActivity in creation order wins, and one that is already
            // finishing is skipped.
            if (activity instanceof MainActivity && !activity.isFinishing()) {
                return (MainActivity) activity;
            }
        }
        return null;
    }

    private static void finishAll(boolean keepMain) {
        // Iterates over a copy, so removals made by the destroy callback cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(keepMain && activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    public static void exitAPP() {
        finishAll(false);
    }

    public static void popAllActivityExceptMain() {
        finishAll(true);
    }

    /** Finishes the screens left from an earlier start; called by the splash screen before it registers. */
    public static void removePreActivity() {
        // Behaves the same as exitAPP: every tracked screen is finished.
        finishAll(false);
    }

    public void startDRMServer() {
        try {
            getDRMServer().start();
            // The port is read only after start succeeds. On any exception it keeps its earlier
            // value, which is 0 if the server never started.
            drmServerPort = drmServer.getPort();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopDRMServer() {
        // Nothing happens if the server was never created.
        if (drmServer != null) {
            drmServer.stop();
        }
    }

    public DRMServer getDRMServer() {
        if (drmServer == null) {
            drmServer = new DRMServer();
        }
        return drmServer;
    }

    public int getDrmServerPort() {
        return drmServerPort;
    }
}
