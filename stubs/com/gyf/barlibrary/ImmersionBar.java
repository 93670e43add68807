// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): styles the window's status and navigation bars.
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public class ImmersionBar {
    private final Activity activity;
    private final Window window;
    private int statusBarColor, navigationBarColor, statusBarViewId;
    private boolean darkFont;
    private float darkAlpha;
    private BarHide barHide;

    private ImmersionBar(Activity activity, Window window) {
        this.activity = activity;
        this.window = window;
        reset();
    }

    /**
     * A fresh instance is built on every call, so each chain starts from the reset() defaults.
     * ImmersionBar 2.x caches one instance per activity and keeps earlier settings.
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    public static ImmersionBar with(Activity activity, Dialog dialog) {
        return new ImmersionBar(activity, dialog.getWindow());
    }

    public ImmersionBar reset() {
        statusBarColor = Color.TRANSPARENT;
        navigationBarColor = Color.BLACK;
        statusBarViewId = 0;
        darkFont = false;
        darkAlpha = 0;
        barHide = BarHide.FLAG_SHOW_BAR;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        return statusBarDarkFont(dark, 0);
    }

    /** Where the system can't draw dark icons, the bar is darkened by alpha instead. */
    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        darkFont = dark;
        darkAlpha = dark ? alpha : 0;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar navigationBarColorInt(int color) {
        navigationBarColor = color;
        return this;
    }

    /** The view with this id (in the activity) is sized to the status bar and painted with its colour. */
    public ImmersionBar statusBarView(int viewId) {
        statusBarViewId = viewId;
        return this;
    }

    public ImmersionBar hideBar(BarHide hide) {
        barHide = hide;
        return this;
    }

    public void init() {
        if (window == null) return;
        boolean light = darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        int barColor = darkFont && !light ? ColorUtils.blendARGB(statusBarColor, Color.BLACK, darkAlpha) : statusBarColor;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (light) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR || barHide == BarHide.FLAG_HIDE_BAR) flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR || barHide == BarHide.FLAG_HIDE_BAR)
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(statusBarViewId != 0 ? Color.TRANSPARENT : barColor);
        window.setNavigationBarColor(navigationBarColor);
        View bar = statusBarViewId != 0 ? activity.findViewById(statusBarViewId) : null;
        if (bar != null) {
            ViewGroup.LayoutParams lp = bar.getLayoutParams();
            lp.height = getStatusBarHeight(activity);
            bar.setLayoutParams(lp);
            bar.setBackgroundColor(barColor);
        }
    }

    /**
     * This only restores the defaults; ImmersionBar 2.x also drops the activity's cached instance.
     */
    public void destroy() {
        reset();
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
