/*
 * Base class for Robolectric tests that run the app against a local replacement server. A static
 * block starts one server on the stub data and stores its root URL in a system property that the
 * app reads. After each test, it destroys the screens opened through open, drains the main looper
 * and resets EventBus's default instance. The helpers drive screens the way a user would, wait for
 * network replies by repeatedly idling the looper, and query the server directly to check what the
 * app changed. OwnServer subclasses swap in a private server for classes whose jobs change the
 * data.
 */
package com.dravadex.yunduoketang;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.CaptureActivity;
import com.dravadex.yunduoketang.view.activity.PayNewActivity;
import com.dravadex.yunduoketang.view.activity.ShowActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.widget.UserInfoView;
import com.easefun.polyvsdk.activity.PolyvPlayerActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import appserver.Server;

/** Base of the app's tests: one replacement server for the whole run, and the app pointed at it before it starts; the steps the tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The stub data the replacement server serves; the path is relative to the working directory.
     */
    protected static final File DATA = new File("stubs/appserver/data");
    protected static final String SCHOOL = "http://academy.example";
    /**
     * Shared for the whole run; started once, when this class loads.
     */
    protected static Server server;
    /** The server of a class whose jobs change the data, while that class runs (see OwnServer). */
    protected static Server own;
    /**
     * Controllers from open, destroyed and cleared in drainMainLooper after each test.
     */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    static {
        try {
            server = Server.start(DATA, 0);
        } catch (Exception e) {
            // A start failure surfaces as ExceptionInInitializerError, which fails every class
            // extending this one.
            throw new IllegalStateException(e);
        }
        System.setProperty(YunApplation.SERVER_PROPERTY, server.rootUrl());
    }

    /** Loads this class, and so starts the server and sets the property, before the first app of a run starts. */
    @BeforeClass
    public static void pointAppAtServer() {
    }

    /** Ends the screens the test opened, and runs what it left queued, e.g. ButterKnife's re-enabling of clicks, which would else stay off for later tests. */
    @After
    public void drainMainLooper() throws Exception {
        // Destroys first, so the idle that follows also runs tasks queued by onDestroy.
        for (ActivityController<?> c : OPENED) c.destroy();
        OPENED.clear();
        ShadowLooper.idleMainLooper();
        // A new app starts with each test, but the event bus is static: drop the last test's screens from it.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // The field is private, so it must be made accessible; once it is null,
        // EventBus.getDefault builds a fresh bus.
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Base of a class whose jobs change the server's data: the app talks to a fresh copy of it, own, while the class runs. */
    public abstract static class OwnServer extends AppTest {
        @BeforeClass
        public static void ownServer() throws Exception {
            startOwnServer(DATA);
        }

        @AfterClass
        public static void sharedServer() throws Exception {
            stopOwnServer();
        }
    }

    /** Starts own on the data and points the app, and the apps started next, at it until stopOwnServer(). */
    protected static void startOwnServer(File data) throws Exception {
        own = Server.start(data, 0);
        // Assigns UrlList.ROOT_URL as well as the property, so the static root URL and the
        // property name the same server.
        System.setProperty(YunApplation.SERVER_PROPERTY, UrlList.ROOT_URL = own.rootUrl());
    }

    /** Starts own on a copy of the default data with one text replaced, as a school set up otherwise. */
    protected static void startOwnServer(String text, String replacement) throws Exception {
        // Copies top-level files only, with every occurrence of text replaced; each file is read
        // and written as UTF-8.
        Path d = Files.createTempDirectory("school");
        for (File f : DATA.listFiles())
            if (f.isFile()) Files.write(d.resolve(f.getName()), new String(Files.readAllBytes(f.toPath()), UTF_8).replace(text, replacement).getBytes(UTF_8));
        startOwnServer(d.toFile());
        // The copy is deleted right after the server starts, so Server.start must have loaded the
        // files by then.
        for (File f : d.toFile().listFiles()) f.delete();
        d.toFile().delete();
    }

    protected static void stopOwnServer() throws Exception {
        // Restores the shared server's URL in both places before stopping own; own still refers to
        // the stopped server afterwards.
        System.setProperty(YunApplation.SERVER_PROPERTY, UrlList.ROOT_URL = server.rootUrl());
        own.stop();
    }

    /** Runs the main looper until the app's network replies (delivered on it) have all arrived. */
    protected static void settle() {
        // Fifty rounds of idling plus a 40 ms sleep give background threads about two seconds to
        // post replies, and a final idle runs the last ones.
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

    /** Lets the screen run for the given time, its clock and its timer threads alike. */
    protected static void run(long ms) {
        // Each round sleeps 10 ms of real time for timer threads and advances the looper clock by
        // 100 ms, so run(3000) is 30 rounds and about 0.3 s of real time.
        for (long t = 0; t < ms; t += 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Opens a screen, once its replies have arrived; it ends with the test. */
    protected static <T extends Activity> T open(Class<T> c, Intent i) {
        // setup takes the screen through create, start, resume and visible; adding it to OPENED
        // lets cleanup destroy it.
        ActivityController<T> a = Robolectric.buildActivity(c, i).setup();
        OPENED.add(a);
        settle();
        return a.get();
    }

    /** A course's detail screen as the course lists open it. */
    protected static <T extends Activity> ActivityController<T> course(Class<T> screen, long id) {
        // Package id 0, as the course lists pass it; the caller owns the controller, since it is
        // not added to OPENED.
        ActivityController<T> c = Robolectric.buildActivity(screen, new Intent().putExtra("COURSE_ID", id).putExtra("COURSE_PKG_ID", 0)).setup();
        settle();
        return c;
    }

    /** The screen the app asked to open last. */
    protected static Intent next() {
        // Pops from the application's queue of started activities, so each call returns a
        // different intent, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap, and the main looper run after it as a frame would (ButterKnife takes one tap a frame). */
    protected static void tap(View v) {
        // performClick returns false when no listener ran, which this turns into a failure.
        if (!v.performClick()) throw new AssertionError("no click listener");
        ShadowLooper.idleMainLooper();
    }

    /** Taps a cached lesson in v of screen a: the Polyv player opens it from the device and plays. */
    protected static void playsOffline(View v, Activity a, String lesson) {
        // Finds the row by its text in v; the next intent started from a must ask for local
        // playback.
        if (!tap(v, lesson)) throw new AssertionError(lesson);
        Intent offline = shadowOf(a).getNextStartedActivity();
        if (!offline.getBooleanExtra("isMustFromLocal", false)) throw new AssertionError("not offline");
        ActivityController<PolyvPlayerActivity> polyv = Robolectric.buildActivity(PolyvPlayerActivity.class, offline).setup();
        run(3000);
        // After three seconds of looper time, playback must have reached 2000 ms.
        if (polyv.get().getCurrentPosition() < 2000) throw new AssertionError("not played");
        // The player's lifecycle ends here, because its controller is not in OPENED.
        polyv.pause().stop().destroy();
    }

    /** Lets the chain's replies and ShowActivity's 3 s countdown run out; the activity started last. */
    protected static Intent nextAfterCountdown() {
        settle();
        // Four seconds on the looper clock cover the 3 s countdown with a second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Clears the queue, so later next calls see only activities started afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return last;
    }

    protected static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // UserInfoView exposes its text through getText without being a TextView; any other id
        // must name a TextView.
        return String.valueOf(v instanceof UserInfoView ? ((UserInfoView) v).getText() : ((TextView) v).getText());
    }

    /**
     * Sets the text directly, without key events or focus.
     */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks and lets ButterKnife's click guard open again (it waits for the main looper). */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void confirm() {
        // Taps the confirm button of the dialog shown last, then waits for the replies.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_configm).performClick();
        settle();
    }

    protected static Setting setting() {
        return Setting.getInstance(RuntimeEnvironment.getApplication());
    }

    protected static UserInfo user() {
        // The first stored user, or null when none is stored.
        List<UserInfo> l = YunApplation.getMDaoSession().getUserInfoDao().loadAll();
        return l.isEmpty() ? null : l.get(0);
    }

    /** The rows of a list laid out on a tall screen. */
    protected static RecyclerView rows(View root, int id) {
        RecyclerView v = root.findViewById(id);
        // An exact 1000×5000 px measure and layout lets the RecyclerView bind rows for a tall
        // viewport before any lookup.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 5000);
        return v;
    }

    /** A list's row, scrolled to and drawn. */
    protected static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        // Advances the looper by 100 ms so the scroll's layout runs; a position that is still
        // unbound gives a null holder, and itemView then throws NullPointerException.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The list row holding v. */
    protected static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // v climbs until its parent is a RecyclerView; a view outside any list fails once the
        // climb passes the root.
        return v;
    }

    /** Taps the list row holding v. */
    protected static void tapRow(View v) {
        // Clicks the row itself rather than v, then waits for the replies.
        rowOf(v).performClick();
        settle();
    }

    /** All text a view shows. */
    protected static String shown(View v) {
        // Depth first, with each TextView's text followed by a bar, hidden views included: a
        // layout holding TextViews A and B gives A|B|.
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(shown(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The shown TextView under v whose text is text, or null. */
    protected static View find(View v, String text) {
        // Hidden or gone views and everything under them are skipped; the first match in
        // depth-first order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps tab index of a tab row (SlidingTabLayout, CommonTabLayout). */
    protected static void tapTab(View tabs, int index) {
        ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(index).performClick();
        // index counts the children of the tab row's first child, which holds one view per tab.
        settle();
    }

    /** Taps the row or button showing the text, laying lists out first. */
    protected static boolean tap(View v, String text) {
        // Lists are laid out at 1080×8000 first, so their rows exist as children to search.
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 8000);
        }
        // On a text match, it climbs to the first ancestor with a click listener, or to a list's
        // row, then clicks that view or its first clickable descendant.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            clickable(v).performClick();
            settle();
            return true;
        }
        // Children are searched in order, and the first successful tap stops the search.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    protected static boolean tap(Activity a, String text) {
        // Starts the search from the activity window's decor view, so views in other windows are
        // not searched.
        return tap(a.getWindow().getDecorView(), text);
    }

    /** The view or its first descendant that takes clicks. */
    private static View clickable(View v) {
        // A view with a listener returns itself; a leaf without one returns null.
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) return v.hasOnClickListeners() ? v : null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** The start page done: it stores the school's settings, menus, theme and player accounts. */
    protected static void start() {
        // setupActivity runs the start page through to resumed, and settle lets its requests
        // finish.
        Robolectric.setupActivity(ShowActivity.class);
        settle();
    }

    /** The login screen once the school is chosen by its QR code and the start page is done. */
    protected static LoginActivity loginScreen() {
        // Feeds SCHOOL to the scanner screen as a decoded QR code; the start page that follows
        // then loads that school.
        Robolectric.setupActivity(CaptureActivity.class).handleDecode(SCHOOL);
        settle();
        start();
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        settle();
        return a;
    }

    /** The user logs in there, and the phone is on Wi-Fi. */
    protected static LoginActivity login(String user, String password) {
        LoginActivity a = loginScreen();
        logIn(a, user, password);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is set after logging in, so the login itself runs with the shadow's default
        // connectivity.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return a;
    }

    /** The user's name and password entered on login screen a, and sent. */
    protected static void logIn(LoginActivity a, String user, String password) {
        type(a, R.id.login_num_edit, user);
        type(a, R.id.login_password_edit, password);
        // click idles the looper, and settle then waits for the login reply.
        click(a, R.id.login_enter_btn);
        settle();
    }

    /** The student logs in. */
    protected static LoginActivity login() {
        return login("student", "study123");
    }

    /** The reply of server s to the logged-in user's GET request. */
    protected static JsonObject ask(Server s, String path, String query) throws Exception {
        // The stored token is URL-encoded and placed before the caller's query, which must already
        // be encoded.
        String token = URLEncoder.encode(setting().getToken(), "UTF-8");
        // Expects a JSON object at the top level; any other reply throws from getAsJsonObject.
        return JsonParser.parseString(new String(new URL(s.rootUrl() + path + "?token=" + token + "&" + query).openStream().readAllBytes(), UTF_8)).getAsJsonObject();
    }

    /** One of the user's orders, as the server keeps it. */
    protected static JsonObject order(long orderId) throws Exception {
        // Asks the shared server, not own, for up to 99 orders and matches them by id.
        for (JsonElement o : ask(server, "order/queryMyOrder", "pageSize=99").getAsJsonArray("data"))
            if (o.getAsJsonObject().get("id").getAsLong() == orderId) return o.getAsJsonObject();
        return null;
    }

    /** The pay state of one of the user's orders; null once it is gone. */
    protected static String payStatus(long orderId) throws Exception {
        JsonObject o = order(orderId);
        // payStatus is read as a string whatever its JSON type.
        return o == null ? null : o.get("payStatus").getAsString();
    }

    /** Checkout of a priced course as its detail page opens it, with the pay type of the given row chosen. */
    protected static PayNewActivity checkout(String comId, int payRow) {
        PayNewActivity a = open(PayNewActivity.class, new Intent().putExtra("comId", comId));
        // The pay type rows live in rv_list_type, and payRow is an adapter position in that list.
        row(a.findViewById(R.id.rv_list_type), payRow).performClick();
        return a;
    }

    /** Pays with the chosen type; returns the page the checkout opened next. */
    protected static Intent pay(PayNewActivity a) {
        // Taps buy, waits for the replies, and pops the screen's next started activity, or null if
        // there is none.
        a.findViewById(R.id.tv_buy).performClick();
        settle();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Makes the WeChat SDK find its app, signed as it checks. */
    protected static void installWeChat() throws Exception {
        // Reads the signature the SDK compares against from its private static field, so the fake
        // package passes that comparison.
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        // Installs a package with WeChat's name and that signature in the shadow package manager.
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) sig.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** WeChat's reply resp, sent as WeChat sends it to the app's entry screen; the Intent that opens that screen. */
    protected static Intent weChatReply(Activity a, BaseResp resp, Class<? extends Activity> entryScreen) {
        MMessageActV2.Args reply = new MMessageActV2.Args();
        reply.targetPkgName = a.getPackageName();
        reply.targetClassName = entryScreen.getName();
        reply.bundle = new Bundle();
        resp.toBundle(reply.bundle);
        reply.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send starts activities through a; each started intent is popped until one targets
        // entryScreen, and an empty queue ends in a NullPointerException.
        MMessageActV2.send(a, reply);
        Intent entry;
        while (!(entry = shadowOf(a).getNextStartedActivity()).getComponent().getClassName().equals(reply.targetClassName)) ;
        return entry;
    }
}
