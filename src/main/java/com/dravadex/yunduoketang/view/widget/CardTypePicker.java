/*
 * A single-column string wheel picker with a custom header and animated show and dismiss. The
 * constructor sets the starting index and styling. The header's confirm and cancel buttons run
 * onSubmit or onCancel and then dismiss(), which waits for its fade-out to end before calling
 * dismissImmediately. This class also registers itself as the wheel listener, but its callback
 * does nothing.
 */
package com.dravadex.yunduoketang.view.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.List;

public class CardTypePicker extends SinglePicker<String> implements OnSingleWheelListener {


    /**
     * selectIdx is passed to setSelectedIndex straight after the base constructor, so it indexes
     * into data. Looping is off, so the wheel stops at both ends of the list.
     */
    public CardTypePicker(Activity activity, List<String> data,int selectIdx) {
        super(activity, data );
        super.setSelectedIndex(selectIdx);
        setLineConfig(new LineConfig(0.06f));
        setOnSingleWheelListener(this);

        setCanLoop(false);

        setTopHeight(50);
        setTopLineHeight(0);
        setTitleTextSize(16);
        setCancelTextSize(16);
        setSubmitTextSize(16);
        setSelectedTextColor(activity.getResources().getColor(R.color.black));
        setWheelModeEnable(false);

        // A 2-pixel divider in tab_underline_color, set after the earlier LineConfig and so
        // replacing it.
        LineConfig config = new LineConfig();
        config.setColor(activity.getResources().getColor(R.color.tab_underline_color));//线颜色
        config.setThick(2f);//线粗
        setLineConfig(config);

        setBackgroundColor(activity.getResources().getColor(R.color.white));
        setWheelModeEnable(false);

        // Wheel items are as wide as the value returned by CommonUtil.getDisplayWidth for this
        // activity.
        setItemWidth(CommonUtil.getDisplayWidth(activity));

    }

    /// 设置动画参数
    @Override
    protected void showAfter() {
        ViewGroup viewGroup = getRootView();
        final AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(viewGroup, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(viewGroup, "translationY", 300f, 0));
        set.setDuration(300);
        set.setInterpolator(new AccelerateInterpolator());
        set.start();
    }

    @Override
    public void dismiss() {
        final View viewGroup = getRootView();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(viewGroup, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(viewGroup, "translationY", 0, viewGroup.getWidth()));
        set.setDuration(200);
        set.setInterpolator(new AccelerateInterpolator());
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismissImmediately();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    /**
     * 头部布局使用自定义布局
     */
    @Nullable
    @Override
    protected View makeHeaderView() {
        // The header comes from picker_header and must contain tvConfit and tvCancle, or the
        // listener setup throws on null. Each button reports its result before the animated close
        // starts.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.picker_header, null, false);
        TextView tvConfit = (TextView) headerView.findViewById(R.id.tvConfit);
        TextView tvCancle = (TextView) headerView.findViewById(R.id.tvCancle);
        tvConfit.setOnClickListener( v-> {
                onSubmit();
                dismiss();
        });
        tvCancle.setOnClickListener(v -> {
            onCancel();
            dismiss();
        });
        return headerView;
    }

    /**
     * Only delegates to the base picker. It is public so the header's confirm button path goes
     * through it.
     */
    @Override
    public void onSubmit() {
        super.onSubmit();
    }

    @Override
    protected void onCancel() {
        super.onCancel();
    }

    @Override
    public void onWheeled(int index, String item) {
    }
}
