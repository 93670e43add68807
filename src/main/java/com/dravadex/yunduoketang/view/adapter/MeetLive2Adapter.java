/*
 * Binds the lesson rows of a course detail screen. It reads the owning
 * MeetCourseDetailBaseActivity's course detail for purchase state and sends lesson taps and
 * material requests back to that activity. The caller sets tabType with setTabType. The tab
 * decides the status text for status 1, whether taps pass through, whether a cancelled label
 * replaces the status, and whether the address line shows. convert styles the status badge from
 * the lesson status, then the price badge from the free flag and purchase state, then the address
 * line, and finally the material button through showMaterial.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.drawable.Drawable;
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

public class MeetLive2Adapter extends BaseQuickAdapter<LiveFace, BaseViewHolder> {
    private MeetCourseDetailBaseActivity activity;

    /**
     * Changes only the field. Rows already bound keep their look until the caller refreshes the
     * adapter.
     */
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    int tabType;


    public MeetLive2Adapter(MeetCourseDetailBaseActivity activity) {
        // Starts with an empty list, so no rows appear until data is handed to the base adapter.
        super(R.layout.item_meet_2_recordlist, new ArrayList());
        this.activity = activity;
        setOnItemClickListener((baseQuickAdapter, view, i) -> {
            LiveFace liveFace = (LiveFace) baseQuickAdapter.getItem(i);
            // Taps are ignored for placeholder items, for cancelled lessons (delFlag 1), and for
            // every row while tabType is 1001. Any other tap goes to the activity's onLiveClick.
            if (liveFace.isMeetIsEmpty() || liveFace.getDelFlag() == 1 || tabType == 1001) {
                return;
            } else {
                activity.onLiveClick(liveFace);
            }
        });
    }

    protected void convert(BaseViewHolder holder, LiveFace item) {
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
            // Status 1 shows the today label on tab 1001 and the live label on every other tab.
            // Both use the blue badge and blue text for time, address and title.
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
            // Statuses 0 and 3 share one grey style. A status outside 0 to 3 matches no branch, so
            // the badge and texts keep whatever text and colours the recycled view had before.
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
            // This runs after the status branch. On tab 1002 a cancelled lesson keeps the colours
            // of its status, and only the badge text is replaced by the cancelled label.
            tv_name.setText(R.string.cancel_course2);
        }

        tv_title.setText(item.getLessonName());
        // The time line is the date, a space, then start-end. For example, a date D with a start
        // of 09:00 and an end of 10:30 gives "D 09:00-10:30".
        tv_time.setText(item.getLessonDate() + " " + item.getLessonTimeStart() + "-" + item.getLessonTimeEnd());

        //是否显示
        Integer buyFlag = activity.getmCourseDetail().getBuyFlag();//已购买时不显示

        // buyFlag is read from the activity's course detail on every bind. Free flags 1 and 2 show
        // their blue badge only when buyFlag is not 1. Any other free flag hides the badge
        // whatever buyFlag is.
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
        }  //直播地点
        // The address shows only on tab 1001 when the remark is non-empty. Its left icon is the
        // selected image for status 1 and the unselected image for any other status.
        if (tabType == 1001 && CheckUtil.isNotEmpty(item.getRemark())) {
            tv_address.setVisibility(View.VISIBLE);
            if (item.getStatus() == 1) {
                Drawable drawable = CommonUtil.getDrawable(R.mipmap.yd_icon_address_select);
                // setCompoundDrawables draws a drawable only within the bounds it already has, so
                // each icon is sized to its minimum width and height first.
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
     * The material button shows only when the lesson's materialFlag is 1 and the course's buyFlag
     * is 1. A click opens a MaterialDialog for this lesson id and the activity's class type id, on
     * the activity's support fragment manager. The listener is replaced on each bind, so it
     * captures the row's current lesson.
     */
    private void showMaterial(BaseViewHolder helper, LiveFace data) {
        SuperButton scBtn = (SuperButton) helper.getView(R.id.yd_dir_btn_material);
        int visibility = data.getMaterialFlag() == 1 && activity.getmCourseDetail().getBuyFlag() == 1 ? View.VISIBLE : View.GONE;
        scBtn.setVisibility(visibility);
        scBtn.setShapeSolidColor(CommonUtil.getColor(R.color.blue));
        scBtn.setOnClickListener(v -> {
            MaterialDialog.newInstance(data.getLessonId(), activity.getClassTypeId()).showDialog(activity.getSupportFragmentManager());
        });
    }
}
