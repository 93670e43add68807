// Stand-in for the Polyv SDK's render view contract (ijk widget): surface callbacks, measure hook, aspect ratio.
package com.easefun.polyvsdk.ijk.widget.media;

import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

public interface IRenderView {
    View getView();

    void setAspectRatio(int aspectRatio);

    void addRenderCallback(@NonNull IRenderCallback callback);

    void removeRenderCallback(@NonNull IRenderCallback callback);

    void setMeasureCallback(IMeasureCallback callback);

    interface ISurfaceHolder {
        @NonNull IRenderView getRenderView();

        SurfaceHolder getSurfaceHolder();
    }

    interface IRenderCallback {
        void onSurfaceCreated(@NonNull ISurfaceHolder holder, int width, int height);

        void onSurfaceChanged(@NonNull ISurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(@NonNull ISurfaceHolder holder);
    }

    interface IMeasureCallback {
        void onMeasure(int measuredWidth, int measuredHeight);
    }
}
