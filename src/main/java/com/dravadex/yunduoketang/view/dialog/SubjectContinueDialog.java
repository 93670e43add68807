/*
 * Dialog showing answered-question progress as a CircleBar plus a current/total label, with one
 * confirm button. The layout is inflated and bound through ButterKnife in the constructor, so the
 * fields can be used right after construction. Tapping fl_all dismisses the dialog unless
 * clearBgClick has removed that listener.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.CircleBar;
import com.zrq.spanbuilder.Spans;

public class SubjectContinueDialog extends BasicDialog {

    @BindView(R.id.exam_dialog_button)
    Button mButton;

    @BindView(R.id.progress)
    CircleBar progress;
    @BindView(R.id.fl_all)
    View fl_all;
    @BindView(R.id.tv_percentum)
    TextView tv_percentum;
    private ButtonClick mButtonClick;

    /**
     * Dismisses first, then passes this dialog to the callback if one is set.
     */
    @OnClick(R.id.exam_dialog_button)
    void buttonClick() {
        dismiss();
        if (mButtonClick != null)
            mButtonClick.confirm(this);
    }

    public SubjectContinueDialog(Context context) {
        super(context);
        initView(context);
    }

    public SubjectContinueDialog setButtonClick(ButtonClick buttonClick) {
        mButtonClick = buttonClick;
        return this;
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.dialog_subject_continue, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        fl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void clearBgClick(){//点击其它地方是否消失
        fl_all.setOnClickListener(null);
    }

    /**
     * For 3 and 10 the label reads "3/10", with the 3 at size 23 and the rest at the default size.
     * The bar's maximum is set to the total before update moves it to the current value.
     */
    public void updateCurrentNumber(long currentNumber , long totalNumber) {//更新当前题数进度
        Spans.Builder builder = Spans.builder();
        builder.text(currentNumber+"").size(23);
        builder.text("/"+totalNumber);
        tv_percentum.setText(builder.build());

        progress.setMaxstepnumber(totalNumber);
        progress.update(currentNumber, 500);
    }

    public interface ButtonClick {
        void confirm(SubjectContinueDialog dialog);
    }

}
