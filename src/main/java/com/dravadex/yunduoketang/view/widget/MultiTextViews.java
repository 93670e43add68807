/*
 * Builds a horizontal row of one-line text tags from a list of strings, each tag on a drawable
 * background. The text size, text colour and both listeners are read only while setList builds the
 * tags, so changing any of them afterwards needs another setList. Taps and long presses report the
 * tag's index in the list.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.List;

/**
 * Description:多个文本标签控件
 */
public class MultiTextViews extends LinearLayout {
    /**
     * Used as a 10dp right margin after every tag, the last one included.
     */
    private int pxImagePadding = DensityUtil.dip2px(getContext(), 10);
    private List<String> list;

    private MultiTextViews.OnItemClickListener mOnItemClickListener;
    private MultiTextViews.OnItemLongClickListener mOnItemLongClickListener;
    /**
     * Text size in sp; 11 until setSize changes it.
     */
    private float size = 11;
    /**
     * Resolved once, when the view is constructed, from the white colour resource.
     */
    private int textColor = CommonUtil.getColor(R.color.white);

    /**
     * Both shorter constructors chain to the three-argument one with a null attribute set and a
     * zero style.
     */
    public MultiTextViews(Context context) {
        this(context, null);
    }

    public MultiTextViews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiTextViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setOnItemLongClickListener(MultiTextViews.OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemClickListener(MultiTextViews.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public float getSize() {
        return size;
    }

    /**
     * Affects only tags built by a later setList.
     */
    public void setSize(float size) {
        this.size = size;
    }

    /**
     * A null list throws IllegalArgumentException; an empty list clears the row.
     */
    public void setList(List<String> list) throws IllegalArgumentException {
        if (list == null) {
            throw new IllegalArgumentException("list is null...");
        }
        this.list = list;
        initView();
    }

    /**
     * 设置文本的颜色
     */
    public void setCurrentTextColor(int color) {
        // Like setSize, this reaches only tags built by a later setList.
        this.textColor = color;
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);

        // Clears earlier tags so that each setList call replaces the row rather than adding to it.
        this.removeAllViews();

        int size = list.size();
        for (int i = 0; i < size; i++) {
            addView(createTextView(i));
        }

    }


    /**
     * 动态创建子view
     *
     * @param j
     * @return
     */
    private TextView createTextView(final int j) {
        String text = list.get(j);
        AppCompatTextView textView = new AppCompatTextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, pxImagePadding, 0);
        textView.setLayoutParams(layoutParams);

        textView.setGravity(Gravity.CENTER);
        // The 15 left and right padding is in raw pixels, unlike the dp margin above.
        textView.setPadding(15, 0, 15, 0);
        textView.setBackgroundDrawable(CommonUtil.getDrawable(R.drawable.shape_home_mode3_course_item_tag_bg));
        // Units are sp, so the size follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.size);
        textView.setTextColor(this.textColor);
        textView.setText(text);
        textView.setMaxLines(1);
        // Long text stays on one line and ends in an ellipsis.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Like size and colour, the listeners are read here, so they must be set before setList.
        // Without one the tag takes no taps and leaves them to the row it sits in.
        if (mOnItemClickListener != null) textView.setOnClickListener(new ImageOnClickListener(j));
        if (mOnItemLongClickListener != null) textView.setOnLongClickListener(new ImageOnLongClickListener(j));

        return textView;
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
