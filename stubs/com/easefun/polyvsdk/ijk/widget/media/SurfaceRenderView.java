// Stand-in for the Polyv SDK's SurfaceView-based render view (ijk widget).
package com.easefun.polyvsdk.ijk.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

public class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {
    private final CopyOnWriteArrayList<IRenderCallback> callbacks = new CopyOnWriteArrayList<>();
    private IMeasureCallback measureCallback;
    private int aspectRatio;
    private final ISurfaceHolder holder = new ISurfaceHolder() {
        @NonNull public IRenderView getRenderView() { return SurfaceRenderView.this; }

        public SurfaceHolder getSurfaceHolder() { return getHolder(); }
    };

    public SurfaceRenderView(Context context) { this(context, null); }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public View getView() { return this; }

    public void setAspectRatio(int aspectRatio) { this.aspectRatio = aspectRatio; requestLayout(); }

    public int getAspectRatio() { return aspectRatio; }

    public void addRenderCallback(@NonNull IRenderCallback callback) { callbacks.add(callback); }

    public void removeRenderCallback(@NonNull IRenderCallback callback) { callbacks.remove(callback); }

    public void setMeasureCallback(IMeasureCallback callback) { measureCallback = callback; }

    public ISurfaceHolder getSurfaceHolder() { return holder; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (measureCallback != null) measureCallback.onMeasure(getMeasuredWidth(), getMeasuredHeight());
    }

    public void surfaceCreated(SurfaceHolder h) { for (IRenderCallback c : callbacks) c.onSurfaceCreated(holder, 0, 0); }

    public void surfaceChanged(SurfaceHolder h, int format, int w, int ht) { for (IRenderCallback c : callbacks) c.onSurfaceChanged(holder, format, w, ht); }

    public void surfaceDestroyed(SurfaceHolder h) { for (IRenderCallback c : callbacks) c.onSurfaceDestroyed(holder); }
}
