/*
 * Fills each row of the directory item layout with the same fixed name, title and time texts,
 * ignoring the String item. It also registers the row root as a child-click target, so taps on the
 * root go to the adapter's item-child click listener.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;

import java.util.ArrayList;

public class DirectoryMode2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public DirectoryMode2Adapter(Context context, ArrayList<String> list) {
        super(R.layout.yunduo_live_couser_details_directory_item,list);

        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // Clicks on item_course_root are passed to the adapter's child-click listener, not handled
        // here.
        helper.addOnClickListener(R.id.item_course_root);
        helper.setText(R.id.yd_dir_tv_name,
                "xx");
        helper.setText(R.id.yd_dir_tv_title, "xxxxxxxxxxx");
        helper.setText(R.id.yd_dir_tv_time, "xxxxxxxxxx");


    }
}
