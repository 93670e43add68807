/*
 * Binds the lessons of a live module into rows for MeetLiveModuleLessonFragment. It takes purchase
 * state from that fragment's course detail, and its classTypeId and fragment manager for
 * materials. convert attaches the row click, then styles the status badge from the lesson status,
 * overlays the cancelled label on tab 1002, and shows the free or trial badge for unbought
 * courses. It also shows the address on tab 1001 and the material button. doActionPut and
 * doActionShow switch getItemCount between the fixed showCount and the full list. Each of them
 * refreshes the whole list.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.MeetLiveLessonBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.dialog.MaterialDialog;
import com.dravadex.yunduoketang.view.fragment.MeetLiveModuleLessonFragment;

import java.util.List;

public class MeetLiveLessonAdapter extends BaseQuickAdapter<MeetLiveLessonBean.DataBean, BaseViewHolder> {

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    /**
     * Read on each bind and on each click. setTabType does not refresh the rows, so the caller
     * must do that after changing tabs.
     */
    int tabType;
    //标记是否限制显示条目数
    private boolean ctrlCount = false;
    //最多显示条目数
    private int showCount = 10;
    /**
     * Holds the owning fragment. The click handling, the course detail, the class type id and the
     * fragment manager all come from it.
     */
    private MeetLiveModuleLessonFragment activity;

    public MeetLiveLessonAdapter(MeetLiveModuleLessonFragment meetLiveModuleLessonFragment, List<MeetLiveLessonBean.DataBean> list) {
        super(R.layout.item_meet_module_expandable_lv1, list);
        this.activity = meetLiveModuleLessonFragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, MeetLiveLessonBean.DataBean item) {
        // The listener is set on the row root on every bind, not through the base adapter's item
        // listener, so it captures this row's item. Taps are ignored for cancelled lessons
        // (delFlag 1) and on tab 1001, and there is no placeholder check here.
        holder.getView(R.id.meet_item_root).setOnClickListener(view -> {
            if (item.getDelFlag() == 1 || tabType == 1001) {
                return;
            } else {
                activity.onLiveClick(item);
            }
        });


        //地址
        TextView tv_address = holder.getView(R.id.yd_dir_tv_address);
        //直播状态
        SuperButton tv_name = holder.getView(R.id.yd_dir_tv_name);
        //单价
        SuperButton tv_price = holder.getView(R.id.yd_dir_tv_price);
        //标题
        TextView tv_title = holder.getView(R.id.yd_dir_tv_title);
        //时间
        TextView tv_time = holder.getView(R.id.yd_dir_tv_time);


        //直播状态设置
        if (item.getStatus() == 1) {//直播中
            // Status 1 shows the today label on tab 1001 and the live label elsewhere, in the blue
            // scheme. Statuses 0 and 3 share the grey style, and status 2 uses dark text on grey.
            // A status outside these matches no branch, so a recycled row keeps its previous
            // badge.
            if (tabType == 1001) {
                tv_name.setText(R.string.today_course2);
            } else {
                tv_name.setText(R.string.live_en);
            }
            //设置文字颜色
            tv_name.setShapeStrokeColor(CommonUtil.getColor(R.color.blue)).setShapeSolidColor(CommonUtil.getColor(R.color.black_live_course_datail_tv_blue)).setUseShape();
            tv_name.setTextColor(CommonUtil.getColor(R.color.blue));
            tv_time.setTextColor(CommonUtil.getColor(R.color.blue));
            tv_address.setTextColor(CommonUtil.getColor(R.color.blue));
            tv_title.setTextColor(CommonUtil.getColor(R.color.blue));
        } else if (item.getStatus() == 0 || item.getStatus() == 3) {//未直播
            tv_name.setText(R.string.future_course2);
            //设置文字颜色
            tv_name.setShapeStrokeColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money)).setShapeSolidColor(CommonUtil.getColor(R.color.select_gray)).setUseShape();
            tv_name.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
            tv_time.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
            tv_address.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));

            tv_title.setTextColor(CommonUtil.getColor(R.color.black_2a));

        } else if (item.getStatus() == 2) {//已直播
            tv_name.setText(R.string.history_course2);

            //设置文字颜色
            tv_name.setShapeStrokeColor(CommonUtil.getColor(R.color.black_2a)).setShapeSolidColor(CommonUtil.getColor(R.color.select_gray)).setUseShape();
            tv_name.setTextColor(CommonUtil.getColor(R.color.black_2a));
            tv_time.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
            tv_address.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));

            tv_title.setTextColor(CommonUtil.getColor(R.color.black_2a));
        }


        //取消
        if (item.getDelFlag() == 1 && tabType == 1002) {
            // This runs after the status styling. The cancelled label replaces only the badge text
            // and keeps the status colours.
            tv_name.setText(R.string.cancel_course2);
        }

        tv_title.setText(item.getLessonName());
        tv_time.setText(item.getLessonDate() + " " + item.getLessonTimeStart() + "-" + item.getLessonTimeEnd());

        //是否显示
        Integer buyFlag = activity.getmCourseDetail().getBuyFlag();//已购买时不显示

        // For example, free flag 2 with buyFlag 0 shows the blue 试听 badge, while the same lesson
        // with buyFlag 1 hides it. A free flag of 0 hides the badge whatever buyFlag is.
        switch (item.getFreeFlag()) {
            case 1://免费
                tv_price.setVisibility(buyFlag == 1 ? View.GONE : View.VISIBLE);
                tv_price.setText("免费");
                tv_price.setTextColor(CommonUtil.getColor(R.color.blue));
                tv_price.setShapeStrokeColor(CommonUtil.getColor(R.color.blue)).setShapeSolidColor(CommonUtil.getColor(R.color.black_live_course_datail_tv_blue)).setUseShape();
                break;
            case 2://试听
                tv_price.setVisibility(buyFlag == 1 ? View.GONE : View.VISIBLE);
                tv_price.setText("试听");
                tv_price.setTextColor(CommonUtil.getColor(R.color.blue));
                tv_price.setShapeStrokeColor(CommonUtil.getColor(R.color.blue)).setShapeSolidColor(CommonUtil.getColor(R.color.black_live_course_datail_tv_blue)).setUseShape();
                break;
            default:
                tv_price.setVisibility(View.GONE);
                break;
        }

        //直播地点
        if (tabType == 1001 && CheckUtil.isNotEmpty(item.getRemark())) {
            // The address is shown only on tab 1001 with a non-empty remark. Status 1 gets the
            // selected icon and any other status the unselected one.
            tv_address.setVisibility(View.VISIBLE);
            if (item.getStatus() == 1) {
                Drawable drawable = CommonUtil.getDrawable(R.mipmap.yd_icon_address_select);
                // setCompoundDrawables needs the drawable's bounds set beforehand, so the icon is
                // sized to its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_address.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = CommonUtil.getDrawable(R.mipmap.yd_icon_address_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_address.setCompoundDrawables(drawable, null, null, null);
            }
            tv_address.setText("地址：" + item.getRemark());
        } else {
            tv_address.setVisibility(View.GONE);
        }


        showMaterial(holder, item);//显示资料

    }

    /**
     * The button shows only for materialFlag 1 on a bought course (buyFlag 1). A click converts
     * the lesson id to text for MaterialDialog.newInstance, along with the fragment's classTypeId,
     * and shows the dialog on the fragment's getFragmentManager().
     */
    private void showMaterial(BaseViewHolder helper, MeetLiveLessonBean.DataBean data) {
        SuperButton scBtn = (SuperButton) helper.getView(R.id.yd_dir_btn_material);
        int visibility = data.getMaterialFlag() == 1 && activity.getmCourseDetail().getBuyFlag() == 1 ? View.VISIBLE : View.GONE;
        scBtn.setVisibility(visibility);
        scBtn.setShapeSolidColor(CommonUtil.getColor(R.color.blue)).setUseShape();
        scBtn.setOnClickListener(v -> {
            MaterialDialog dialog = MaterialDialog.newInstance(data.getLessonId() + "", activity.classTypeId);
            dialog.showDialog(activity.getFragmentManager());
        });
    }


    @Override
    public int getItemCount() {
        // When ctrlCount is true the row count is showCount, which is 10. Otherwise it is the
        // superclass count.
        if (ctrlCount) {
            return showCount;
        } else {
            return super.getItemCount();
        }
    }

    //只显示部分
    public void doActionPut() {
        // Setting the flag alone would not redraw anything. notifyDataSetChanged rebinds every row
        // so the list is cut to showCount.
        ctrlCount = true;
        this.notifyDataSetChanged();
    }

    //显示全部
    public void doActionShow() {
        // Clearing the flag and refreshing brings getItemCount back to the superclass count, so
        // every lesson is shown again.
        ctrlCount = false;
        this.notifyDataSetChanged();
    }


}
