/*
 * Binds lesson rows for a course detail screen in MeetCourseDetailBaseActivity. Besides a lesson,
 * an item can carry a section header title id and a divider flag, or mark itself as an empty
 * placeholder. convert first toggles the header, the divider, and content versus the empty hint
 * from those fields. It then sets the lesson name colour and the cancel icon, the free tag on tab
 * 1000, the address on tab 1001, and finally the material button and free tag alignment through
 * showMaterial. The caller sets tabType, and taps reach the activity unless the listener filters
 * them out.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.dialog.MaterialDialog;

import java.util.ArrayList;

public class MeetLiveAdapter extends BaseQuickAdapter<LiveFace, BaseViewHolder> {
    private MeetCourseDetailBaseActivity activity;

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    int tabType;


    public MeetLiveAdapter(MeetCourseDetailBaseActivity activity) {
        super(R.layout.item_meet_recordlist, new ArrayList());
        this.activity = activity;
        this.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                LiveFace liveFace = (LiveFace) baseQuickAdapter.getItem(i);
                // Placeholders, cancelled lessons (delFlag 1) and every row on tab 1001 ignore
                // taps. Any other tap goes to onLiveClick.
                if (liveFace.isMeetIsEmpty() || liveFace.getDelFlag() == 1 || tabType == 1001) {
                    return;
                } else {
                    activity.onLiveClick(liveFace);
                }
            }
        });
    }

    protected void convert(BaseViewHolder holder, LiveFace item) {
        View content = holder.getView(R.id.li_content);
        View head = holder.getView(R.id.li_head);
        View divider = holder.getView(R.id.view_line);//分割线
        TextView tv_empty_hint = holder.getView(R.id.tv_empty_hint);
        View cancel = holder.getView(R.id.img_cancel);
        TextView tv_address = holder.getView(R.id.tv_address);
        TextView tv_date = holder.getView(R.id.detail_live_item_time);
        TextView tv_time = holder.getView(R.id.detail_live_item_name);
        TextView tv_free = holder.getView(R.id.tv_live_free);
        TextView tv_title = holder.getView(R.id.tv_head_title);

        divider.setVisibility(item.isMeetShowDivider() ? View.VISIBLE : View.GONE);
        // The header title id is passed to setText(int), so it is a string resource id. A value of
        // 0 or less hides the header.
        if (item.getMeetHeadTitleId() > 0) {
            head.setVisibility(View.VISIBLE);
            tv_title.setText(item.getMeetHeadTitleId());
        } else {
            head.setVisibility(View.GONE);
        }
        if (item.isMeetIsEmpty()) {
            content.setVisibility(View.GONE);
            tv_empty_hint.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.VISIBLE);
            tv_empty_hint.setVisibility(View.GONE);
            tv_time.setText(item.getLessonName());
            tv_date.setText(item.getLessonDate() + " " + item.getLessonTimeStart() + "-" + item.getLessonTimeEnd());
        }
        // The free tag is reset to INVISIBLE on each bind, so it keeps its space. It becomes
        // visible only on tab 1000, for a row that is neither a placeholder nor cancelled on tab
        // 1002, and whose free flag is 1.
        tv_free.setVisibility(View.INVISIBLE);
        if (item.isMeetIsEmpty()) {
            tv_time.setTextColor(activity.getResources().getColor(R.color.black));
            cancel.setVisibility(View.GONE);
        } else if (item.getDelFlag() == 1 && tabType == 1002) {
            tv_time.setTextColor(activity.getResources().getColor(R.color.gray_four));
            cancel.setVisibility(View.VISIBLE);
        } else {
            tv_time.setTextColor(activity.getResources().getColor(R.color.black));
            cancel.setVisibility(View.GONE);
            if (tabType == 1000 && item.getFreeFlag() == 1) tv_free.setVisibility(View.VISIBLE);
        }


        //直播地点
        if (tabType == 1001 && CheckUtil.isNotEmpty(item.getRemark())) {
            tv_address.setVisibility(View.VISIBLE);
            tv_address.setText("地址：" + item.getRemark());
        } else {
            tv_address.setVisibility(View.GONE);
        }
        showMaterial(holder, item);// 展示课件资料

    }


    /**
     * The button's visibility needs materialFlag 1 and buyFlag 1. The free tag is aligned to the
     * start when the button shows and to the end when it is gone. A click opens a MaterialDialog
     * for this lesson and the activity's class type id.
     */
    private void showMaterial(BaseViewHolder helper, LiveFace data) {
        SuperButton scBtn = (SuperButton) helper.getView(R.id.btn_material);
        TextView freeText = (TextView) helper.getView(R.id.tv_live_free);
        int visibility = data.getMaterialFlag() == 1 && activity.getmCourseDetail().getBuyFlag() == 1 ? View.VISIBLE : View.GONE;
        //混合布局，对其方式也不一样了
        freeText.setGravity(visibility == View.VISIBLE ? Gravity.START : Gravity.END);

        scBtn.setVisibility(visibility);
        scBtn.setShapeSolidColor(CommonUtil.getColor(R.color.blue)).setUseShape();
        scBtn.setOnClickListener(v ->
        {
            MaterialDialog dialog = MaterialDialog.newInstance(data.getLessonId(), activity.getClassTypeId());
            dialog.showDialog(activity.getSupportFragmentManager());
        });
    }
}
