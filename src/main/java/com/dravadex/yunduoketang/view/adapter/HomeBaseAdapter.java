/*
 * Base quick adapter over untyped items that keeps a Context; its convert is empty, so rows are
 * created but nothing is bound to them.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeBaseAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    Context context;
    public HomeBaseAdapter(Context context, List<Object> data) {
        super(data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
