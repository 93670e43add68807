/*
 * Lists teachers by name and marks a single selected row with an icon and blue name text. The
 * selected position is stored in itemPosition, which getItemPosition sets, and each row compares
 * it with its own position when it binds; -1 means no row is selected.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.bean.CommentSelectTeacherBean;

import java.util.List;

public class TeacherAdapter extends BaseQuickAdapter<CommentSelectTeacherBean.DataBean, BaseViewHolder> {
    private int itemPosition = -1;

    public TeacherAdapter(int layoutResId, @Nullable List<CommentSelectTeacherBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentSelectTeacherBean.DataBean item) {
        helper.setText(R.id.tvTeacherName, item.getTeachers_name());

        // mark the selected teacher
        if (itemPosition == helper.getPosition()) {
            // The icon and blue colour are applied only to the row whose position matches
            // itemPosition.
            helper.getView(R.id.selectImg).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tvTeacherName, CommonUtil.getColor(R.color.blue));
        } else {
            helper.getView(R.id.selectImg).setVisibility(View.GONE);
            // Unselected rows go back to gray text and a hidden icon, which clears marks left on
            // recycled rows.
            helper.setTextColor(R.id.tvTeacherName, mContext.getResources().getColor(R.color.gray_two));
        }
    }

    /**
     * Stores the selected position only; rows already on screen keep their old marking until they
     * are bound again.
     */
    public void getItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
