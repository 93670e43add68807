package com.dravadex.yunduoketang;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;

import appserver.Server;

/** Base of the app's tests: one replacement server for the whole run, and the app pointed at it before it starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Server server;

    static {
        try {
            server = Server.start(new File("stubs/appserver/data"), 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(YunApplation.SERVER_PROPERTY, server.rootUrl());
    }

    /** Loads this class, and so starts the server and sets the property, before the first app of a run starts. */
    @BeforeClass
    public static void pointAppAtServer() {
    }

    /** Runs what a test left queued, e.g. ButterKnife's re-enabling of clicks, which would else stay off for later tests. */
    @After
    public void drainMainLooper() throws Exception {
        ShadowLooper.idleMainLooper();
        // A new app starts with each test, but the event bus is static: drop the last test's screens from it.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the app's network replies (delivered on it) have all arrived. */
    protected static void settle() {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
