/*
 * Binds a schedule list that mixes two row kinds: type 1 rows show a day header with the formatted
 * date, weekday and lesson count, and type 2 rows show one lesson or an empty-day hint. Each row's
 * view type picks its branch in convert, which reads the wrapped CourseScheduleBean and sets
 * texts, visibility and icons. For lessons, inBetween compares the current clock with the lesson's
 * start and end to choose the status label and its colour, so a label reflects the moment the row
 * is bound and changes only when it is bound again.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseScheduleBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.bean.TimeTablePinnedHeaderEntity;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;
import com.dravadex.yunduoketang.view.typeEnum.CourseTypeEnum;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeTableHeadAdapter extends BaseHeaderAdapter<TimeTablePinnedHeaderEntity<CourseScheduleBean>> {

    public TimeTableHeadAdapter(List<TimeTablePinnedHeaderEntity<CourseScheduleBean>> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        // The numbers registered here must match the item types the entities report, since convert
        // switches on the same 1 and 2.
        addItemType(1, R.layout.item_itmetable_pinned_header);
        addItemType(2, R.layout.item_timetable_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeTablePinnedHeaderEntity<CourseScheduleBean> item) {

        switch (helper.getItemViewType()) {
            case 1:
                TextView tvDate = helper.getView(R.id.tv_date);
                TextView tvClassNum = helper.getView(R.id.tv_class_num);

                Date date = item.getHeadDate();
                TextViewUtils.setText(tvDate, new StringBuffer()
                        .append(DateUtil.getStringYMDfromDate(date))
                        .append(" ")
                        .append(DateUtil.getWeekOfYMD(date)).toString());
                // A count of zero or less hides the line rather than showing a zero count;
                // visibility is set in both branches because a recycled view keeps the last row's
                // state.
                if (item.getClassNum() > 0) {
                    tvClassNum.setVisibility(View.VISIBLE);
                    TextViewUtils.setText(tvClassNum, "今日课次:" + item.getClassNum() + "节");
                } else {
                    tvClassNum.setVisibility(View.GONE);
                }
                break;
            case 2:
                View tvEmptyHint = helper.getView(R.id.tv_empty_hint);
                View liContent = helper.getView(R.id.li_content);

                TextView tvName = helper.getView(R.id.tv_name);
                TextView tvTime = helper.getView(R.id.tv_time);
                TextView tvAddress = helper.getView(R.id.tv_address);

                TextView imgZbIcon = helper.getView(R.id.img_zb_icon);
                ImageView imgTeacherIcon = helper.getView(R.id.img_teacher_icon);
                TextView tvTeacherName = helper.getView(R.id.tv_teacher_name);
                SuperButton sbState = helper.getView(R.id.sb_state);

                CourseScheduleBean courseScheduleBean = item.getData();

                // An empty bean still takes up a row: only the hint shows, the detail block is
                // hidden and no lesson fields are read.
                if (courseScheduleBean.isEmpty()) {
                    tvEmptyHint.setVisibility(View.VISIBLE);
                    liContent.setVisibility(View.GONE);
                } else {
                    tvEmptyHint.setVisibility(View.GONE);
                    liContent.setVisibility(View.VISIBLE);

                    TextViewUtils.setText(tvName,courseScheduleBean.getName());

                    // Start and end are each passed through DateUtil's hour-minute helper and
                    // joined by a dash.
                    StringBuffer tmp = new StringBuffer()
                            .append(DateUtil.getHMFromDateStr(courseScheduleBean.getStartTime()))
                            .append("-").append(DateUtil.getHMFromDateStr(courseScheduleBean.getEndTime()));
                    TextViewUtils.setText(tvTime, tmp.toString());

                    String address = courseScheduleBean.getClassroom();
                    // A blank classroom hides the address line instead of showing empty text.
                    if (CheckUtil.isNotEmpty(address)) {
                        tvAddress.setVisibility(View.VISIBLE);
                        TextViewUtils.setText(tvAddress, address);
                    } else {
                        tvAddress.setVisibility(View.GONE);
                    }

                    CourseTypeEnum courseTypeEnum = CourseTypeEnum.getTypeEnumByName(courseScheduleBean.getType());
                    // Live and meeting types each get their own badge; any other result of the
                    // lookup falls through to the face-to-face image.
                    imgZbIcon.setBackgroundResource(courseTypeEnum==CourseTypeEnum.TEACH_METHOD_LIVE ? R.mipmap.tb_zhibo :
                            courseTypeEnum==CourseTypeEnum.TEACH_METHOD_MEET ? R.mipmap.yiduiyi :
                                    R.mipmap.tb_mianshou);

                    // Loads the teacher avatar cropped to a circle, showing the default head image
                    // until the load completes.
                    GlideApp.with(mContext)
                            .load(CommonUtil.getImageUrl(courseScheduleBean.getTeacherPic()))
                            .placeholder(R.mipmap.head_big)
                            .fitCenter()
                            .transform(new GlideCircleTransform())
                            .into(imgTeacherIcon);

                    TextViewUtils.setText(tvTeacherName, "主讲教师：" + courseScheduleBean.getTeacherName());


                    String curState = "";
                    // The result is -1, 0 or 1 for now being before, during or after the lesson.
                    int inBetween = inBetween(DateUtil.getYMDHMFromDate(courseScheduleBean.getStartTime()),
                                              DateUtil.getYMDHMFromDate(courseScheduleBean.getEndTime()));

                    int color = 0;
                    // In the ongoing case only live, meeting and face-to-face types get a label;
                    // any other type keeps the empty text while still using blue.
                    switch(inBetween){
                        case -1:
                            color = mContext.getResources().getColor(R.color.timetable_item_text_color);
                            curState = "未开始";
                            break;
                        case 0:
                            color = mContext.getResources().getColor(R.color.blue);
                            if(courseTypeEnum==CourseTypeEnum.TEACH_METHOD_LIVE ||
                                    courseTypeEnum==CourseTypeEnum.TEACH_METHOD_MEET){
                                curState = "直播中";
                            }else if(courseTypeEnum==CourseTypeEnum.TEACH_METHOD_FACE){
                                curState = "上课中";
                            }
                            break;
                        case 1:
                            color = mContext.getResources().getColor(R.color.timetable_item_text_color);
                            curState = "已结束";
                            break;
                    }

                    // One colour drives both the text and the outline, and setUseShape is called
                    // after the setters so the shape is applied with the new stroke colour.
                    sbState.setTextColor(color);
                    sbState.setShapeStrokeColor(color);
                    sbState.setText(curState);
                    sbState.setUseShape();
                }
                break;
        }
    }


    /**
     * strDate是否处于时间间隔sta 和end之间。
     *
     * @param sta 开始时间
     * @param end 结束时间
     * @return 返回-1表示strDate在sta之前返回
     * 0表示strDate在sta和end之间 返回 1 表示strDate在end之后
     */
    private int inBetween(Date sta, Date end) {
        // The time compared is the current time when the method runs, not a passed-in date; a
        // moment equal to either bound counts as in progress. For a lesson from 9:00 to 10:00,
        // calling at 8:59 gives -1, at 9:00 or 10:00 gives 0, and at 10:01 gives 1.
        Calendar strDate = Calendar.getInstance();
        Calendar staCal = Calendar.getInstance();
        staCal.setTime(sta);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(end);
        if (strDate.getTimeInMillis() < staCal.getTimeInMillis()) {
            return -1;
        } else if (strDate.getTimeInMillis() > endCal.getTimeInMillis()) {
            return 1;
        } else {
            return 0;
        }
    }
}
