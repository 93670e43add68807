// Stand-in for the Gensee SDK's document surface: keeps the show mode and reports taps; draws no document.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.gensee.doc.OnDocViewEventListener;
import com.gensee.pdu.IGSDocView;

public class GSDocViewGx extends SurfaceView implements IGSDocView {
    private int showMode;
    private OnDocViewEventListener listener;
    private final GestureDetector detector;

    public GSDocViewGx(Context context) { this(context, null); }
    public GSDocViewGx(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public GSDocViewGx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            public boolean onSingleTapConfirmed(MotionEvent e) { return listener != null && listener.onSingleClicked(GSDocViewGx.this); }
            public boolean onDoubleTap(MotionEvent e) { return listener != null && listener.onDoubleClicked(GSDocViewGx.this); }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return detector.onTouchEvent(event) || super.onTouchEvent(event); }

    public void setOnDocViewClickedListener(OnDocViewEventListener l) { listener = l; }
    public int getShowMode() { return showMode; }
    public void showFillView() { showMode = 1; }
    public void showAdaptView() { showMode = 0; }
    public void showAdaptViewWidthAlignTop() { showMode = 2; }
}
