/*
 * Turns a single-item picker into a bottom panel with a close label, a question-and-answer button
 * and an optional comment button for one course. Each button opens its screen with course extras,
 * then closes the panel. Showing slides and fades the panel in, and dismiss plays a reverse
 * animation before the picker is actually removed by dismissImmediately.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.SinglePicker;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.view.activity.CourseCommentsActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;

import java.util.List;

public class BottomDetailPickerView extends SinglePicker {
    /**
     * Read only when a button is tapped, so it must be non-null by then or the click handler
     * throws.
     */
    private CourseBean mCourseDetail;
    private long classId;
    private int isShowComm;

    public BottomDetailPickerView(Activity activity, List<String> list, CourseBean detail, long classid, int iscomment) {
        super(activity, list);
        mCourseDetail = detail;
        classId = classid;
        isShowComm = iscomment;
        setLineConfig(new LineConfig(0.06f));
        // topBar 相关
        setTopHeight(10);
        setTopLineHeight(0);
        // Empty texts leave the picker's submit and cancel labels blank, so the custom center view
        // supplies the controls.
        setSubmitText("");
        setCancelText("");
    }

    @Override
    @NonNull
    protected View makeCenterView() {
        // Inflated with no parent, so layout parameters on the root of bottom_content_view are not
        // applied.
        View context = LayoutInflater.from(activity).inflate(R.layout.bottom_content_view, null);
        TextView dimss = context.findViewById(R.id.text_dimss);
        dimss.setTypeface(Typeface.MONOSPACE);
        dimss.setOnClickListener(v -> BottomDetailPickerView.this.dismiss());
        RoundedImageView qa = (RoundedImageView) context.findViewById(R.id.imBtn_iconWenda);


        RoundedImageView comment = (RoundedImageView) context.findViewById(R.id.imBtn_iconComment);
        TextView textName = (TextView) context.findViewById(R.id.textPicker_name);
        // Only iscomment equal to 1 shows the comment button and the name text; 0, 2 or any other
        // value hides both with GONE, so they take no space.
        if (isShowComm == 1) {
            comment.setVisibility(View.VISIBLE);

        } else {
            comment.setVisibility(View.GONE);
        }
        if (isShowComm == 1) {
            textName.setVisibility(View.VISIBLE);

        } else {
            textName.setVisibility(View.GONE);
        }

        /**问答按钮
         */
        qa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, QaListActivity.class);
                // QaListActivity receives TYPE 2 together with the course id, both item ids and
                // the course name taken from mCourseDetail.
                intent.putExtra("TYPE", 2);
                intent.putExtra("courseId", mCourseDetail.getId());
                intent.putExtra("itemOneId", mCourseDetail.getItemOneId());
                intent.putExtra("itemSecondId", mCourseDetail.getItemSecondId());
                intent.putExtra("courseName", mCourseDetail.getName());
                activity.startActivity(intent);
                // This is the animated dismiss below, so the panel slides out while the new screen
                // opens.
                BottomDetailPickerView.this.dismiss();
            }
        });

        /**评论按钮
         */
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CourseCommentsActivity.class);
                intent.putExtra("meetflag", mCourseDetail.isMeet());
                intent.putExtra("classid", classId);
                intent.putExtra("teachid", mCourseDetail.getTeacherId());
                intent.putExtra("buyFlag", mCourseDetail.getBuyFlag());
                activity.startActivity(intent);
                BottomDetailPickerView.this.dismiss();
            }
        });


        return context;
    }

    @Override
    protected void showAfter() {
        // Starts fully transparent and 300 px below its resting place, then both move to their
        // final values together over 300 ms, speeding up toward the end.
        ViewGroup decorView = getRootView();
        AnimatorSet animator = new AnimatorSet();
        animator.playTogether(
                ObjectAnimator.ofFloat(decorView, "alpha", 0F, 1F),
                ObjectAnimator.ofFloat(decorView, "translationY", 300, 0F)
        );
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    @Override
    public void dismiss() {
        ViewGroup decorView = getRootView();
        AnimatorSet animator = new AnimatorSet();
        animator.playTogether(
                ObjectAnimator.ofFloat(decorView, "alpha", 1F, 0F),
                ObjectAnimator.ofFloat(decorView, "translationY", 0, decorView.getWidth())
        );
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The actual removal happens only here; Android also calls onAnimationEnd after a
                // cancel, so the panel still closes if the animation is cancelled.
                dismissImmediately();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }
}
