/*
 * Shows search history entries, one name per row, from a list passed at construction that may be
 * null.
 */
package com.dravadex.yunduoketang.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.SearchHistory;

import java.util.List;

public class CourseSearchAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder>{

    public CourseSearchAdapter(@Nullable List<SearchHistory> data) {
        super(R.layout.item_course_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistory item) {
        // Only the entry's name is bound to the row.
        helper.setText(R.id.item_name, item.getName());
    }
}
