/*
 * Shows a list of image URLs or paths as one horizontal row of fixed-size rounded thumbnails
 * loaded with Glide. setList replaces the list and rebuilds every child from scratch. Each
 * thumbnail can forward clicks and long clicks, with its index in the list, to the listeners set
 * on this view. Call setCanSetClick before setList, because the click handlers are attached only
 * while the row is built.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravadex.yunduoketang.config.GlideApp;

import java.util.List;

public class MultiHorizontalImageViews extends LinearLayout {
    private List<String> imagesList;
    //图与图之间的补丁
    private int pxImagePadding = DensityUtil.dip2px(getContext(), 3);
    private boolean canSetClick;

    public MultiHorizontalImageViews(Context context) {
        super(context);
    }

    public MultiHorizontalImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSetClick(boolean canSetClick) {
        this.canSetClick = canSetClick;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The click wrappers read these fields at event time, so a listener set after setList still
     * receives events, and a null one is skipped.
     */
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemClickListener mOnItemClickListener;


    //加载数据(网络或本地)
    public void setList(List<String> list) throws IllegalArgumentException {
        // Only null is rejected; an empty list leaves a single empty row.
        if (list == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = list;
        initView();
    }


    private void initView() {
        // The outer layout is vertical and holds a single horizontal row shared by all images, so
        // the images never wrap. Five images take 5 × 112dp plus 5 × 3dp gaps, 575dp in all,
        // whatever the screen width.
        setOrientation(LinearLayout.VERTICAL);
        // Clearing first keeps repeated setList calls from stacking extra rows.
        removeAllViews();
        int Size = imagesList.size();
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout rowOneLinearLayout = new LinearLayout(getContext());
        rowOneLinearLayout.setLayoutParams(params);
        // 设置布局方向
        rowOneLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < Size; i++) {
            rowOneLinearLayout.addView(createImageView(i));
        }
        addView(rowOneLinearLayout);
    }

    /**
     * The list index also serves as the position reported to the listeners.
     */
    private ImageView createImageView(final int itemId) {
        String s = imagesList.get(itemId);
        RoundedImageView imageView = new RoundedImageView(getContext());
        int width = DensityUtil.dip2px(getContext(), 112);
        int height =DensityUtil.dip2px(getContext(), 75);
        LayoutParams params = new LayoutParams(width, height);
        params.setMargins(0, 0, pxImagePadding, 0);
        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(DensityUtil.dip2px(getContext(),5));
        imageView.setLayoutParams(params);

        // setTransitionName exists only from API 21, so older devices skip it; every thumbnail
        // gets the same transition name.
        if (Build.VERSION.SDK_INT >= 21) {
            imageView.setTransitionName("sharedView");
        }


        if (canSetClick) {
            imageView.setOnClickListener(new ImageOnClickListener(itemId));
            imageView.setOnLongClickListener(new ImageOnLongClickListener(itemId));
        }
        // centerCrop fills the 112 by 75 dp box and trims any part of the image that does not fit
        // that aspect ratio.
        GlideApp.with(getContext()).load(s).centerCrop().into(imageView);

        return imageView;
    }


    // 点击事件
    private class ImageOnClickListener implements OnClickListener {

        private int position;

        public ImageOnClickListener(int itemId) {
            this.position = itemId;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    }

    private class ImageOnLongClickListener implements OnLongClickListener {

        private int position;

        public ImageOnLongClickListener(int itemId) {
            this.position = itemId;
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true marks the long press as consumed even when no listener is set, so no
            // ordinary click follows it.
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(v, position);
            }
            return true;
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
