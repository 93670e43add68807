/*
 * Shows the outcome of an answer card in a dialog fragment. onCreateView inflates the layout and
 * sizes the window, then fills the list with an adapter built from cardAnswer.getAnswers().
 * onResume writes the respondent count and, when the host activity reports the user's own
 * selections, a "my answer" line built by getMyAnswerText. The card lives in cardAnswer, which the
 * caller sets before showing. onSaveInstanceState and onCreate carry it across recreation under
 * the keys "i1", "ints" and "ints1". The host must be a MutiVideoActivity, since onResume casts
 * getActivity() to it.
 */
package com.gensee.rtdemo.dialog;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.gensee.demo.R;
import com.gensee.rtdemo.MutiVideoActivity;
import com.gensee.rtdemo.card.CardAnswerAdapter;
import com.gensee.rtdemo.card.CardAnswerBean;
import com.gensee.utils.CheckUtil;

import java.util.Set;

/**
 * 答题卡结果弹框
 */
@SuppressLint("ValidFragment")
public class ResultCardDialog extends DialogFragment {
    /**
     * List of the card's answers; it gets its layout manager and adapter in onCreateView.
     */
    private RecyclerView mRecylerView;
    private CardAnswerAdapter mAdapter;
    private TextView tv_total;
    private TextView tv_myanswer;


    public CardAnswerBean getCardAnswer() {
        return cardAnswer;
    }

    public void setCardAnswer(CardAnswerBean cardAnswer) {
        this.cardAnswer = cardAnswer;
    }

    /**
     * Must be set through setCardAnswer before the dialog is shown, or restored from the saved
     * state; onCreateView and onResume read it without a null check.
     */
    public CardAnswerBean cardAnswer;

    public static ResultCardDialog newInstance() {
        return new ResultCardDialog();
    }

    /**
     * Public no-argument constructor, needed when the fragment is re-instantiated; callers create
     * instances through newInstance and set the card data afterwards through setCardAnswer, and a
     * re-instantiated dialog takes it from the saved state in onCreate.
     */
    public ResultCardDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog re-instantiated on restore gets its card data back from the saved state.
        if (cardAnswer == null && savedInstanceState != null && savedInstanceState.containsKey("ints")) {
            cardAnswer = new CardAnswerBean();
            cardAnswer.setI1(savedInstanceState.getInt("i1"));
            cardAnswer.setInts(savedInstanceState.getIntArray("ints"));
            cardAnswer.setInts1(savedInstanceState.getIntArray("ints1"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writing no keys for a missing card keeps onCreate from rebuilding an empty card that has
        // no arrays.
        if (cardAnswer != null) {
            outState.putInt("i1", cardAnswer.getI1());
            outState.putIntArray("ints", cardAnswer.getInts());
            outState.putIntArray("ints1", cardAnswer.getInts1());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment has already created the dialog at this point. The fragment's view is not
        // yet placed in it, so a window feature can still be requested.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_zs_card_result, container, false);
        mRecylerView = view.findViewById(R.id.recylerview);
        tv_total = view.findViewById(R.id.tv_total);
        tv_myanswer = view.findViewById(R.id.tv_myanswer);
        setListener(view);
        Window win = getDialog().getWindow();
        // A transparent window background with no decor padding leaves only the inflated layout
        // visible, so the width below is the layout's real width.
        win.setBackgroundDrawableResource(R.color.transparent);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
// 宽度为屏幕宽度的90%
        Point size = new Point();
        win.getWindowManager().getDefaultDisplay().getSize(size);
        // For example, a display 1080 px wide gives lp.width = (int) (1080 * 0.9) = 972. The
        // height follows the content.
        lp.width = (int) (size.x * 0.9);
        win.setAttributes(lp);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
        mRecylerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new CardAnswerAdapter(cardAnswer.getAnswers());
        mRecylerView.setAdapter(mAdapter);
        return view;
    }

    private void setListener(View view) {
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cast throws if the host is another activity type. The null check only covers a
        // fragment that is no longer attached.
        MutiVideoActivity activity = (MutiVideoActivity) getActivity();
        // The answer line is hidden when there is no card or no selection. Only a non-empty
        // selection set makes it visible.
        if (activity != null && !CheckUtil.isEmpty(cardAnswer)) {
            Set<Integer> selected = activity.getMySelected();

            if (!CheckUtil.isEmpty(selected)) {
                tv_myanswer.setVisibility(View.VISIBLE);

                SpannableStringBuilder builder = getMyAnswerText(selected, cardAnswer);
                tv_myanswer.setText(builder);
            } else {
                tv_myanswer.setVisibility(View.GONE);
            }
        } else {
            tv_myanswer.setVisibility(View.GONE);
        }

        // This is set on every resume whatever branch ran above. For example, getI1() of 12 shows
        // "共有12人作答".
        tv_total.setText("共有" + cardAnswer.getI1() + "人作答");

    }


    /**
     * Builds the "我的答案：" line. The number of options is taken from the length of getInts(), and
     * the selected option indices come from the host activity.
     */
    private SpannableStringBuilder getMyAnswerText(Set<Integer> selected, CardAnswerBean answer) {
        SpannableStringBuilder builder = null;
        int num = answer.getInts().length;
        answer.getInts1();
        SpanUtils spanUtils = new SpanUtils().append("我的答案：");

        // 两个选项时按判断题显示对错图标，否则显示选中的字母
        if (2 == num) {
            // Only index 0 decides the icon. For example, the set {0} shows the right icon, while
            // {1} or {0, 1} with 0 absent in the latter... rather, any set without 0 shows the
            // wrong icon.
            spanUtils.appendImage(selected.contains(0) ? R.mipmap.ic_zs_answer_right : R.mipmap.ic_zs_anwer_wrong, 2);
        } else {
            for (Integer integer : selected) {
                // Adding 65 to the index maps it to an uppercase letter, so 0 gives "A" and 2
                // gives "C". Letters appear in the Set's iteration order, each coloured blue.
                spanUtils.append(String.valueOf((char) (65 + integer))).setForegroundColor(ContextCompat.getColor(getContext(), R.color.blue));
            }
        }

        builder = spanUtils.create();

        return builder;
    }


}
