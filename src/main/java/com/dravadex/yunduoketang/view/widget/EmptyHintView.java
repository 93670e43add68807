/*
 * Shows an empty-state placeholder by inflating a layout into itself that holds a hint text, an
 * image and an action button. Every constructor calls initView, so the three child references are
 * set before any setter runs, and the setters then change the text, the visibility and the
 * button's click handling.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravadex.yunduoketang.R;

public class EmptyHintView extends LinearLayout {

    private TextView tv_empty_hint;
    private ImageView iv_empty_image;
    private TextView btn_empty_go;

    public EmptyHintView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this view as the root attaches the inflated layout to this LinearLayout, so
        // findViewById on the result finds its children.
        View view = inflate(context, R.layout.view_empty_hint, this);
        tv_empty_hint =  view.findViewById(R.id.tv_empty_hint);
        iv_empty_image =  view.findViewById(R.id.iv_empty_image);
        btn_empty_go =  view.findViewById(R.id.btn_empty_go);
    }

    public void setHintContent(CharSequence builder){
        tv_empty_hint.setText(builder);
    }

    public void setVisibleImage(boolean show){
        iv_empty_image.setVisibility(show ? VISIBLE : GONE);
    }

    public void setVisibleButton(boolean show){
        btn_empty_go.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Also makes the button visible, so callers need not call setVisibleButton(true) on their own.
     */
    public void setClickButtonLister(String buttonText, OnClickListener listener){
        setVisibleButton(true);
        btn_empty_go.setText(buttonText);
        btn_empty_go.setOnClickListener(listener);
    }

    public void setHintContent(String msg){
        tv_empty_hint.setText(msg);
    }

    /**
     * TextView.setText(int) takes the int as a string resource id, not as a number to show.
     */
    public void setHintContent(int id){
        tv_empty_hint.setText(id);
    }

    /**
     * Sets the listener on the whole view, not on the button.
     */
    public void addClickListener(OnClickListener onClickListener){
        setOnClickListener(onClickListener);
    }
}
