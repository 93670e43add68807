/*
 * Renders a two-level expandable course outline in one flat list: chapter rows (VideoCourseBean)
 * and lecture rows (YunduoLecture) share the adapter's data, and their view types are matched to
 * layouts in the constructor. Tapping a chapter expands or collapses its lectures through
 * BaseQuickAdapter and flips an up or down arrow drawn from the show and hide drawables. Lecture
 * rows show the file type, a study-progress label, a free or trial tag and the video length.
 * Progress is shown only when the owning activity's course detail reports buyFlag 1. The separate
 * videoList of chapters lets getUnFinishVideo pick a lecture to resume and lets a lecture tap find
 * its chapter before it is passed to the activity's onVideoClick.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.typeEnum.VideoFileTypeEnum;

import java.util.List;

public class MeetVideo2Adapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * entity 类型 :
     * 0: 章节; 1: 课时
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LECTURE = 1;
    /**
     * The activity supplies the course detail read on every lecture bind and receives lecture
     * taps.
     */
    private MeetCourseDetailBaseActivity activity;
    /**
     * Chapter list kept apart from the flat item list; lecture taps index it with each lecture's
     * parent position.
     */
    List<VideoCourseBean> videoList;

    /**
     * provide the basic item layouts and relation of viewType and layoutRes
     *
     * @param data
     */
    public MeetVideo2Adapter(MeetCourseDetailBaseActivity mContext, List<MultiItemEntity> data, List<VideoCourseBean> videoCourseBeanList) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_video_2_expandable_lv0);
        addItemType(TYPE_LECTURE, R.layout.item_video_2_expandable_lv1);

        this.activity = mContext;
        videoList = videoCourseBeanList;

        // setCompoundDrawables draws a drawable at its own bounds, so both arrows get bounds here
        // once and can be reused on every bind.
        show = activity.getResources().getDrawable(R.mipmap.xigrig_up);
        hide = activity.getResources().getDrawable(R.mipmap.xigrig_down);
        show.setBounds(0, 0, show.getMinimumWidth(), show.getMinimumHeight());//使图标显示的大小
        hide.setBounds(0, 0, hide.getMinimumWidth(), hide.getMinimumHeight());//使图标显示的大小
    }

    /**
     * Returns {chapter, lecture} for the first lecture, in list order, whose study status is not 3
     * (finished). If every lecture is finished, it falls back to the first lecture of the first
     * chapter. Returns null when there are no chapters or the first has no lectures.
     */
    public Object[] getUnFinishVideo() {


        // The search runs chapter by chapter, then lecture by lecture: with chapter 0 lectures at
        // status 3 and 3 and chapter 1 at 3 and 2, it returns chapter 1 and its second lecture.
        if (CheckUtil.isEmpty(videoList)) return null;
        for (int i = 0; i < videoList.size(); i++) {
            for (int j = 0; j < videoList.get(i).getLectures().size(); j++) {
                if (videoList.get(i).getLectures().get(j).getStudyStatus() != 3)
                    return new Object[]{videoList.get(i), videoList.get(i).getLectures().get(j)};
            }
        }

        if (CheckUtil.isNotEmpty(videoList) && CheckUtil.isNotEmpty(videoList.get(0).getLectures())) {
            // This fallback needs a lecture in the first chapter; without one, null is returned.
            return new Object[]{videoList.get(0), videoList.get(0).getLectures().get(0)};
        } else {
            return null;
        }

    }


    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {

        // The view type tells which layout was inflated, so the item can be cast to the matching
        // bean.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final TextView item_course_type_name = helper.getView(R.id.item_course_type_name);
                final VideoCourseBean course = (VideoCourseBean) item;


                TextViewUtils.setText(item_course_type_name, course.getChapterName());


                // A chapter without sub-items is always bound with the down arrow, whatever its
                // expanded flag says.
                Drawable iconDrawable = hide;

                if (course.hasSubItem())
                    iconDrawable = course.isExpanded() ? show : hide;
                item_course_type_name.setCompoundDrawables(null, null, iconDrawable, null);



                helper.getView(R.id.li_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // An exception from expanding or collapsing is printed and otherwise
                        // ignored.
                        try {
                            if (course.hasSubItem()) {
                                // The position is read at tap time, not bind time, because
                                // expanding or collapsing earlier chapters shifts this row's place
                                // in the list.
                                int pos = helper.getAdapterPosition();
                                if (course.isExpanded()) {


                                    collapse(pos, true);


                                } else {


                                    expand(pos, true);


                                }
                            } else {


                                // With no lecture rows to insert or remove, only the flag flips
                                // and the arrow is swapped directly on the view.
                                course.setExpanded(course.isExpanded() ? false : true);

                                Drawable iconDrawable = course.isExpanded() ? show : hide;
                                item_course_type_name.setCompoundDrawables(null, null, iconDrawable, null);


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                break;
            case TYPE_LECTURE:
                SuperButton type = helper.getView(R.id.yd_dir_tv_type);
                SuperButton freeFlag = helper.getView(R.id.yd_dir_tv_price);
                TextView title = helper.getView(R.id.yd_dir_tv_title);
                TextView percent = helper.getView(R.id.yd_dir_tv_percent);
                TextView time = helper.getView(R.id.yd_dir_tv_time);
                final YunduoLecture lecture = (YunduoLecture) item;

                VideoFileTypeEnum typeEnum = VideoFileTypeEnum.getTypeEnumByName(lecture.getFileType());

                // File types not matched below keep the type_no label.
                int typeId = R.string.type_no;
                switch (typeEnum) {
                    case FILE_TYPE_VIDEO:
                        typeId = R.string.type_video;
                        break;
                    case FILE_TYPE_FLASH:
                        typeId = R.string.type_flash;
                        break;
                    case FILE_TYPE_AUDIO:
                        typeId = R.string.type_voice;
                        break;
                    case FILE_TYPE_PPT:
                        typeId = R.string.type_ppt;
                        break;
                    case FILE_TYPE_DOC:
                        typeId = R.string.type_doc;
                        break;
                    case FILE_TYPE_TEST:
                        typeId = R.string.type_test;
                        break;
                }

                type.setText(typeId);

                // A buyFlag of 1 turns on the progress label; any other value hides it and, below,
                // lets the free or trial tag show.
                Integer buyFlag = activity.getmCourseDetail().getBuyFlag();

                if (buyFlag == 1) {
                    boolean isPlaying = lecture.isPlaying();

                    String percentStr = "";
                    boolean showFlag = true;
                    // A lecture that is playing gets a visible but empty label; otherwise status 1
                    // hides it, 2 reads as started, 3 as finished, and any other value as not
                    // studied.
                    if (!isPlaying) {

                        switch (lecture.getStudyStatus()) {
                            case 1:
                                showFlag = false;
                                break;
                            case 2:
                                percentStr = "已学";
                                if ("video".equalsIgnoreCase(lecture.getFileType())) {


                                    // The stored percent is parsed and capped at 100: "85.5" gives
                                    // "已学85.5%", "120" gives "已学100.0%", and text that won't parse
                                    // leaves 0 and gives "已学0.0%".
                                    String percent1 = lecture.getVideoLeanPercent();
                                    float leanPercent = 0;
                                    try {
                                        leanPercent = Float.parseFloat(percent1);
                                        leanPercent = (leanPercent > 100 ? 100 : leanPercent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    percentStr = "已学" + leanPercent + "%";


                                }
                                break;
                            case 3:
                                percentStr = "已学完";
                                break;
                            default:
                                percentStr = "未学习";
                                break;
                        }


                    } else showFlag = true;
                    percent.setVisibility(showFlag ? View.VISIBLE : View.GONE);
                    TextViewUtils.setText(percent, percentStr);
                } else {
                    percent.setVisibility(View.GONE);

                }

                // freeFlag 1: 免费，2: 试听，其他不显示；已购买时不显示
                switch (lecture.getFreeFlag()) {
                    case 1:
                        freeFlag.setVisibility(buyFlag == 1 ? View.GONE : View.VISIBLE);
                        freeFlag.setText("免费");
                        freeFlag.setTextColor(CommonUtil.getColor(R.color.blue));
                        // Free and trial tags share the same blue outline and fill; only the text
                        // differs.
                        freeFlag.setShapeStrokeColor(CommonUtil.getColor(R.color.blue)).setShapeSolidColor(CommonUtil.getColor(R.color.black_live_course_datail_tv_blue)).setUseShape();

                        break;
                    case 2:
                        freeFlag.setVisibility(buyFlag == 1 ? View.GONE : View.VISIBLE);
                        freeFlag.setText("试听");
                        freeFlag.setTextColor(CommonUtil.getColor(R.color.blue));
                        freeFlag.setShapeStrokeColor(CommonUtil.getColor(R.color.blue)).setShapeSolidColor(CommonUtil.getColor(R.color.black_live_course_datail_tv_blue)).setUseShape();
                        break;
                    default:
                        freeFlag.setVisibility(View.GONE);
                        break;
                }
                title.setText(lecture.getLectureName());


                // The playing lecture is drawn all in blue; other lectures get dark text and a
                // grey type tag, and a finished one (status 3) also gets a grey title.
                if (lecture.isPlaying()) {


                    title.setTextColor(CommonUtil.getColor(R.color.blue));
                    type.setTextColor(CommonUtil.getColor(R.color.blue));
                    percent.setTextColor(CommonUtil.getColor(R.color.blue));
                    time.setTextColor(CommonUtil.getColor(R.color.blue));
                    type.setShapeStrokeColor(CommonUtil.getColor(R.color.blue)).setShapeSolidColor(CommonUtil.getColor(R.color.black_live_course_datail_tv_blue)).setUseShape();


                } else {
                    title.setTextColor(CommonUtil.getColor(R.color.black_2a));
                    type.setTextColor(CommonUtil.getColor(R.color.black_2a));
                    percent.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
                    time.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
                    type.setShapeStrokeColor(CommonUtil.getColor(R.color.black_2a)).setShapeSolidColor(CommonUtil.getColor(R.color.select_gray)).setUseShape();


                    if (lecture.getStudyStatus() == 3) {
                        title.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
                    }

                }
                // The length is shown only when the file type is "video", in any letter case.
                if ("video".equalsIgnoreCase(lecture.getFileType())) {
                    time.setVisibility(View.VISIBLE);
                    time.setText(lecture.getVideoTime());
                } else
                    time.setVisibility(View.GONE);

                helper.getView(R.id.li_all).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The lecture's parent position indexes videoList, so it must match the
                        // chapter's place in that list for the right chapter to be passed on.
                        int p = lecture.getParentPosition();
                        VideoCourseBean bean = videoList.get(p);
                        activity.onVideoClick(bean, lecture, true);
                    }
                });

                break;

        }
    }

    /**
     * Declared here but set in the constructor, before any row is bound.
     */
    private Drawable show;
    private Drawable hide;
}
