/*
 * Bottom sheet that lists items of any type T, one row per item labelled by its position, and
 * reports the tapped item. showDialog stores the list and shows the dialog, and onCreateView sizes
 * the window to half the screen height and loads the stored list into a ReplayAdapter. Tapping a
 * row records that item and its row in positions, notifies the ClickListener and dismisses. On a
 * later showing of the same instance, that row is drawn in blue with the ic_replay_choice icon
 * tinted blue. It uses the framework android.app DialogFragment and FragmentManager, not the
 * androidx ones.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReplayDialog<T> extends DialogFragment {
    /**
     * Set by showDialog and read once in onCreateView; changing it after the view exists does not
     * update the list.
     */
    public List<T> data;
    private ClickListener<T> clickListener;
    /**
     * Holds at most one entry, the last tapped item mapped to its row, and is cleared before each
     * new pick. Lookups rely on T's equals and hashCode.
     */
    private Map<T, Integer> positions = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_replay, container, false);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recylerview);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);//设置窗口背景透明
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        // Half the display height: a 1920 px tall display gives a 960 px window.
        params.height = (int) (point.y * 0.5);
        window.setAttributes(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ReplayAdapter replayAdapter = new ReplayAdapter();
        recyclerView.setAdapter(replayAdapter);
        // data must be set through showDialog before the view is created. If it is not, the list
        // stays empty.
        if (data != null) replayAdapter.addData(data);
        return v;
    }

    /**
     * The list is stored even when the dialog is already showing, but the visible rows are not
     * refreshed then, because onCreateView does not run again.
     */
    public void showDialog(FragmentManager manager, List<T> mData) {
        this.data = mData;
        if (ReplayDialog.this.getDialog() != null && ReplayDialog.this.getDialog().isShowing()) return;
        ReplayDialog.this.show(manager, "ReplayDialog");
    }

    public void setListener(ClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    private class ReplayAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        ReplayAdapter() {
            super(R.layout.item_replay);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // Captured at bind time; the click handler stores this value, not the position at
            // click time.
            int adapterPosition = helper.getAdapterPosition();
            TextView tv = helper.getView(R.id.tv_replay);
            Integer integer = positions.get(item);
            // The highlight is applied only when both the item and its row match the stored pick.
            // Rows that do not match are restored to the look the row had when first bound.
            if (tv.getTag() == null) tv.setTag(new Object[]{tv.getTextColors(), tv.getCompoundDrawables()});
            // A missing entry yields null and goes to the restore branch; otherwise the Integer is
            // unboxed and compared with this row.
            if (integer != null && integer == adapterPosition) {
                helper.setTextColor(R.id.tv_replay, CommonUtil.getColor(R.color.blue));
                Drawable drawable = CommonUtil.getDrawable(R.mipmap.ic_replay_choice);
                Drawable wrap = DrawableUtils.tintDrawableWithDefault(drawable,ColorStateList.valueOf(CommonUtil.getColor(R.color.blue)));
                tv.setCompoundDrawablesWithIntrinsicBounds(null,null,wrap,null);
            } else {
                Object[] original = (Object[]) tv.getTag();
                Drawable[] drawables = (Drawable[]) original[1];
                tv.setTextColor((ColorStateList) original[0]);
                tv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
            // Labels count from 1: layout position 0 shows 视频回放片段1.
            tv.setText(String.format(Locale.CHINA, "视频回放片段%s", helper.getLayoutPosition() + 1));
            // clickListener is called without a null check, so setListener has to be called before
            // the first tap; dismiss runs after the callback.
            helper.itemView.setOnClickListener(v -> {
                positions.clear();
                positions.put(item, adapterPosition);
                clickListener.onClick(item);
                dismiss();
            });
        }
    }

    public interface ClickListener<T> {
        void onClick(T replay);
    }

    public interface OnReplayClickListener<T> extends ClickListener<T> {
        void onReplayItemClick(T replay);

        /**
         * Lets callers implement only onReplayItemClick; each onClick from the dialog is forwarded
         * to it.
         */
        default void onClick(T replay) { onReplayItemClick(replay); }
    }
}
