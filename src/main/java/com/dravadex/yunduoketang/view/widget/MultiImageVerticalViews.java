/*
 * Stacks a list of images vertically, each as wide as this view, with a height that follows the
 * picture's own aspect ratio. setList stores the URL list and rebuilds all children; every image
 * forwards taps and long presses with its list index. Listeners are read at tap time, so they may
 * be set before or after setList.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravadex.yunduoketang.config.GlideApp;

import java.util.List;

/**
 * 竖着显示多张图片
 */
public class MultiImageVerticalViews extends LinearLayout {
    private int pxImagePadding = DensityUtil.dip2px(getContext(), 3);
    private List<String> imagesList;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public MultiImageVerticalViews(Context context) {
        super(context);
    }

    public MultiImageVerticalViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemLongClickListener(MultiImageVerticalViews.OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemClickListener(MultiImageVerticalViews.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * A null list throws IllegalArgumentException; an empty list leaves no children.
     */
    public void setList(List<String> imageList) throws IllegalArgumentException {
        if (imageList == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        this.imagesList = imageList;
        initView();
    }


    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        // Clears earlier images so that each setList call replaces the stack rather than adding to
        // it.
        removeAllViews();
        int size = imagesList.size();
        for (int i = 0; i < size; i++) {
            addView(createImageView(i));
        }

    }


    private ImageView createImageView(final int j) {
        String url = imagesList.get(j);
        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A 3dp gap above every image, the first one included.
        layoutParams.setMargins(0, pxImagePadding, 0, 0);
        // With WRAP_CONTENT height, adjusting view bounds lets the height follow the loaded
        // picture's aspect ratio at full width.
        imageView.setAdjustViewBounds(true);//设置调整View的边界
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);//等比缩放至View内并居中显示
        imageView.setLayoutParams(layoutParams);

        // Listeners are attached whether or not callbacks are set; a tap with no callback does
        // nothing.
        imageView.setOnClickListener(new ImageOnClickListener(j));
        imageView.setOnLongClickListener(new ImageOnLongClickListener(j));

        // thumbnail(0.1f) has Glide show a tenth-size version first and then replace it with the
        // full image.
        GlideApp.with(getContext())
                .load(url)
                .thumbnail(0.1f)
                .into(imageView);
        return imageView;
    }


    private class ImageOnClickListener implements OnClickListener {
        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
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

        public ImageOnLongClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(v, position);
            }
            // Returns true so that the long press is consumed and no click fires after it.
            return true;
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
