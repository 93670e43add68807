/*
 * Builds the comment form at runtime from what EditCommentActivityPrenter returns.
 * initRatingBarGroup, setTeacherData and getCommData are callbacks that fill the rating rows, the
 * teacher checkboxes and any existing comment. submit reads those views back into a single
 * pushCommentData call. mBars and mDimensions stay index-aligned, so the i-th bar scores the i-th
 * dimension, and the three requests started in onCreate may answer in any order.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.presenter.EditCommentActivityPrenter;
import com.dravadex.yunduoketang.view.bean.CommentRatingBarBean;
import com.dravadex.yunduoketang.view.bean.CommentSelectTeacherBean;
import com.dravadex.yunduoketang.view.bean.CourseCommetnsBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Writes the user's comment on a course (extra classid): a score per rating dimension, the text,
 * anonymity and, for face-to-face courses (extra meetflag), the teachers meant. An earlier comment
 * of the user is loaded for editing.
 */
public class PushCommentsActivity extends BaseActivity {
    @Inject
    NetManager mNetManager;

    private EditCommentActivityPrenter mPresenter;
    private long classId;
    /**
     * Stays 0 unless getCommData finds an earlier comment; the value is passed as it is to
     * pushCommentData.
     */
    private int commentId;
    private EditText mContent;
    private CheckBox mHideUser;
    private LinearLayout mRatingGroup;
    private LinearLayout mTeacherGroup;
    /**
     * Replaced wholesale by initRatingBarGroup and kept index-aligned with mBars.
     */
    private List<CommentRatingBarBean.CommentDetailsBean> mDimensions = new ArrayList<>();
    private final List<RatingBar> mBars = new ArrayList<>();
    private final List<CheckBox> mTeachers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_comments);
        // Is -1 when the extra is absent, and is narrowed to int for every request.
        classId = getIntent().getLongExtra("classid", -1);
        ((TextView) findViewById(R.id.title)).setText("发表评论");
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        mContent = findViewById(R.id.ed_content);
        mHideUser = findViewById(R.id.cb_hide_user);
        mRatingGroup = findViewById(R.id.ll_content);
        mTeacherGroup = findViewById(R.id.li_teacher);
        findViewById(R.id.btn_save).setOnClickListener(v -> submit());
        mPresenter = new EditCommentActivityPrenter(mNetManager, this);
        mPresenter.getHttpCourseCommentDimension();
        // Teacher checkboxes are requested only for face-to-face courses; otherwise mTeachers
        // stays empty and the teacher list sent is an empty string.
        if (getIntent().getBooleanExtra("meetflag", false)) mPresenter.getHttpTeacherData((int) classId);
        mPresenter.getHttpCourseCommentsData((int) classId);
    }

    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /** One row of stars per dimension, rabNum stars each (5 when unset), all full at first. */
    public void initRatingBarGroup(List<CommentRatingBarBean.CommentDetailsBean> dimensions) {
        // Clearing both the container and mBars first means a repeated callback rebuilds the rows
        // instead of appending duplicates.
        mDimensions = dimensions;
        mRatingGroup.removeAllViews();
        mBars.clear();
        for (CommentRatingBarBean.CommentDetailsBean d : dimensions) {
            TextView name = new TextView(this);
            name.setText(d.getDimensionName());
            RatingBar bar = new RatingBar(this);
            // Example: a rabNum of 10 gives ten stars, while 0 or a negative value falls back to
            // 5; with step size 1 only whole scores can be picked.
            bar.setNumStars(d.getRabNum() > 0 ? d.getRabNum() : 5);
            bar.setStepSize(1);
            bar.setRating(bar.getNumStars());
            mRatingGroup.addView(name);
            mRatingGroup.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mBars.add(bar);
        }
    }

    /** Teachers of the course; each entry may stand for several teacher ids, comma separated. */
    public void setTeacherData(List<CommentSelectTeacherBean.DataBean> teachers) {
        mTeacherGroup.removeAllViews();
        mTeachers.clear();
        for (CommentSelectTeacherBean.DataBean t : teachers) {
            CheckBox box = new CheckBox(this);
            box.setText(t.getTeachers_name());
            // The tag keeps the entry's raw id string, for example "12,15", which submit joins
            // unchanged.
            box.setTag(t.getTeachers());
            mTeacherGroup.addView(box);
            mTeachers.add(box);
        }
    }

    /** The user's own comment, if any, is edited instead of adding a new one. */
    public void getCommData(CourseCommetnsBean bean) {
        // With no data the user has no earlier comment, so the form keeps commentId 0 and the add
        // title.
        if (CheckUtil.isEmpty(bean.getData())) return;
        // Only the first entry is used.
        CourseCommetnsBean.DataBean mine = bean.getData().get(0);
        commentId = mine.getId();
        mContent.setText(mine.getComment());
        mHideUser.setChecked(mine.getHideUser() == 1);
        ((TextView) findViewById(R.id.title)).setText("修改评论");
    }

    private void submit() {
        String comment = mContent.getText().toString().trim();
        // Text made only of whitespace is rejected because it is empty after trim.
        if (comment.isEmpty()) {
            noticeError("请输入评论内容");
            return;
        }
        float sum = 0;
        List<String> details = new ArrayList<>();
        for (int i = 0; i < mBars.size(); i++) {
            CommentRatingBarBean.CommentDetailsBean d = mDimensions.get(i);
            float score = mBars.get(i).getRating();
            sum += score;
            // Each dimension becomes "id;rabNum;score"; for example, id 7 with rabNum 5 rated 4
            // gives "7;5;4", and the entries are later joined with "$".
            details.add(d.getId() + ";" + d.getRabNum() + ";" + (int) score);
        }
        List<String> teacherIds = new ArrayList<>();
        for (CheckBox box : mTeachers) {
            if (box.isChecked()) teacherIds.add((String) box.getTag());
        }
        // The overall score is the mean of the bar ratings, so ratings of 5, 4 and 3 give 4.0;
        // with no bars it is 0 rather than NaN.
        mPresenter.pushCommentData(commentId, (int) classId, TextUtils.join(",", teacherIds), comment,
                mHideUser.isChecked() ? 1 : 0, mBars.isEmpty() ? 0 : sum / mBars.size(), TextUtils.join("$", details));
    }
}
