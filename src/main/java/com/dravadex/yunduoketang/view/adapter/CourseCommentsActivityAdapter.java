/*
 * Binds course comments: the author's name and avatar (replaced by an anonymous label and default
 * avatar when hidden), a teacher line for in-person courses, time, text and score. When built with
 * size 0 the list reports at most two rows, for a hot-comments preview.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.view.bean.CourseCommetnsBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 课程评论适配器
 */
public class CourseCommentsActivityAdapter extends BaseQuickAdapter<CourseCommetnsBean.DataBean, BaseViewHolder> {

    private int MAX_SHOWCOUNT = 2;//默认最多显示两条

    private int sizeF;//标识是列表全部评论or热门评论   0热门评论


    private boolean isMeetFlag;
    public CourseCommentsActivityAdapter(int layoutResId, @Nullable List<CourseCommetnsBean.DataBean> data, int size,boolean isMeetFlag) {
        super(layoutResId, data);
        this.sizeF=size;
        this.isMeetFlag =isMeetFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCommetnsBean.DataBean item) {
        RoundedImageView imgIcon =  helper.getView(R.id.imgIcon);

        // Only a hideUser value of 0 shows the real name and avatar. Any other value is treated as
        // anonymous.
        if(item.getHideUser()==0){//不是匿名

            helper.setText(R.id.tvName, item.getNickName());
            GlideApp.with(mContext).load(item.getHeadImg()).error(R.mipmap.head_big).into(imgIcon);
        }else {
            helper.setText(R.id.tvName, R.string.comment_niming);
            GlideApp.with(mContext).load(R.mipmap.head_big).into(imgIcon);
        }


        //是否是面授课
        if(isMeetFlag&&item.getTeacherId()!=0){
            helper.setText(R.id.tvTeacher, "课程老师: "+item.getTeacherName());
            helper.getView(R.id.tvTeacher).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tvTeacher).setVisibility(View.GONE);
        }

        //评论时间
        helper.setText(R.id.tvTime,item.getCreateTime());
        //评论内容
        helper.setText(R.id.tvContent,item.getComment());
        //课程打分
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        // The score keeps at most one decimal and is rounded down, so 4.56 shows "4.5" and 5.0
        // shows "5".
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);

        helper.setText(R.id.tvStar, decimalFormat.format(Double.valueOf(item.getAvgscore())));


    }





    @Override
    public int getItemCount() {
        // With size 0 and, say, five comments, only the first two rows are shown. Any other size
        // returns the superclass count.
        if (sizeF == 0) {
            if (getData().size() > MAX_SHOWCOUNT) {
                return MAX_SHOWCOUNT;
            }
        }
        return super.getItemCount();
    }
}
