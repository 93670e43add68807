/*
 * Binds a two-level, expandable list of course chapters and their lectures for a course detail
 * screen, with one layout for each level. Chapter rows (type 0) open and close through the base
 * adapter's expand and collapse. Lecture rows (type 1) show a file-type icon, study progress, a
 * free or trial label and a duration, and a click hands the lecture and its chapter back to the
 * activity. The chapter list kept in videoList is separate from the flat item list and is indexed
 * by each lecture's parent position, so both lists must describe the same chapters in the same
 * order.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.typeEnum.VideoFileTypeEnum;

import java.util.List;

public class MeetVideoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type for chapter rows; convert matches it against the holder's view type, so chapter
     * items must report 0 as their item type to get the chapter layout.
     */
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_LECTURE = 1;

    private MeetCourseDetailBaseActivity activity;

    /**
     * Up and down arrow drawables are made once and given bounds from their minimum size, because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private Drawable show, hide;

    YunduoLecture playLecture;
    /**
     * Chapters in display order; lecture clicks look a chapter up here by the lecture's parent
     * position, and getUnFinishVideo scans it.
     */
    List<VideoCourseBean> videoList;

    public MeetVideoAdapter(MeetCourseDetailBaseActivity activity,
                            List<MultiItemEntity> list, List<VideoCourseBean> videoList) {
        super(list);

        addItemType(TYPE_LEVEL_0, R.layout.item_video_expandable_lv0);
        addItemType(TYPE_LECTURE, R.layout.item_video_expandable_lv1);

        this.activity = activity;
        this.videoList = videoList;

        show = activity.getResources().getDrawable(R.mipmap.xigrig_up);
        hide = activity.getResources().getDrawable(R.mipmap.xigrig_down);
        show.setBounds(0, 0, show.getMinimumWidth(), show.getMinimumHeight());
        hide.setBounds(0, 0, hide.getMinimumWidth(), hide.getMinimumHeight());
    }

    /**
     * Returns a two-element array of chapter and lecture: the first lecture, in chapter then
     * lecture order, whose study status is not 3, or else the fallback below; null when the
     * chapter list is empty. Example: chapter A with statuses [3,3] and chapter B with [3,1] gives
     * {B, the second lecture of B}.
     */
    public Object[] getUnFinishVideo() {
        if (CheckUtil.isEmpty(videoList)) {
            return null;
        }
        for (int i = 0; i < videoList.size(); i++) {
            for (int j = 0; j < videoList.get(i).getLectures().size(); j++) {
                YunduoLecture lecture = videoList.get(i).getLectures().get(j);
                if (lecture.getStudyStatus() != 3) {//未学完的视频
                    return new Object[]{videoList.get(i), videoList.get(i).getLectures().get(j)};
                }
            }
        }
        // Reached only when every lecture has status 3; falls back to the first lecture of the
        // first chapter, or returns null if that chapter has no lectures.
        if (CheckUtil.isNotEmpty(videoList) && CheckUtil.isNotEmpty(videoList.get(0).getLectures())) {
            return new Object[]{videoList.get(0), videoList.get(0).getLectures().get(0)};
        }
        return null;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        // Dispatches on the view type registered in the constructor; each bind sets a new click
        // listener, which replaces the one left from the row's previous item.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:

                TextView itemId = helper.getView(R.id.item_id);
                TextView name = helper.getView(R.id.item_course_type_name);

                final VideoCourseBean videoCourse = (VideoCourseBean) item;

                TextViewUtils.setText(name, videoCourse.getChapterName());

                // A chapter with lectures shows the up arrow when expanded and the down arrow when
                // collapsed; a chapter without lectures is bound with the down arrow, though its
                // click can flip it.
                name.setCompoundDrawables(null, null,
                        videoCourse.hasSubItem() ?
                                (videoCourse.isExpanded() ? show : hide) : hide
                        , null);

                helper.getView(R.id.li_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (videoCourse.hasSubItem()) {
                                // The position is read from the holder at click time rather than
                                // at bind time, so expand and collapse act on the row's current
                                // place after earlier rows have opened or closed.
                                int pos = helper.getAdapterPosition();
                                if (videoCourse.isExpanded()) {
                                    collapse(pos, true);
                                } else {
                                    expand(pos, true);
                                }
                            } else {
                                // A chapter with no lectures has nothing to expand, so only its
                                // flag and arrow flip and the list itself does not change.
                                videoCourse.setExpanded(videoCourse.isExpanded() ? false : true);
                                name.setCompoundDrawables(null, null,
                                        videoCourse.isExpanded() ? show : hide
                                        , null);
                            }
                        } catch (Exception e) {

                        }
                    }
                });

            break;
            case TYPE_LECTURE:

                ImageView image = helper.getView(R.id.img_video_type);
                TextView text = helper.getView(R.id.tv_name);
                TextView status = helper.getView(R.id.tv_percent);
                TextView time = helper.getView(R.id.detail_live_item_time);
                TextView price = helper.getView(R.id.tv_price);
                View view = helper.getView(R.id.view_footer_space);

                final YunduoLecture yunduoLecture = (YunduoLecture) item;
                // Maps the lecture's file type string to an icon; imageId stays 0 when the enum
                // value matches none of the six cases.
                VideoFileTypeEnum videoType = VideoFileTypeEnum.getTypeEnumByName(yunduoLecture.getFileType());
                int imageId = 0;
                switch (videoType) {
                    case FILE_TYPE_VIDEO:
                        imageId = R.mipmap.video_icon;
                        break;
                    case FILE_TYPE_AUDIO:
                        imageId = R.mipmap.music_icon;
                        break;
                    case FILE_TYPE_FLASH:
                        imageId = R.mipmap.flash_icon;
                        break;
                    case FILE_TYPE_DOC:
                        imageId = R.mipmap.file_icon;
                        break;
                    case FILE_TYPE_PPT:
                        imageId = R.mipmap.pdf_icon;
                        break;
                    case FILE_TYPE_TEST:
                        imageId = R.mipmap.test_icon;
                        break;
                }
                image.setImageResource(imageId);

                // Purchase flag 1 turns on the study status text for each lecture and hides the
                // trial label below; any other value hides the status text.
                Integer buyFlag = activity.getmCourseDetail().getBuyFlag();
                if (buyFlag == 1) {
                    String statu = "未学习";
                    // A playing lecture shows the playing label whatever its study status;
                    // statuses other than 1, 2 or 3 keep the default not-studied label.
                    if (yunduoLecture.isPlaying()) { //正在播放的课程
                        statu = "播放中";
                    } else {
                        switch (yunduoLecture.getStudyStatus()) {
                            case 1: //未学习
                                statu = "未学习";
                                break;
                            case 2: //已学习
                                statu = "已学习";
                                // For video lectures in status 2 the progress percent is appended,
                                // parsed from a string and capped at 100; a string that fails to
                                // parse leaves 0. Example: "120.5" gives 100.0% and "42" gives
                                // 42.0%.
                                if ("video".equalsIgnoreCase(yunduoLecture.getFileType())) {
                                    String videoLeanPercent = yunduoLecture.getVideoLeanPercent();
                                    float percent = 0;
                                    try {
                                        percent = Float.parseFloat(videoLeanPercent);
                                        percent = percent > 100 ? 100 : percent;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    statu = "已学习" + percent + "%";
                                }
                                break;
                            case 3: //已学完
                                statu = "已学完";
                                break;
                        }
                    }
                    status.setVisibility(View.VISIBLE);
                    TextViewUtils.setText(status, statu);
                } else {
                    status.setVisibility(View.GONE);
                }

                // Free flag 1 shows a blue free label. Flag 2 shows a red trial label, set
                // INVISIBLE rather than GONE for buyers so it still takes up its space. Any other
                // value removes the label.
                switch (yunduoLecture.getFreeFlag()) {
                    case 1:
                        price.setVisibility(View.VISIBLE);
                        price.setText("免费");
                        price.setTextColor(activity.getResources().getColor(R.color.blue));
                        break;
                    case 2:
                        if (buyFlag == 1) {
                            price.setVisibility(View.INVISIBLE);
                        } else {
                            price.setVisibility(View.VISIBLE);
                        }
                        price.setText("试听");
                        price.setTextColor(activity.getResources().getColor(R.color.red));
                        break;
                    default:
                        price.setVisibility(View.GONE); //否
                        break;
                }
                text.setText(yunduoLecture.getLectureName());

                if (yunduoLecture.isPlaying()) {
                    text.setTextColor(activity.getResources().getColor(R.color.blue));
                } else {
                    text.setTextColor(activity.getResources().getColor(R.color.black));
                }

                // Duration is shown only for video files, using the same case-insensitive check as
                // the progress percent.
                if ("video".equalsIgnoreCase(yunduoLecture.getFileType())) {
                    time.setVisibility(View.VISIBLE);
                    time.setText(yunduoLecture.getVideoTime());
                } else {
                    time.setVisibility(View.GONE);
                }

                // The footer spacer is shown only when the lecture's bottom-line flag is set.
                view.setVisibility(yunduoLecture.isShowBottomLine() ? View.VISIBLE : View.GONE);

                helper.getView(R.id.li_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chapter is found by the lecture's stored parent position in
                        // videoList, not by adapter position, so that index must match the order
                        // of videoList.
                        int parentPosition = yunduoLecture.getParentPosition();
                        VideoCourseBean videoCourse = videoList.get(parentPosition);

                        activity.onVideoClick(videoCourse, yunduoLecture, true);
                    }
                });
                break;
        }
    }
}
