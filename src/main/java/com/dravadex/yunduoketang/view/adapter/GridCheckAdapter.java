/*
 * Shows a grid of options, each drawn as a CheckBox, where at most one option carries a mark at a
 * time. A tap stores its position in mPosition and calls checked. checked clears every other item,
 * gives the tapped one either the checked or the activated flag, and redraws every row. Repeated
 * taps on one item alternate between the two flags. getCheckedType turns the flags of the last
 * tapped item into a type code for the caller.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.bean.GridCheckItem;

import java.util.ArrayList;

import javax.inject.Inject;

public class GridCheckAdapter extends RecyclerView.Adapter<GridCheckAdapter.GridHolder> {
    /**
     * Internal copy of the options; setData copies into it and does not keep the caller's list.
     */
    protected ArrayList<GridCheckItem> mDatas = new ArrayList<>();
    /**
     * Last tapped position; it starts at 0 and is not reset by reset or setData, so getCheckedType
     * reads the first item until a tap.
     */
    protected int mPosition = 0;
    protected boolean mOnBind = false;
    protected boolean mSingleCheck = false;
    protected Fragment mFragment;
    protected ArrayList<GridCheckItem> mCheckedList = new ArrayList<>();

    @Inject
    public GridCheckAdapter(Fragment fragment) {
        mFragment = fragment;
    }

    public void setSingleCheck(boolean singleCheck) {
        mSingleCheck = singleCheck;
    }

    /**
     * Needs at least one item, since get throws on an empty list. An image item of type 1005 maps
     * to 1003 when activated and 1002 otherwise; any other item returns its own type.
     */
    public int getCheckedType() {
        GridCheckItem item = mDatas.get(mPosition);
        int type = item.getType();
        if (item.getImage() != null && item.getType() == 1005) {
            if (item.isActivited()) {
                type = 1003;
            } else {
                type = 1002;
            }
        }
        return type;
    }

    /**
     * Checks only the first item and unchecks the rest; activated flags and mPosition stay as they
     * are.
     */
    public void reset() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (i == 0) {
                mDatas.get(i).setChecked(true);
            } else {
                mDatas.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }


    public ArrayList<GridCheckItem> getCheckList() {
        return mCheckedList;
    }

    @Override
    public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mFragment.getActivity().getLayoutInflater().inflate(R.layout.item_course_sort, parent, false);
        return new GridHolder(v);
    }

    @Override
    public void onBindViewHolder(GridHolder holder, int position) {
        // mOnBind is true only while the holder applies an item's state.
        mOnBind = true;
        holder.setData(mDatas.get(position));
        mOnBind = false;
    }

    public void setData(ArrayList<GridCheckItem> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Every other item loses both flags, and the tapped one gets exactly one: checked when
     * isActived is false, activated when true. Example: checked(2, true) leaves item 2 activated
     * but unchecked.
     */
    public void checked(int positon, boolean isActived) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (i != positon) {
                mDatas.get(i).setChecked(false);
                mDatas.get(i).setActivited(false);
            } else {
                mDatas.get(i).setChecked(!isActived);
                mDatas.get(i).setActivited(isActived);
            }
        }
        notifyDataSetChanged();
    }

    public class GridHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_course_sort_checkbox)
        CheckBox name;

        GridHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.item_course_sort_checkbox)
        void click(CheckBox cb) {
            int position = getAdapterPosition();
            mPosition = position;
            GridCheckItem item = mDatas.get(position);
            // A checked item becomes activated, and an activated or plain item becomes checked, so
            // taps go checked, activated, checked.
            if (item.isChecked()) {
                checked(position, true);
            } else if (item.isActivited()) {
                checked(position, false);
            } else {
                checked(position, false);
            }
        }

        public void setData(GridCheckItem data) {
            // Background and text colour come from state lists, so the checked and activated
            // states set below pick the styling.
            StateListDrawable bg = CommonUtil.newSelector(R.drawable.radio_back_normal, R.drawable.radio_back_select,
                    R.drawable.radio_back_select, R.drawable.radio_back_select);
            ColorStateList textColor = CommonUtil.createColorStateList(CommonUtil.getColor(R.color.gray_four), CommonUtil.getColor(R.color.blue), CommonUtil.getColor(R.color.blue), CommonUtil.getColor(R.color.blue));
            name.setTextColor(textColor);
            name.setBackground(bg);
            name.setText(data.getName());
            if (data.getImage() != null) {
                // setCompoundDrawables draws with the drawable's existing bounds rather than its
                // intrinsic size.
                name.setCompoundDrawables(null, null, data.getImage(), null);
            } else {
                // Clears any image left from a recycled row.
                name.setCompoundDrawables(null, null, null, null);
            }
            name.setChecked(data.isChecked());
            name.setActivated(data.isActivited());
        }
    }
}
