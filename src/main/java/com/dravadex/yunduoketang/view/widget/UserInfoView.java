/*
 * Labelled row widget: it reads a title and a content string from XML attributes, inflates a fixed
 * layout into itself and shows the two strings in text views next to an icon. The attributes are
 * read in init before initView runs, because initView applies the stored strings. After that, the
 * setters write straight to the text views, and the icon can be shown or hidden.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravadex.yunduoketang.R;

public class UserInfoView extends FrameLayout {
    private String mTitle;
    private String mContent;

    public UserInfoView(@NonNull Context context) {
        this(context, null);
    }

    public UserInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private TextView tvTitle, tvContent;
    private View imgIcon;

    private void init(@NonNull Context context,
                      @Nullable AttributeSet attrs,
                      int defStyleAttr) {
        // Attributes not set in XML or the theme leave mTitle or mContent null, and setText(null)
        // then shows empty text.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UserInfoView, defStyleAttr, defStyleAttr);
        // styleable indices: 1 = title, 0 = content
        mTitle = typedArray.getString(1);
        mContent = typedArray.getString(0);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout, so v is this view itself and the
        // lookups search the inflated children.
        View v = LayoutInflater.from(context).inflate(R.layout.view_user_info, this);
        tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);
        tvContent = v.findViewById(R.id.tv_content);
        tvContent.setText(mContent);
        imgIcon = v.findViewById(R.id.img_icon);
        imgIcon.setVisibility(View.VISIBLE);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setText(CharSequence text) {
        tvContent.setText(text);
    }

    public CharSequence getText() {
        return tvContent.getText();
    }

    public void setIconVisibility(boolean isSelect) {
     // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when the icon
     // is toggled.
     imgIcon.setVisibility(isSelect?View.VISIBLE:View.INVISIBLE);
    }

}
