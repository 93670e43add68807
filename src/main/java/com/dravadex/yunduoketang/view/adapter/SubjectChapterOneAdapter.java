/*
 * Binds a two-level expandable list of question-bank chapters and their sections for a
 * SubjectPaperTypeBaseActivity. Top-level rows are TikuChapterInfoBean items and child rows are
 * TikuSection items. The base multi-item adapter picks a layout from each item's type, and convert
 * fills the row for that type. A chapter's collapse icon toggles expand and collapse through the
 * base adapter, which inserts or removes that chapter's section rows. A tap on either kind of row
 * hands the topic count, name and ids back to the activity's toTopicPage.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuSection;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.bean.TikuChapterInfoBean;
import com.dravadex.yunduoketang.view.dialog.SubjectContinueDialog;

import java.util.List;

/**
 * Item type 0 maps to the chapter layout and type 1 to the section layout; convert casts each item
 * by its view type, so an item's type must match its class.
 */
public class SubjectChapterOneAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    private SubjectPaperTypeBaseActivity activity;

    int topMargin;
    float dp_10 = 0;

    /**
     * When false, no chapter shows the collapse icon, so sections can't be opened from it.
     */
    boolean isOpenSection;

    private SubjectContinueDialog mExamDialog;

    public SubjectChapterOneAdapter(SubjectPaperTypeBaseActivity activity, List<MultiItemEntity> data, boolean isOpenSection) {
        super(data);
        this.activity = activity;
        this.isOpenSection = isOpenSection;
        addItemType(TYPE_LEVEL_0, R.layout.item_subject_chapter);
        addItemType(TYPE_LEVEL_1, R.layout.item_subject_chapter_section);

        // Computed once from the font height at the title text size, then applied as the top
        // margin of each section row's dot view.
        topMargin = (int) ((CommonUtil.getFontHeight(activity.getResources().getDimension(R.dimen.title_text_size)) - dp_10) / 2);
        dp_10 = CommonUtil.dip2px(activity, 5);

        // show is set on an expanded chapter and hide on a collapsed one; both are loaded once and
        // shared by every row.
        show = activity.getResources().getDrawable(R.mipmap.open_but);
        hide = activity.getResources().getDrawable(R.mipmap.takeup_but);
    }

    private Drawable show;
    private Drawable hide;

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        TextView vName;
        TextView vCount;
        View vList;
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                vName = holder.getView(R.id.item_subject_v_name);
                vCount = holder.getView(R.id.item_subject_v_count);
                vList = holder.getView(R.id.item_subject_v_list);

                ImageView images = (ImageView) holder.getView(R.id.img_collapse);//此处模拟可以收缩和不可收缩

                final TikuChapterInfoBean chapter = (TikuChapterInfoBean) item;

                // The icon appears only when sections are allowed and this chapter has any. The
                // drawable is chosen only while the icon is visible, so a hidden icon keeps
                // whatever image its recycled row had.
                images.setVisibility((isOpenSection && CheckUtil.isNotEmpty(chapter.getSections())) ? View.VISIBLE : View.GONE);
                if (images.getVisibility() == View.VISIBLE) {
                    if (chapter.isExpanded()) {
                        images.setImageDrawable(this.show);
                    } else {
                        images.setImageDrawable(this.hide);
                    }
                }

                final int topic_num = chapter.getTopic_num();
                vName.setText(chapter.getChapter_name());
                vCount.setText("共计" + chapter.getTopic_num() + "题");

                images.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time rather than captured at bind time,
                        // because expanding or collapsing other chapters shifts this row's
                        // position after it was bound.
                        int pos = holder.getAdapterPosition();
                        if (chapter.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                vList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A chapter tap uses the three-argument form with the chapter's own remote
                        // id.
                        activity.toTopicPage(topic_num, chapter.getChapter_name(), chapter.getRemote_id());
                    }
                });


                break;
            case TYPE_LEVEL_1:
                vName = holder.getView(R.id.item_subject_v_name);
                vCount = holder.getView(R.id.item_subject_v_count);
                vList = holder.getView(R.id.item_subject_v_list);
                View driver = holder.getView(R.id.view_dot);
                final TikuSection tikuSection = (TikuSection) item;
                vName.setText(tikuSection.getSection_name());
                vCount.setText("共计" + tikuSection.getTopic_num() + "题");

                // The dot's top margin is set to topMargin on every bind, so recycled section rows
                // all get the same offset.
                LinearLayout.LayoutParams mParams1 = (LinearLayout.LayoutParams) driver.getLayoutParams();
                mParams1.setMargins(0, topMargin, 0, 0);

                vList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A section tap passes its parent chapter id and its own remote id, with
                        // false as the final flag.
                        activity.toTopicPage(tikuSection.getTopic_num(), tikuSection.getSection_name(), tikuSection.getChapter_id(), tikuSection.getRemote_id(), false);
                    }
                });

                break;
        }
    }
}
