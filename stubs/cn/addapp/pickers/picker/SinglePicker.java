// Stand-in for AndroidPicker's SinglePicker (cn.addapp.pickers): a bottom dialog with cancel/submit and a one-column wheel.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;

import java.util.ArrayList;
import java.util.List;

public class SinglePicker<T> {
    protected Activity activity;
    private final List<T> items = new ArrayList<>();
    private int selectedIndex, gravity = Gravity.BOTTOM, topHeight = 40, topLineHeight = 1, itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int titleTextSize, cancelTextSize, submitTextSize, selectedTextColor = 0xFF0288CE, backgroundColor = Color.WHITE;
    private boolean canLoop = true, lineVisible = true;
    private CharSequence cancelText = "取消", submitText = "确定";
    private LineConfig lineConfig = new LineConfig();
    private OnItemPickListener<T> onItemPickListener;
    private OnSingleWheelListener onSingleWheelListener;
    private Dialog dialog;
    private LinearLayout rootView;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        if (items != null) this.items.addAll(items);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public void setOnSingleWheelListener(OnSingleWheelListener listener) {
        onSingleWheelListener = listener;
    }

    public void setLineConfig(LineConfig config) {
        lineConfig = config;
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    /** The platform wheel always shows one item on each side of the selection. */
    public void setOffset(int offset) {
    }

    /** Only the flat platform wheel is drawn. */
    public void setWheelModeEnable(boolean enable) {
    }

    public void setCanLinkage(boolean canLinkage) {
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTopHeight(int dp) {
        topHeight = dp;
    }

    public void setTopLineHeight(int px) {
        topLineHeight = px;
    }

    public void setTitleTextSize(int sp) {
        titleTextSize = sp;
    }

    public void setCancelTextSize(int sp) {
        cancelTextSize = sp;
    }

    public void setSubmitTextSize(int sp) {
        submitTextSize = sp;
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setSubmitText(CharSequence text) {
        submitText = text;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setItemWidth(int px) {
        itemWidth = px;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public void show() {
        if (dialog == null) {
            rootView = new LinearLayout(activity);
            rootView.setOrientation(LinearLayout.VERTICAL);
            rootView.setBackgroundColor(backgroundColor);
            View header = makeHeaderView();
            if (header != null) rootView.addView(header);
            if (topLineHeight > 0) {
                View line = new View(activity);
                line.setBackgroundColor(0xFFDDDDDD);
                rootView.addView(line, new LinearLayout.LayoutParams(-1, topLineHeight));
            }
            rootView.addView(makeCenterView(), new LinearLayout.LayoutParams(-1, -2));
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setGravity(gravity);
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
        showAfter();
    }

    protected void showAfter() {
    }

    public void dismiss() {
        dismissImmediately();
    }

    public void dismissImmediately() {
        if (dialog != null) dialog.dismiss();
    }

    public void onSubmit() {
        if (onItemPickListener != null && selectedIndex < items.size())
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
    }

    protected void onCancel() {
    }

    @Nullable
    protected View makeHeaderView() {
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setMinimumHeight(dp(topHeight));
        TextView cancel = text(cancelText, cancelTextSize), title = text("", titleTextSize), submit = text(submitText, submitTextSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancel();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit);
        return bar;
    }

    @NonNull
    protected View makeCenterView() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        final String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) names[i] = String.valueOf(items.get(i));
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(selectedIndex);
        wheel.setWrapSelectorWheel(canLoop);
        // The selected-text colour and divider thickness take effect only on Android 10 (API 29)
        // and up, because NumberPicker gained setTextColor and setSelectionDividerHeight there.
        // Even then, setTextColor colours every item, not just the selected one. Of lineConfig
        // only the thickness is used; its colour and ratio are dropped. AndroidPicker's own wheel
        // draws the selected colour and the configured line on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(selectedTextColor);
            wheel.setSelectionDividerHeight(lineVisible ? Math.round(lineConfig.getThick()) : 0);
        }
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedIndex = newVal;
                if (onSingleWheelListener != null) onSingleWheelListener.onWheeled(newVal, names[newVal]);
            }
        });
        LinearLayout box = new LinearLayout(activity);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.addView(wheel, new LinearLayout.LayoutParams(itemWidth, -2));
        return box;
    }

    private TextView text(CharSequence s, int sp) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        int p = dp(12);
        tv.setPadding(p, 0, p, 0);
        if (sp > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return tv;
    }

    private int dp(float v) {
        return Math.round(v * activity.getResources().getDisplayMetrics().density);
    }
}
