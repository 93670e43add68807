/*
 * Binds teacher records into rows of one item layout, in one of two modes chosen by isMeet.
 * Booking mode shows lessons taught, bookable hours and a booking button. Plain mode shows course
 * and enrolment counts and hides the button. When setFixation(true) is set, the row count is
 * capped at MAX_CAN_SEE_NUMBER, so a long list shows only its first entries. The setters only
 * change fields and never refresh the list, so a shown list must be notified after its mode or cap
 * changes.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;

import java.util.List;

public class FamousTeacherViewAdapter extends BaseQuickAdapter<MeetTeacherBean, BaseViewHolder> {
    MeetCourseDetailBaseActivity baseActivity;
    /**
     * Row cap, applied only while isFixation is true; defaults to 8.
     */
    private int MAX_CAN_SEE_NUMBER = 8;
    private boolean isMeet;
    private boolean isFixation;
    private int mType;

    /**
     * Starts with an empty data set; mType decides whether booking mode updates the button's label
     * and enabled state.
     */
    public FamousTeacherViewAdapter(MeetCourseDetailBaseActivity baseActivity, int type, boolean isMeet) {
        super(R.layout.yunduo_detail_teacher_item, null);
        this.isMeet = isMeet;
        this.baseActivity = baseActivity;
        this.mType = type;
    }


    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    /**
     * This form leaves isMeet false and mType 0, so every row uses the plain course and enrolment
     * layout.
     */
    public FamousTeacherViewAdapter(MeetCourseDetailBaseActivity baseActivity, List<MeetTeacherBean> list) {
        super(R.layout.yunduo_detail_teacher_item, list);
        this.baseActivity = baseActivity;
    }

    public void setFixation(boolean fixation) {
        isFixation = fixation;
    }

    /**
     * mType stays 0 here, so in booking mode convert shows the button but leaves its text and
     * enabled state untouched.
     */
    public FamousTeacherViewAdapter(MeetCourseDetailBaseActivity baseActivity, List<MeetTeacherBean> list, boolean isMeet) {
        super(R.layout.yunduo_detail_teacher_item, list);
        this.isMeet = isMeet;
        this.baseActivity = baseActivity;
    }

    public void setMeet(boolean meet) {
        isMeet = meet;
    }

    public void setMAX_CAN_SEE_NUMBER(int MAX_CAN_SEE_NUMBER) {
        this.MAX_CAN_SEE_NUMBER = MAX_CAN_SEE_NUMBER;
    }

    public int getMAX_CAN_SEE_NUMBER() {
        return MAX_CAN_SEE_NUMBER;
    }

    @Override
    public int getItemCount() {
        // Example: with the cap at 8, 12 records report 8 rows, while 5 records fall through to
        // the base count.
        if (isFixation) {
            if (getData().size() > MAX_CAN_SEE_NUMBER) {
                return MAX_CAN_SEE_NUMBER;
            } else {
                return super.getItemCount();
            }
        } else {
            return super.getItemCount();
        }

    }

    @Override
   protected void convert(BaseViewHolder helper, MeetTeacherBean item) {
        // The button is fetched in both modes so its visibility is always set; a recycled row
        // would otherwise keep the previous state.
        TextView txClick = helper.getView(R.id.yd_detail_teacher_item_txClick);
        if (isMeet) {
            txClick.setVisibility(View.VISIBLE);
            helper.setText(R.id.yd_detail_teacher_item_courseNext, "上课次数" + item.getFinishedMeetLesson());//上课次数
            helper.setText(R.id.yd_detail_teacher_item_courseHour, "可约课时" + item.getCanMeetCount());//可约课时
            // Only types 1000 and 1001 drive the button's label, enabled state and background;
            // other types keep whatever the view already had.
            if (mType == 1000 || mType == 1001) {
                // A positive bookable count enables the button on a blue background; zero or less
                // disables it and turns it grey.
                if (item.getCanMeetCount() > 0) {
                    txClick.setText("去约课");
                    txClick.setEnabled(true);
                    CommonUtil.setGradientDrawable(txClick, R.color.blue);
                } else {
                    txClick.setText("已约满");
                    txClick.setEnabled(false);
                    CommonUtil.setGradientDrawable(txClick, R.color.gray_four);
                }
            }
            // Marks the button as a child click target, so the base adapter's child-click listener
            // gets taps on it with the row position.
            helper.addOnClickListener(R.id.yd_detail_teacher_item_txClick);
        } else {
            txClick.setVisibility(View.GONE);
            helper.setText(R.id.yd_detail_teacher_item_courseNext, "开课" + item.getCourseCount());//开课次数
            helper.setText(R.id.yd_detail_teacher_item_courseHour, "招生" + item.getStuCount());
        }
        // Falls back to the large default head image when the URL fails to load.
        GlideApp.with(mContext)
                .load(item.getHeadpicUrl())
                .error(R.mipmap.head_big2)
                .into((ImageView) helper.getView(R.id.yd_detail_teacher_item_rImage));
        helper.setText(R.id.yd_detail_teacher_item_teacherName, item.getName());
    }
}
