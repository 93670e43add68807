/*
 * Renders open courses grouped under pinned headers, using one layout per view type. The
 * constructor registers the two layouts, and convert branches on the type the holder was created
 * with. Header rows show the group name and style themselves by whether they sit at the top of the
 * list. Data rows cast the entity's payload to OpenCourseBean and fill the cover, name, start-end
 * time and a coloured status badge. Rows must report TYPE_HEADER or TYPE_DATA as their item type,
 * because only those two have layouts.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.bean.PinnedHeaderEntity;

import java.util.List;

/**
 * The base class asks each entity for its item type and inflates the layout registered for it, so
 * headers and courses share one flat data list.
 */
public class OpenCourseAdapter extends BaseMultiItemQuickAdapter<PinnedHeaderEntity, BaseViewHolder>{

    public static final int TYPE_HEADER = 1; //定义头部
    public static final int TYPE_DATA = 2; //定义数据

    /**
     * The given list becomes the adapter's data; the layouts must be registered here, before any
     * row is bound.
     */
    public OpenCourseAdapter(List<PinnedHeaderEntity> data) {
        super(data);
        addItemType(TYPE_HEADER, R.layout.item_open_course_pinned_header);
        addItemType(TYPE_DATA, R.layout.item_open_course_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinnedHeaderEntity item) {
        // The view type comes from the entity at this position when the holder was created, so it
        // matches the branch taken for this item.
        switch (helper.getItemViewType()) {
            case TYPE_HEADER:
                View viewFirstTop = helper.getView(R.id.view_first_top);
                TextView tvIcon = helper.getView(R.id.tv_icon);
                // The row at layout position 0 gets an enabled icon and an invisible top view that
                // still holds its space. Every later header gets a disabled icon and a visible top
                // view, so only the first group looks different.
                int position = helper.getLayoutPosition();
                helper.setText(R.id.item_course_time, item.getPinnedHeaderName());
                tvIcon.setEnabled(position == 0 ? true : false);
                viewFirstTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                break;
            case TYPE_DATA:
                // The cast requires data rows to carry an OpenCourseBean; any other payload throws
                // ClassCastException while binding.
                OpenCourseBean data = (OpenCourseBean) item.getData();
                // The cover URL is built by CommonUtil.getImageUrl, and img_default is shown both
                // while it loads and if loading fails.
                ImageView imgCover = helper.getView(R.id.img_cover);
                TextView tvCourseName = helper.getView(R.id.item_course_name);
                TextView tvTime = helper.getView(R.id.item_time);
                TextView tvState = helper.getView(R.id.item_state);
                View liRoot = helper.getView(R.id.li_root);
                // 图片
                GlideApp.with(mContext)
                        .load(CommonUtil.getImageUrl(data.getCover()))
                        .placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .into(imgCover);
                // 课程名称
                TextViewUtils.setText(tvCourseName,data.getOpenCourseName());
                // 时间
                TextViewUtils.setText(tvTime,data.getStartTime() + "-" + data.getEndTime());
                // 状态 {"-1":"未开始","0":"已结束","1":"直播中","2":"即将开始"}
                switch (data.getStatus()){
                    // Each status gets its own icon, colour and label. Statuses -1 and 0 use gray
                    // text, and 1 and 2 use blue. A status outside these four matches no case, so
                    // the badge keeps the text, colour and icon this recycled view last held.
                    case -1:
                        Drawable drawableNotStar = mContext.getResources().getDrawable(R.mipmap.state_notstar);
                        // setCompoundDrawables draws a drawable only within bounds already set.
                        // The bounds are therefore set to the drawable's minimum size, and the
                        // factor of 1 leaves that size unchanged.
                        drawableNotStar.setBounds(0, 0, drawableNotStar.getMinimumWidth() * 1,
                                drawableNotStar.getMinimumHeight() * 1);
                        tvState.setCompoundDrawables(drawableNotStar, null, null, null);
                        // The colour is set on every branch, because a recycled row may have shown
                        // a status of the other colour.
                        tvState.setTextColor(mContext.getResources().getColor(R.color.state_gray_color));
                        tvState.setText("未开始");
                        break;
                    case 0:
                        Drawable drawableEnt = mContext.getResources().getDrawable(R.mipmap.state_ent);
                        drawableEnt.setBounds(0, 0, drawableEnt.getMinimumWidth() * 1,
                                drawableEnt.getMinimumHeight() * 1);
                        tvState.setCompoundDrawables(drawableEnt, null, null, null);
                        tvState.setTextColor(mContext.getResources().getColor(R.color.state_gray_color));
                        tvState.setText("已结束");
                        break;
                    case 1:
                        Drawable drawableLivein = mContext.getResources().getDrawable(R.mipmap.state_livein);
                        drawableLivein.setBounds(0, 0, drawableLivein.getMinimumWidth() * 1,
                                drawableLivein.getMinimumHeight() * 1);
                        tvState.setCompoundDrawables(drawableLivein, null, null, null);
                        tvState.setTextColor(mContext.getResources().getColor(R.color.state_blue_color));
                        tvState.setText("直播中");
                        break;
                    case 2:
                        Drawable drawableBegining = mContext.getResources().getDrawable(R.mipmap.state_begining);
                        drawableBegining.setBounds(0, 0, drawableBegining.getMinimumWidth() * 1,
                                drawableBegining.getMinimumHeight() * 1);
                        tvState.setCompoundDrawables(drawableBegining, null, null, null);
                        tvState.setTextColor(mContext.getResources().getColor(R.color.state_blue_color));
                        tvState.setText("即将开始");
                        break;
                }
                break;
        }
    }


}
