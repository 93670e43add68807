/*
 * A single-choice picker for teachers that replaces the library's default center view with a
 * scrolling list and adds a header holding a close icon. Tapping a row passes that teacher's name
 * and id to the listener registered with getItemListner and refreshes the list, and the picker
 * stays open. Opening fades the root view in as it slides up. dismiss plays a reverse animation
 * before the window is actually removed.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.addapp.pickers.picker.SinglePicker;

import com.blankj.utilcode.util.SizeUtils;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.adapter.TeacherAdapter;
import com.dravadex.yunduoketang.view.bean.CommentSelectTeacherBean;

import java.util.List;

public class TeacherPicker extends SinglePicker<CommentSelectTeacherBean.DataBean> {
    /**
     * The same list is passed to the superclass; item clicks index into it by position.
     */
    private List<CommentSelectTeacherBean.DataBean> teacherData;
    public TeacherPicker(Activity activity, List<CommentSelectTeacherBean.DataBean> dataBeans) {
        super(activity, dataBeans);
        teacherData = dataBeans;
        setTopLineHeight(0);

    }

    @SuppressLint("WrongConstant")
    @NonNull
    @Override
    protected View makeCenterView() {
        View   rootView = LayoutInflater.from(activity).inflate(R.layout.teacher_picker_conten, null);
        RecyclerView teacherRv = (RecyclerView) rootView.findViewById(R.id.techerRv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        teacherRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        teacherRv.setLayoutManager(new LinearLayoutManager(activity){
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                // The height spec is forced to AT_MOST 380dp whatever the parent asks, so the list
                // grows with its rows up to 380dp and scrolls beyond that.
                int height = SizeUtils.dp2px(380f);
                hSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

                super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
            }
        });
        TeacherAdapter teacherAdapter = new TeacherAdapter(R.layout.teacher_item,teacherData);
        teacherRv.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItemListner must have been called before any row is tapped, because getItemData
            // is used without a null check. The value from getTeachers is passed as the id
            // argument.
            getItemData.getItemString(teacherData.get(position).getTeachers_name(),teacherData.get(position).getTeachers());
            teacherAdapter.getItemPosition(position);
            teacherAdapter.notifyDataSetChanged();
        });
        return rootView;
    }
    @Nullable
    @Override
    protected View makeHeaderView() {

        View dismissView = LayoutInflater.from(activity).inflate(R.layout.teacher_picker_header, null);
        ImageView imDimss = (ImageView)dismissView.findViewById(R.id.imDimss);
        // The close icon goes through the animated dismiss below, not an immediate close.
        imDimss.setOnClickListener(v -> {
            dismiss();
        });

        return dismissView;
    }
    public interface setItemDataLinstner{
        void getItemString(String teacherName ,String tearcherId);
    }
    private setItemDataLinstner getItemData;
    public void getItemListner(setItemDataLinstner getItem){
        getItemData = getItem;
    }

    @Override
    protected void showAfter() {
        final View view = getRootView();
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animations run together for 300 ms with acceleration: alpha from 0 to 1, and a
        // slide from 300 pixels below up to the view's own position.
        animatorSet.playTogether(ObjectAnimator.ofFloat(view,"alpha",0f,1f), ObjectAnimator.ofFloat(view,"translationY",300f,0f));
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }


    @Override
    public void dismiss() {
        final View view = getRootView();
        AnimatorSet animatorSet = new AnimatorSet();
        // Over 200 ms the view fades out and moves down by a distance equal to its own width in
        // pixels.
        animatorSet.playTogether(ObjectAnimator.ofFloat(view,"alpha",1f,0f), ObjectAnimator.ofFloat(view,"translationY",0f,view.getWidth()));
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The window is removed only when the animation ends, so the exit animation is
                // visible before the picker closes.
                dismissImmediately();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }
}
