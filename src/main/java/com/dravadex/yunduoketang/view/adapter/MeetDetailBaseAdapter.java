/*
 * Hosts arbitrary prebuilt Views as list rows. Each bind clears the row's ll_root container and
 * adds the item View into it.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;

import java.util.List;

public class MeetDetailBaseAdapter extends BaseQuickAdapter<View, BaseViewHolder> {

    Context context;

    public MeetDetailBaseAdapter(Context context, List<View> data) {
        super(R.layout.yunduo_meet_detail_list_item, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, View item) {
        helper.setIsRecyclable(false);//防止复用导致条目显示重复的View
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        ll_root.removeAllViews();
        // A View can have only one parent, so the item must not already be attached elsewhere when
        // it is added here.
        ll_root.addView(item);
    }
}
