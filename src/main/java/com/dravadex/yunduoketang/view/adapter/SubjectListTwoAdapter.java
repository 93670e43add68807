/*
 * Binds an expandable list of question banks and their subjects for a SubjectListBaseActivity.
 * Level 0 rows are TikuBean groups whose whole row toggles expand and collapse through the base
 * adapter, which inserts or removes the group's Subject rows. Level 1 rows are Subject items drawn
 * as one stacked block of buttons. Tapping a subject's button passes the subject and its TikuBean
 * to the activity's checkVerison. The adapter starts with an empty list, so data must be supplied
 * through the base adapter after construction.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.net.response.bean.TikuBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.SubjectListBaseActivity;

import java.util.ArrayList;

/**
 * Item type 0 uses the group layout and type 1 the subject layout; convert casts by view type, so
 * each item's type must match its class.
 */
public class SubjectListTwoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    SubjectListBaseActivity activity;

    /**
     * Corner radius in pixels for the outer corners of a group's first and last buttons, from 2
     * dp.
     */
    int vote_margin_btn;

    public SubjectListTwoAdapter(SubjectListBaseActivity activity) {
        super(new ArrayList<MultiItemEntity>());
        this.activity = activity;
        addItemType(TYPE_LEVEL_0, R.layout.item_subject_section0);
        addItemType(TYPE_LEVEL_1, R.layout.item_subject_section1);

        // show marks an expanded group and hide a collapsed one.
        show = activity.getResources().getDrawable(R.mipmap.kech_arrow_up);
        hide = activity.getResources().getDrawable(R.mipmap.kech_arrow_down);
        vote_margin_btn = CommonUtil.dip2px(activity, 2);
    }

    private Drawable show;
    private Drawable hide;

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        TextView vName;
        View vList;

        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                vList = holder.getView(R.id.item_subject_v_list);
                vName = holder.getView(R.id.item_subject_v_name);
                ImageView images = (ImageView) holder.getView(R.id.img_collapse);//此处模拟可以收缩和不可收缩

                final TikuBean chapter = (TikuBean) item;

                // The arrow shows only for groups that have subitems. Its drawable is picked only
                // while it is visible.
                images.setVisibility(CheckUtil.isNotEmpty(chapter.getSubItems()) ? View.VISIBLE : View.GONE);
                TextViewUtils.setText(vName, chapter.getTikuName());


                if (images.getVisibility() == View.VISIBLE) {
                    if (chapter.isExpanded()) {
                        images.setImageDrawable(this.show);
                    } else {
                        images.setImageDrawable(this.hide);
                    }
                }


                vList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Position is read at click time because expanding or collapsing other
                        // groups moves this row after binding.
                        int pos = holder.getAdapterPosition();
                        if (chapter.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });


                break;
            case TYPE_LEVEL_1:
                vName = holder.getView(R.id.item_subject_v_name);
                SuperButton sb = holder.getView(R.id.sb_state);
                View viewDriver = holder.getView(R.id.view_driver);


                final Subject Subject = (Subject) item;


                // The title is the subject's position inside its group, a space, then its name,
                // for example 2 followed by the name.
                TextViewUtils.setText(vName, Subject.getItemPostion() + " " + Subject.getSubjectName());


                // Corners follow the subject's 1-based place in its group so the buttons read as
                // one block. A lone subject is rounded on all four corners; the first of several
                // only on top, the last only on the bottom, and middle ones on none. For a group
                // of 3: item 1 is top-rounded, item 2 square, item 3 bottom-rounded. The divider
                // shows below every item except a lone or last one.
                if(Subject.getItemCount() == 1){
                    sb.setShapeCornersTopLeftRadius(vote_margin_btn);
                    sb.setShapeCornersTopRightRadius(vote_margin_btn);
                    sb.setShapeCornersBottomLeftRadius(vote_margin_btn);
                    sb.setShapeCornersBottomRightRadius(vote_margin_btn);
                    viewDriver.setVisibility(View.GONE);
                }else if (Subject.getItemPostion() == 1){
                    sb.setShapeCornersTopLeftRadius(vote_margin_btn);
                    sb.setShapeCornersTopRightRadius(vote_margin_btn);
                    sb.setShapeCornersBottomLeftRadius(0);
                    sb.setShapeCornersBottomRightRadius(0);
                    viewDriver.setVisibility(View.VISIBLE);
                }else if(Subject.getItemPostion() == Subject.getItemCount()){
                    sb.setShapeCornersTopLeftRadius(0);
                    sb.setShapeCornersTopRightRadius(0);
                    sb.setShapeCornersBottomLeftRadius(vote_margin_btn);
                    sb.setShapeCornersBottomRightRadius(vote_margin_btn);
                    viewDriver.setVisibility(View.GONE);
                }else{
                    sb.setShapeCornersTopLeftRadius(0);
                    sb.setShapeCornersTopRightRadius(0);
                    sb.setShapeCornersBottomLeftRadius(0);
                    sb.setShapeCornersBottomRightRadius(0);
                    viewDriver.setVisibility(View.VISIBLE);
                }
                // Called after all four radii are set, so the button's shape is built with them.
                sb.setUseShape();
                sb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the subject together with the question bank it belongs to.
                        activity.checkVerison(Subject.getTikuBean(),Subject);
                    }
                });

                break;
        }
    }
}
