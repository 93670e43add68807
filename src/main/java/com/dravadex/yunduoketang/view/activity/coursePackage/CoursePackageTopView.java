/*
 * Draws the course package header: a cover image and a back button. A back tap goes to the one
 * OnClickBack listener, if one is registered. loadImage fetches the cover from a URL through
 * GlideApp and falls back to a default image on error.
 */
package com.dravadex.yunduoketang.view.activity.coursePackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;

public class CoursePackageTopView extends FrameLayout {
    private ImageView imageView;
    private OnClickBack onClickBack;

    public CoursePackageTopView(@NonNull Context context) {
        this(context, null);
    }

    public CoursePackageTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoursePackageTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_coursepackage_top, this);
        View back = view.findViewById(R.id.btn_back);
        back.setOnClickListener(v -> {
            if (onClickBack != null) onClickBack.onBack();
        });
        imageView = view.findViewById(R.id.imageView);
    }

    public void loadImage(String imageUrl) {
        // Glide loads asynchronously, so the image appears after this returns; a failed load shows
        // img_default.
        GlideApp.with(getContext()).load(imageUrl).error(R.mipmap.img_default).into(imageView);
    }

    /**
     * Replaces any earlier listener rather than adding one; passing null turns back taps into
     * no-ops.
     */
    public void addOnClickBack(OnClickBack onClickBack) {
        this.onClickBack = onClickBack;
    }

    public interface OnClickBack {
        void onBack();
    }
}
