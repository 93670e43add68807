/*
 * The constructor wires the default buttons: confirm only dismisses, and cancel dismisses and then
 * calls the cancel listener. setOnclick and setOnlyOnclick each replace the confirm handler and
 * decide whether cancel is shown, so the later call wins. Only views and the cancel callback are
 * held, so a reused instance keeps its earlier texts and handlers.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

/**
 * Centred card with an optional title, a message and a cancel/confirm pair (or only the confirm
 * button). The views exist from construction on, so texts can be set before or after show().
 */
public class ConfirmDialog extends BasicDialog {
    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mCancel;
    private final TextView mConfirm;
    private final View mButtonLine;
    /**
     * Read at click time, so it may be set after construction; while it is null, cancel only
     * closes the dialog.
     */
    private View.OnClickListener mOnCancelClick;

    public ConfirmDialog(Context context) {
        super(context);
        // Must come first, because every findViewById below needs the inflated layout and would
        // otherwise return null.
        setContentView(R.layout.dialog_confirm);
        mTitle = findViewById(R.id.confirm_dialog_title);
        mContent = findViewById(R.id.confirm_dialog_content);
        mCancel = findViewById(R.id.confirm_dialog_cancel);
        mConfirm = findViewById(R.id.confirm_dialog_configm);
        mButtonLine = findViewById(R.id.confirm_dialog_btn_line);
        mCancel.setOnClickListener(v -> {
            dismiss();
            if (mOnCancelClick != null) mOnCancelClick.onClick(v);
        });
        // This default means confirm still closes the dialog when no handler has been set.
        mConfirm.setOnClickListener(v -> dismiss());
    }

    /** Message only; the title is hidden. */
    public void setText(String content) {
        // GONE rather than INVISIBLE, so the hidden title takes no space above the message.
        mTitle.setVisibility(View.GONE);
        mContent.setText(content);
    }

    public void setText(String title, String content) {
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
        mContent.setText(content);
    }

    /** Replaces the message and leaves the title as it is. */
    public void setContentText(String content) {
        mContent.setText(content);
    }

    /** A message with clickable spans (links stay clickable). */
    public void setSpannableStringBuilderText(String title, CharSequence content) {
        // Reuses setText to show the title. The null clears the message only until the next line
        // sets the spanned text.
        setText(title, null);
        mContent.setText(content);
        // Without LinkMovementMethod, clickable spans in the text would not respond to taps.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public TextView getContent() {
        return mContent;
    }

    /** Both buttons; confirm closes the dialog, then calls listener. */
    public void setOnclick(View.OnClickListener listener) {
        // Shows cancel again in case an earlier setOnlyOnclick call hid it.
        showCancel(true);
        mConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onClick(v);
        });
    }

    /** Confirm button only; it calls listener and leaves closing to it. */
    public void setOnlyOnclick(View.OnClickListener listener) {
        showCancel(false);
        // With a null listener, confirm does nothing, leaving back or an outside tap, if allowed,
        // as the only ways to close.
        mConfirm.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
        });
    }

    /** Called after the cancel button has closed the dialog. */
    public void setOnCancelClick(View.OnClickListener listener) {
        mOnCancelClick = listener;
    }

    private void showCancel(boolean show) {
        mCancel.setVisibility(show ? View.VISIBLE : View.GONE);
        // The divider between the buttons hides along with cancel, so no stray line remains beside
        // a lone confirm button.
        mButtonLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLeftBtnText(String text) {
        mCancel.setText(text);
    }

    public void setRightBtnText(String text) {
        mConfirm.setText(text);
    }

    /** Whether back and a tap outside the card close the dialog. */
    public void setCanBackCancel(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    /** Sizes in sp of title, message, cancel and confirm. */
    public void setTextSize(float title, float content, float left, float right) {
        // COMPLEX_UNIT_SP makes the sizes follow the user's font-scale setting; for example, 16
        // means 16sp, not pixels.
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, title);
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, content);
        mCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, left);
        mConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, right);
    }

    /** Colour resources of title, message, cancel and confirm. */
    public void setTextColor(int titleRes, int contentRes, int leftRes, int rightRes) {
        // Each argument must be a colour resource id; a raw colour int such as 0xFF000000 would
        // throw Resources.NotFoundException.
        mTitle.setTextColor(getContext().getResources().getColor(titleRes));
        mContent.setTextColor(getContext().getResources().getColor(contentRes));
        mCancel.setTextColor(getContext().getResources().getColor(leftRes));
        mConfirm.setTextColor(getContext().getResources().getColor(rightRes));
    }

    /** Colour (not a resource id) of the confirm button's text. */
    public void setMtextColor(int color) {
        mConfirm.setTextColor(color);
    }
}
