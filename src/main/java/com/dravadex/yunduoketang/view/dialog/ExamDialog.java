/*
 * Every setter returns this, so callers chain texts, buttons and callbacks and then call show().
 * The constructor binds click handlers that read the callback fields at click time, so callbacks
 * can be set in any order before a tap. Each part starts in the state the layout gives it;
 * setLeft, setRight, setSingleButton and setProgress make their part visible.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

/**
 * Exam-style prompt: green title, message, an optional progress bar and either a left/right
 * button pair or a single button. A button with a callback leaves closing to the callback; one
 * without a callback closes the dialog. Tapping outside the card closes it until clearBgClick().
 */
public class ExamDialog extends BasicDialog {
    private final View mAll;
    private final TextView mTitle;
    private final TextView mContent;
    private final ProgressBar mProgress;
    private final View mButtons;
    private final View mPair;
    private final TextView mLeft;
    private final TextView mRight;
    private final TextView mSingle;
    private LeftClick mLeftClick;
    private RightClick mRightClick;
    private ButtonClick mButtonClick;

    public interface LeftClick {
        void clickLeft(ExamDialog dialog);
    }

    public interface RightClick {
        void clickRight(ExamDialog dialog);
    }

    public interface ButtonClick {
        void confirm(ExamDialog dialog);
    }

    public ExamDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_exam);
        mAll = findViewById(R.id.fl_all);
        mTitle = findViewById(R.id.exam_dialog_title);
        mContent = findViewById(R.id.exam_dialog_content);
        mProgress = findViewById(R.id.exam_dialog_progress);
        mButtons = findViewById(R.id.exam_dialog_buttons);
        mPair = findViewById(R.id.exam_dialog_pair);
        mLeft = findViewById(R.id.exam_dialog_left);
        mRight = findViewById(R.id.exam_dialog_right);
        mSingle = findViewById(R.id.exam_dialog_button);
        // The full-screen root closes the dialog on any tap that reaches it. This is the
        // outside-tap handling, separate from Dialog's own cancel on touch outside.
        mAll.setOnClickListener(v -> dismiss());
        // The empty listener makes the card consume its own taps, so a tap on the card never
        // reaches the root and closes the dialog.
        findViewById(R.id.exam_dialog_card).setOnClickListener(v -> { });
        mLeft.setOnClickListener(v -> {
            // The dialog is passed in, so the callback can dismiss or update it without keeping
            // its own reference.
            if (mLeftClick != null) mLeftClick.clickLeft(this);
            else dismiss();
        });
        mRight.setOnClickListener(v -> {
            if (mRightClick != null) mRightClick.clickRight(this);
            else dismiss();
        });
        mSingle.setOnClickListener(v -> {
            if (mButtonClick != null) mButtonClick.confirm(this);
            else dismiss();
        });
    }

    public ExamDialog setGreenTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ExamDialog setContent(CharSequence content) {
        mContent.setText(content);
        return this;
    }

    public ExamDialog setLeft(String text) {
        // Because this shows the whole button area, any one of setLeft, setRight or
        // setSingleButton is enough to make buttons appear.
        mButtons.setVisibility(View.VISIBLE);
        mLeft.setText(text);
        return this;
    }

    public ExamDialog setLeftWithColor(String text, int color) {
        // The colour is applied directly as a colour int, not a resource id.
        mLeft.setTextColor(color);
        return setLeft(text);
    }

    public ExamDialog setRight(String text) {
        mButtons.setVisibility(View.VISIBLE);
        mRight.setText(text);
        return this;
    }

    public ExamDialog setLeftClick(LeftClick leftClick) {
        mLeftClick = leftClick;
        return this;
    }

    public ExamDialog setRightClick(RightClick rightClick) {
        mRightClick = rightClick;
        return this;
    }

    /** Replaces the left/right pair by one button. */
    public ExamDialog setSingleButton() {
        mButtons.setVisibility(View.VISIBLE);
        // This only hides the pair; a later setLeft or setRight shows the outer area but does not
        // bring the pair back.
        mPair.setVisibility(View.GONE);
        mSingle.setVisibility(View.VISIBLE);
        return this;
    }

    public ExamDialog setSingleButtonTilte(String text) {
        mSingle.setText(text);
        return setSingleButton();
    }

    public ExamDialog setButtonClick(ButtonClick buttonClick) {
        mButtonClick = buttonClick;
        return this;
    }

    /** Shows the progress bar at progress percent. */
    public ExamDialog setProgress(int progress) {
        mProgress.setVisibility(View.VISIBLE);
        // The bar is made visible first, so the first call both reveals and fills it; later calls,
        // such as 30 then 60, only move it.
        mProgress.setProgress(progress);
        return this;
    }

    public void hideProgressBar() {
        mProgress.setVisibility(View.GONE);
    }

    public void showButton(boolean show) {
        // Hides or shows the whole area without changing whether the pair or the single button is
        // the one chosen.
        mButtons.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** After this a tap outside the card no longer closes the dialog. */
    public void clearBgClick() {
        // setClickable(false) is needed too: clearing the listener alone leaves the root
        // clickable, so it would still consume taps.
        mAll.setOnClickListener(null);
        mAll.setClickable(false);
    }
}
