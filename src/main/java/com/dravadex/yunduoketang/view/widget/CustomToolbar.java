/*
 * Title bar with a back button, a title and an optional right button. It is inflated from a layout
 * and tinted in the navigation title colour. The back button calls the left listener when one is
 * set, and otherwise finishes the hosting Activity. The right button stays hidden until text or an
 * icon is set, and only calls its listener. Setters change text, icons, visibility and title
 * length after construction.
 */
package com.dravadex.yunduoketang.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;

public class CustomToolbar extends FrameLayout {

    private Button mBack;
    private Button mRight;
    private TextView mTitle;
    private RightClickListener rightClickListener;
    private LeftClickListener leftClickListener;
    private View toolbarLine;

    public CustomToolbar(@NonNull Context context) {
        this(context, null);
    }

    public CustomToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.toolbar_double_text, this);
        mTitle = view.findViewById(R.id.title);
        mRight = view.findViewById(R.id.toolbar_right);
        mBack = view.findViewById(R.id.toolbar_left);
        toolbarLine = view.findViewById(R.id.toolbar_bottom);
        // INVISIBLE rather than GONE keeps its space, so the title stays put when the button
        // appears later.
        mRight.setVisibility(View.INVISIBLE);
        mTitle.setTextColor(CommonUtil.getColor(R.color.navigation_title_color));
        Drawable mipmap = CommonUtil.getDrawable(R.mipmap.fanhui);
        // Tints the back arrow to the title colour; setBounds is required because
        // setCompoundDrawables draws nothing for a drawable without bounds.
        Drawable result =
                DrawableUtils.tintDrawable(mipmap, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        result.setBounds(0, 0, result.getMinimumWidth(), result.getMinimumHeight());
        mBack.setCompoundDrawables(result, null, null, null);
        // The fallback uses the constructor's context; when that is not an Activity, a click with
        // no left listener does nothing.
        mBack.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.click(v);
            } else if (context instanceof Activity){
                ((Activity) context).finish();
            }
        });
        mRight.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.click(v);
            }
        });
    }

    /**
     * Shows the right button as right-aligned text with its padding cleared; any icon set earlier
     * stays.
     */
    public void setRightText(String text) {
        mRight.setVisibility(View.VISIBLE);
        mRight.setText(text);
        mRight.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        mRight.setPadding(0,0,0,0);
    }

    /**
     * Places the icon at the button's right at its minimum size, beside any text already set.
     */
    public void setRightBtn(Drawable right) {
        mRight.setVisibility(View.VISIBLE);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        mRight.setCompoundDrawables(null, null, right, null);
    }

    public void setLeftBtn(Drawable left) {
        mBack.setVisibility(View.VISIBLE);
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        mBack.setCompoundDrawables(left, null, null, null);
    }

    public TextView setTitle(String title) {
        mTitle.setText(title);
        return mTitle;
    }

    /**
     * Limits title text set after this call to num characters; max ems is lifted so only the
     * character count bounds it.
     */
    public void setTitleLength(int num) {
        mTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setMaxEms(Integer.MAX_VALUE);
    }

    /**
     * INVISIBLE keeps the back button's space so the title does not shift.
     */
    public void hideBackIcon() {
        mBack.setVisibility(View.INVISIBLE);
    }

    public void showBackIcon() {
        mBack.setVisibility(VISIBLE);
    }

    public void setToolbarLineGone() {
        toolbarLine.setVisibility(GONE);
    }

    public void setLeftClickListener(LeftClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public interface RightClickListener {
        void click(View view);
    }

    interface LeftClickListener {
        void click(View view);
    }
    /**
     * Hands out the right button itself, so callers can change it beyond what the setters offer.
     */
    public Button getmRight() {
        return mRight;
    }
}
