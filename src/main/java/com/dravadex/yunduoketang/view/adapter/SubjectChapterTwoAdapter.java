/*
 * Binds chapter and section rows of a question-bank list that shows answering progress, for a
 * SubjectPaperTypeBaseActivity. Type 0 rows are TikuChapterInfoBean chapters and type 1 rows are
 * TikuSection sections. convert fills each row with an answered/total count, a progress bar
 * through initProgressbarColor, a continue marker for unfinished practice, and connector lines
 * that join the rows into a timeline. Tapping a chapter's collapse area expands or collapses it
 * through the base adapter, and tapping a row opens its topics through the activity's toTopicPage.
 * isOpenSection, set by setOpenSection, decides whether chapters can expand and how their count is
 * coloured.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuSection;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.bean.TikuChapterInfoBean;
import com.dravadex.yunduoketang.view.dialog.SubjectContinueDialog;

import java.util.List;

/**
 * Item type 0 uses the chapter layout and type 1 the section layout; convert casts by view type,
 * so each item's type must match its class.
 */
public class SubjectChapterTwoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    int topMargin;
    float dp_10 = 0;
    boolean isOpenSection;
    private SubjectPaperTypeBaseActivity activity;
    private SubjectContinueDialog mExamDialog;

    public SubjectChapterTwoAdapter(SubjectPaperTypeBaseActivity activity, List<MultiItemEntity> data) {
        super(data);
        this.activity = activity;
        addItemType(0, R.layout.item_subject_chapter_two);
        addItemType(1, R.layout.item_subject_chapter_section_two);

        // Computed once from the font height at the title text size.
        topMargin = (int) ((CommonUtil.getFontHeight(activity.getResources().getDimension(R.dimen.title_text_size)) - dp_10) / 2);
        dp_10 = CommonUtil.dip2px(activity, 5);

        show = activity.getResources().getDrawable(R.mipmap.tiku_zhankai_icon);
        hide = activity.getResources().getDrawable(R.mipmap.tiku_shouqi_icon);
    }

    private Drawable show;
    private Drawable hide;

    /**
     * Only rows bound after this call pick up the new value; the adapter isn't refreshed here.
     */
    public void setOpenSection(boolean openSection) {
        isOpenSection = openSection;
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        TextView nameView;
        TextView countView;
        View vList;
        switch (holder.getItemViewType()) {
            case 0:
                nameView = holder.getView(R.id.item_subject_v_name);
                countView = holder.getView(R.id.item_subject_v_count);
                vList = holder.getView(R.id.item_subject_v_list);

                ImageView images = (ImageView) holder.getView(R.id.img_collapse);//此处模拟可以收缩和不可收缩
                RoundCornerProgressBar paperBar = holder.getView(R.id.progressbar);

                View vTop = holder.getView(R.id.view_driver_top);
                View vBottom = holder.getView(R.id.view_driver_bottom);
                TextView vContiue = holder.getView(R.id.tv_contiue);
                View diverView = holder.getView(R.id.li_collapse);

                FrameLayout lineDrawable = holder.getView(R.id.mFragment);
                // The chapter's frame background is reset on every bind, so recycled rows always
                // carry the blue background.
                lineDrawable.setBackground(CommonUtil.getDrawable(R.drawable.subject_blue_bg_blue));


                final TikuChapterInfoBean chapter = (TikuChapterInfoBean) item;
                CommonUtil.getColor(R.color.black);
                // Counts are black when sections are open and use the description colour
                // otherwise.
                countView.setTextColor(isOpenSection ? CommonUtil.getColor(R.color.black) : CommonUtil.getColor(R.color.subject_desc_color));
                // The collapse area appears only when sections are open and the chapter has any.
                // The toggle icon is picked only while that area is visible: show when expanded,
                // hide when collapsed.
                diverView.setVisibility((isOpenSection && CheckUtil.isNotEmpty(chapter.getSections())) ? View.VISIBLE : View.GONE);
                if (diverView.getVisibility() == View.VISIBLE) {
                    if (chapter.isExpanded()) {
                        images.setImageDrawable(this.show);
                    } else {
                        images.setImageDrawable(this.hide);
                    }
                }

                final int topic_num = chapter.getTopic_num();
                nameView.setText(chapter.getChapter_name());
                // Shown as answered over total; for example, 5 answered of 20 gives 5/20.
                countView.setText(chapter.getAnswer_num() + "/" + chapter.getTopic_num());


                // Collapsed, the chapter stands for all its sections, so it shows progress and the
                // continue marker if either a section or the chapter itself is unfinished. The bar
                // can still hide, because initProgressbarColor hides it when the answer count is 0
                // or less.
                if (!chapter.isExpanded()) {//-----折叠时的展示数据
                    if (chapter.getUnfinishSectionId() > 0 || chapter.isUnfinishChapterTikuUserExercise()) {//有未完成
                        initProgressbarColor(paperBar, chapter.getTopic_num(), chapter.getAnswer_num());
                        vContiue.setVisibility(View.VISIBLE);
                    } else {
                        vContiue.setVisibility(View.GONE);
                        paperBar.setVisibility(View.GONE);
                    }
                } else {
                    // Expanded, an unfinished section shows the marker on its own row. The chapter
                    // therefore shows progress only when it has no unfinished section id and its
                    // own exercise is unfinished.
                    if (chapter.getUnfinishSectionId() <= 0 && chapter.isUnfinishChapterTikuUserExercise()) {//章节本身有未完成
                        initProgressbarColor(paperBar, chapter.getTopic_num(), chapter.getAnswer_num());
                        vContiue.setVisibility(View.VISIBLE);
                    } else {
                        vContiue.setVisibility(View.GONE);
                        paperBar.setVisibility(View.GONE);
                    }
                }


                // The top connector hides only on the first chapter (position 0). The bottom
                // connector hides only on the last chapter (position equal to getAllPostion) while
                // it is collapsed; when expanded it stays to join the section rows below. A lone
                // chapter is both first and last, so it loses both lines when collapsed.
                if (chapter.getCurrentPostion() == 0) {
                    vTop.setVisibility(View.INVISIBLE);
                    if (chapter.getCurrentPostion() == chapter.getAllPostion()) {
                        if (!chapter.isExpanded()) {
                            vBottom.setVisibility(View.INVISIBLE);
                        } else {
                            vBottom.setVisibility(View.VISIBLE);
                        }
                    } else {
                        vBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    vTop.setVisibility(View.VISIBLE);
                    if (chapter.getCurrentPostion() == chapter.getAllPostion()) {
                        if (!chapter.isExpanded()) {
                            vBottom.setVisibility(View.INVISIBLE);
                        } else {
                            vBottom.setVisibility(View.VISIBLE);
                        }

                    } else {
                        vBottom.setVisibility(View.VISIBLE);
                    }
                }

                diverView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time because expanding or collapsing other
                        // chapters moves this row after binding.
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
                        // An expanded chapter, or a collapsed one with no unfinished section,
                        // opens with section id 0. A collapsed chapter with an unfinished section
                        // passes that section's id instead. All three calls pass true as the final
                        // flag.
                        if (chapter.isExpanded()) {
                            activity.toTopicPage(topic_num, chapter.getChapter_name(), chapter.getRemote_id(), 0, true);
                        } else {
                            if (chapter.getUnfinishSectionId() > 0) {
                                activity.toTopicPage(topic_num, chapter.getChapter_name(), chapter.getRemote_id(), chapter.getUnfinishSectionId(), true);
                            } else {
                                activity.toTopicPage(topic_num, chapter.getChapter_name(), chapter.getRemote_id(), 0, true);
                            }
                        }
                    }
                });

                break;
            case 1:
                nameView = holder.getView(R.id.item_subject_v_name);
                countView = holder.getView(R.id.item_subject_v_count);
                vList = holder.getView(R.id.item_subject_v_list);

                RoundCornerProgressBar progressbar1 = holder.getView(R.id.progressbar);
                TextView vContiue1 = holder.getView(R.id.tv_contiue);
                View vBottom1 = holder.getView(R.id.view_driver_bottom);


                final TikuSection tikuSection = (TikuSection) item;
                nameView.setText(tikuSection.getSection_name());
                String number = tikuSection.getAnswer_num() + "/" + tikuSection.getTopic_num();
                Logger.d(tikuSection.getSection_name() + "---->" + number);
                countView.setText(number);

                // The bottom connector is removed only under the last section of the last chapter,
                // which ends the timeline; every other section keeps it to join the next row.
                if (tikuSection.isLastChapter() && tikuSection.getCurrentPostion() == tikuSection.getAllPostion()) {
                    vBottom1.setVisibility(View.GONE);
                } else {
                    vBottom1.setVisibility(View.VISIBLE);
                }

                // Progress uses the section's own counts, and the continue marker follows the
                // section's own unfinished flag.
                initProgressbarColor(progressbar1, tikuSection.getTopic_num(), tikuSection.getAnswer_num());
                vContiue1.setVisibility(tikuSection.isUnfinishTikuUserExercise() ? View.VISIBLE : View.GONE);
                vList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sections pass their parent chapter id and their own remote id, with true
                        // as the final flag.
                        activity.toTopicPage(tikuSection.getTopic_num(), tikuSection.getSection_name(), tikuSection.getChapter_id(), tikuSection.getRemote_id(), true);
                    }
                });

                break;
        }
    }

    /**
     * Hides the bar when nothing is answered (0 or negative). Otherwise it scales the bar to the
     * topic count: topic_num 20 and answer_num 5 give max 20 and progress 5, a quarter filled. The
     * colour is set to blue on every call, so a recycled bar never shows a different colour.
     */
    private void initProgressbarColor(RoundCornerProgressBar progressbar, int topic_num, int answer_num) {
        if (answer_num <= 0) {
            progressbar.setVisibility(View.GONE);
        } else {
            progressbar.setVisibility(View.VISIBLE);
            progressbar.setProgressColor(CommonUtil.getColor(R.color.blue));
            progressbar.setMax(topic_num);
            progressbar.setProgress(answer_num);
        }
    }
}
