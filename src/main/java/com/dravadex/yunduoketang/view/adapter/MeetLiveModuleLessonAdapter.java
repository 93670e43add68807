/*
 * Binds a two-level list on a course detail screen: chapter headers (VideoCourseBean) that expand
 * or collapse their children through the base multi-item adapter, and lesson rows (LiveFace).
 * Lesson rows are styled from their status, delete flag, free flag and the tabType set from
 * outside, and use the activity for the course's buy flag, the class type id and the fragment
 * manager. A tap on a lesson row goes to activity.onLiveClick, and the material button opens a
 * MaterialDialog for that lesson. The two arrow drawables are prepared once in the constructor and
 * shared by every header row.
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
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.dialog.MaterialDialog;

import java.util.List;

public class MeetLiveModuleLessonAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type keys registered in the constructor; each item's getItemType must return one of
     * them, or convert leaves the row unbound.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LECTURE = 1;
    int tabType;
    public void setTabType(int type){
        tabType = type;
    }

    private MeetCourseDetailBaseActivity activity;

    List<VideoCourseBean> videoList;
    private Drawable show;
    private Drawable hide;


    public MeetLiveModuleLessonAdapter(MeetCourseDetailBaseActivity activity, List<MultiItemEntity> faceList, List<VideoCourseBean> videoList){
        super(faceList);
        addItemType(TYPE_LEVEL_0, R.layout.item_meet_module_expandable_lv0);
        addItemType(TYPE_LECTURE, R.layout.item_meet_2_recordlist);
        //首先添加主要的item所对应的布局

        this.activity = activity;
        this.videoList = videoList;
        // Bounds are set here because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing for a drawable without bounds.
        show = activity.getResources().getDrawable(R.mipmap.xigrig_up);
        hide = activity.getResources().getDrawable(R.mipmap.xigrig_down);
        show.setBounds(0, 0, show.getMinimumWidth(), show.getMinimumHeight());
        hide.setBounds(0, 0, hide.getMinimumWidth(), hide.getMinimumHeight());
    }


    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The item is cast to VideoCourseBean or LiveFace according to the view type, so the type
        // an item reports must match its class.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                TextView type_name_value = helper.getView(R.id.item_course_type_name);
                final VideoCourseBean lv0 = (VideoCourseBean) item;
                TextViewUtils.setText(type_name_value,lv0.getChapterName());
                // The up arrow shows only for a header that has children and is expanded; a header
                // without children starts with the down arrow.
                Drawable dr = lv0.hasSubItem() ? lv0.isExpanded() ? show : hide : hide;
                type_name_value.setCompoundDrawables(null, null, dr, null);
                helper.getView(R.id.li_all).setOnClickListener((view)-> {
                    try {
                        if (lv0.hasSubItem()) {
                            // The position is read when the click happens, not at bind time, so it
                            // is still right after earlier expands or collapses have moved rows.
                            int pos = helper.getAdapterPosition();

                            if (lv0.isExpanded()) {
                                // The base adapter inserts or removes the header's child rows; the
                                // second argument is passed as true in both calls.
                                collapse(pos,true);
                            } else {
                                expand(pos,true);
                            }
                        }else {
                            // A header without children only flips its flag, so the arrow changes
                            // but no rows are added.
                            lv0.setExpanded(!lv0.isExpanded());
                            Drawable dh = hide;
                            type_name_value.setCompoundDrawables(null, null , lv0.isExpanded()? show : dh, null);

                        }
                    } catch (Exception e) {
                        // Any exception from the click is printed and dropped, so the tap does
                        // nothing instead of ending the app.
                        e.printStackTrace();
                    }
                });

                break;
            case TYPE_LECTURE:
                LiveFace lec = (LiveFace) item;
                View view = helper.getView(R.id.meet_item_root);
                view.setOnClickListener(v -> {
                    // Taps on an empty meeting or a lesson with delFlag 1 are ignored and never
                    // reach the activity.
                    if (lec.isMeetIsEmpty() || lec.getDelFlag()==1){
                        return;
                    }
                    activity.onLiveClick(lec);


                });


                TextView type_address_value = helper.getView(R.id.yd_dir_tv_address);
                SuperButton type_name_value1 = helper.getView(R.id.yd_dir_tv_name);
                SuperButton yd_dir_tv_price =  helper.getView(R.id.yd_dir_tv_price);
                TextView yd_dir_tv_title =  helper.getView(R.id.yd_dir_tv_title);
                TextView yd_dir_tv_time =  helper.getView(R.id.yd_dir_tv_time);


                // Status 1 gets the blue style, with the badge text chosen by tabType 1001; status
                // 0 or 3 gets the grey future style, and status 2 the history style with a dark
                // badge.
                if(lec.getStatus()==1){
                    if(tabType== 1001)
                        type_name_value1.setText(R.string.today_course2);
                    else
                        type_name_value1.setText(R.string.live_en);
                    type_name_value1.setShapeStrokeColor(CommonUtil.getColor(R.color.blue)).setShapeSolidColor(CommonUtil.getColor(R.color.black_live_course_datail_tv_blue)).setUseShape();
                    type_name_value1.setTextColor(CommonUtil.getColor(R.color.blue));
                    yd_dir_tv_time.setTextColor(CommonUtil.getColor(R.color.blue));
                    type_address_value.setTextColor(CommonUtil.getColor(R.color.blue));
                    yd_dir_tv_title.setTextColor(CommonUtil.getColor(R.color.blue));
                }else if(lec.getStatus()==0||lec.getStatus()==3){
                    type_name_value1.setText(R.string.future_course2);
                    type_name_value1.setShapeStrokeColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money)).setShapeSolidColor(CommonUtil.getColor(R.color.select_gray)).setUseShape();
                    type_name_value1.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
                    yd_dir_tv_time.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
                    type_address_value.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
                    yd_dir_tv_title.setTextColor(CommonUtil.getColor(R.color.black_2a));
                }else if(lec.getStatus()==2){
                    type_name_value1.setText(R.string.history_course2);
                    type_name_value1.setShapeStrokeColor(CommonUtil.getColor(R.color.black_2a)).setShapeSolidColor(CommonUtil.getColor(R.color.select_gray)).setUseShape();
                    type_name_value1.setTextColor(CommonUtil.getColor(R.color.black_2a));
                    yd_dir_tv_time.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
                    type_address_value.setTextColor(CommonUtil.getColor(R.color.grey_course_datail_tv_old_money));
                    yd_dir_tv_title.setTextColor(CommonUtil.getColor(R.color.black_2a));
                }

                // Runs after the status styling, so only the badge text changes to the cancelled
                // label and the status colours stay.
                if (lec.getDelFlag() == 1&&tabType == 1002){
                    type_name_value1.setText(R.string.cancel_course2);
                }
                yd_dir_tv_title.setText(lec.getLessonName());

                // Joins the lesson's date with its start and end, for example a start of 09:00 and
                // an end of 10:30 give "<date> 09:00-10:30".
                yd_dir_tv_time.setText(lec.getLessonDate() + " " + lec.getLessonTimeStart() + "-" + lec.getLessonTimeEnd());
                Integer buyFlag = activity.getmCourseDetail().getBuyFlag();

                // freeFlag 1 ("免费") and 2 ("试听") show a blue price tag unless the course's buyFlag
                // is 1; any other freeFlag hides the tag.
                switch (lec.getFreeFlag()){
                    case 1:
                        yd_dir_tv_price.setVisibility(buyFlag==1?View.GONE:View.VISIBLE);
                        yd_dir_tv_price.setText("免费");
                        yd_dir_tv_price.setTextColor(CommonUtil.getColor(R.color.blue));
                        yd_dir_tv_price.setShapeStrokeColor(CommonUtil.getColor(R.color.blue)).setShapeSolidColor(CommonUtil.getColor(R.color.black_live_course_datail_tv_blue)).setUseShape();
                        break;
                    case 2:
                        yd_dir_tv_price.setVisibility(buyFlag==1?View.GONE:View.VISIBLE);
                        yd_dir_tv_price.setText("试听");
                        yd_dir_tv_price.setTextColor(CommonUtil.getColor(R.color.blue));
                        yd_dir_tv_price.setShapeStrokeColor(CommonUtil.getColor(R.color.blue)).setShapeSolidColor(CommonUtil.getColor(R.color.black_live_course_datail_tv_blue)).setUseShape();
                        break;
                    default:
                        yd_dir_tv_price.setVisibility(View.GONE);
                    break;
                }
                // The address line appears only for tabType 1001 with a non-empty remark, and
                // status 1 gets the selected address icon while every other status gets the
                // unselected one.
                if(tabType== 1001&& CheckUtil.isNotEmpty(lec.getRemark())){
                    type_address_value.setVisibility(View.VISIBLE);
                    if(lec.getStatus()==1) {
                        Drawable drawable = CommonUtil.getDrawable(R.mipmap.yd_icon_address_select);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        type_address_value.setCompoundDrawables(drawable,null,null,null);
                    }else {
                        Drawable drawable = CommonUtil.getDrawable(R.mipmap.yd_icon_address_unselect);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        type_address_value.setCompoundDrawables(drawable,null,null,null);
                    }
                    type_address_value.setText("地址："+lec.getRemark());
                }else {
                    type_address_value.setVisibility(View.GONE);
                }
                // Every lesson row, whatever its status, goes through showMaterial.
                showMaterial(helper,lec);
        }
    }

    /**
     * The button is visible only when materialFlag is 1. Its listener is set either way and builds
     * the dialog from the lesson id and the activity's class type id.
     */
    private void showMaterial(BaseViewHolder helper,LiveFace lessonFace) {
        SuperButton superButton = helper.getView(R.id.yd_dir_btn_material);
        superButton.setVisibility(lessonFace.getMaterialFlag()==1?View.VISIBLE:View.GONE);
        superButton.setShapeSolidColor(CommonUtil.getColor(R.color.blue));
        superButton.setOnClickListener(v->{
            MaterialDialog materialDialog = MaterialDialog.newInstance(lessonFace.getLessonId(),activity.getClassTypeId());
            materialDialog.showDialog(activity.getSupportFragmentManager());
        });

    }
}
