/*
 * Stacks a full-size web page under a panel that the user can slide up and down over it. After
 * inflation, child 0 must be a WebView and child 1 a ViewGroup whose child 0 is the drag handle
 * and whose child 1 is a second WebView. onFinishInflate wires up and configures both pages and
 * loads any URL stored earlier. A touch that goes down inside the handle is intercepted and fed to
 * a ViewDragHelper, which moves only the panel and keeps its top between 0 and the slide height,
 * while single and double mode just toggle the panel's visibility.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

public class DragView extends FrameLayout {
    private WebView mUnderView;
    private WebView mUpView;
    private String mUnderUrl;
    private String mUpUrl;

    /**
     * The panel's starting top margin in pixels, and also the largest top the drag clamp allows.
     */
    private int mDefaultslideHeight = 400;

    private ViewDragHelper mDragger;
    private View mContentView;
    private boolean mIsDoubleView = false;

    public void setListener(ResultListener resultListener) {
        this.mResultListener = resultListener;
    }

    private ResultListener mResultListener ;

    /**
     * After inflation only the drag clamp reads this value; the panel's margin is set once in
     * onFinishInflate, so call this before inflation finishes to move the resting position too.
     */
    public void setUnderHeight(int height) {
    this.mDefaultslideHeight = height;
    }

    public void setDoubleView() {
        this.mIsDoubleView = true;
        if (mContentView != null) {
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    public void getResult() {
        if (mIsDoubleView) {
            mUpView.loadUrl("");
        } else {
            mUnderView.loadUrl("");
        }
    }

    public void setSingleView() {
        this.mIsDoubleView = false;
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
    }

    /**
     * The URL is kept so that a call made before inflation is loaded by onFinishInflate; after
     * inflation it loads at once.
     */
    public void loadUnderUrl(String url) {
        this.mUnderUrl = url;
        if (mUnderView != null) {
            mUnderView.loadUrl(url);
        }
    }

    public void loadUpUrl(String url) {
        this.mUpUrl = url;
        if (mUpView != null) {
            mUpView.loadUrl(url);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(1);
        mUnderView = (WebView) getChildAt(0);
        mUnderView.getSettings().setJavaScriptEnabled(true);
        mUnderView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mUnderView.getSettings().setSupportZoom(true);
        mUnderView.getSettings().setUseWideViewPort(true);
        mUnderView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mUnderView.getSettings().setLoadWithOverviewMode(true);
        if (!TextUtils.isEmpty(mUnderUrl)) {
            mUnderView.loadUrl(mUnderUrl);
        }



        // getChildAt returns null when there is no second child, though the under view has already
        // been cast and configured by this point.
        if (mContentView == null) {
            throw new NullPointerException("contentview is null") ;
        }
        // The cast needs this FrameLayout's own params; the top margin pushes the panel down by
        // the slide height, 400 pixels by default.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) mContentView.getLayoutParams();
        layoutParams.setMargins(0, mDefaultslideHeight , 0, 0);

        mContentView.setVisibility(mIsDoubleView ? View.VISIBLE : View.GONE);
        mUpView = (WebView) ((ViewGroup) mContentView).getChildAt(1);
        mUpView.getSettings().setJavaScriptEnabled(true);
        mUpView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mUpView.getSettings().setSupportZoom(true);
        mUpView.getSettings().setUseWideViewPort(true);
        mUpView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mUpView.getSettings().setLoadWithOverviewMode(true);

        if (!TextUtils.isEmpty(mUpUrl)) {
            mUpView.loadUrl(mUpUrl);
        }

        mUpView.setWebViewClient(mWebViewClient);
        mUnderView.setWebViewClient(mWebViewClient);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return false;
        }
    };



    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mCallback is set by a field initializer, so it is already non-null when this body runs;
        // sensitivity 1f keeps the helper's default touch slop.
        mDragger = ViewDragHelper.create(this, 1f, mCallback);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a down inside the handle is intercepted, and the rest of that gesture then comes to
        // onTouchEvent; touches elsewhere reach the WebViews.
        return isIn(ev);
    }

    // True when a down event lands on the drag handle (first child of the content view)
    private boolean isIn(MotionEvent ev) {
        View view = ((ViewGroup) mContentView).getChildAt(0);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Compares raw screen coordinates with the handle's on-screen location; the strict
            // comparisons leave out the border pixels.
            if (ev.getRawX() > location[0] && ev.getRawX() < location[0] + view.getWidth() &&
                    ev.getRawY() > location[1] && ev.getRawY() < location[1] + view.getHeight()) {
                return true;
            }
        }
        return false;
    }

    private ViewDragHelper.Callback mCallback = new DrawerCallbak();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragger.processTouchEvent(event);
        // Returning true keeps the move and up events of the gesture coming here, so the helper
        // can track the whole drag.
        return true;
    }

    private class DrawerCallbak extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the panel can be dragged; the under WebView is never captured.
            return child == mContentView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return super.getViewVerticalDragRange(child);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return super.getViewVerticalDragRange(child);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the top within 0 to the slide height: with 400, a requested top of -50 gives 0
            // and one of 600 gives 400.
            return Math.max(Math.min(mDefaultslideHeight, top), 0);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Pins the panel to the left edge, so drags move it only vertically.
            return 0;
        }
    }

    public interface ResultListener {
        void onResult(String result);
    }
}
