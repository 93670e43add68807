/*
 * Binds one row per teacher: a round avatar, name, score, finished-lesson count, bookable-hours
 * count and a time button whose look and click both depend on the mode fixed at construction. In
 * modes 1000 and 1001 the button is enabled only while the teacher still has bookable hours, and a
 * tap opens MeetMainTeacherTimeActivity with the teacher bean. In mode 1002 the button shows
 * whether the teacher is already booked for the slot set through initTimeTeacherInfo, and a tap
 * goes to the registered OnTimeTeacherMeetListener. With any other mode the button is left
 * unstyled and taps do nothing.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;

import java.util.List;

public class MeetTeacherAdapter extends BaseQuickAdapter<MeetTeacherBean, BaseViewHolder> {
    private Context mCtx;
    /**
     * Mode checked in both convert and the click handler; only 1000, 1001 and 1002 are acted on.
     */
    int mType;
    long classTypeId;
    DaoSession mDaoSession;

    long timeDate;
    String timeBegin;

    /**
     * Sets the session, date and start time that convert passes to SqlUtil in mode 1002, so it
     * should be called before rows bind in that mode.
     */
    public void initTimeTeacherInfo(DaoSession mDaoSession, long timeDate, String timeBegin) {
        this.mDaoSession = mDaoSession;

        this.timeDate = timeDate;
        this.timeBegin = timeBegin;
    }

    /**
     * Only mode 1002 uses the listener; if none is set, taps in that mode do nothing.
     */
    public void setListener(OnTimeTeacherMeetListener listener) {
        this.listener = listener;
    }

    public MeetTeacherAdapter(Context context, @Nullable List<MeetTeacherBean> data, int type, long classTypeId) {
        super(R.layout.item_meet_teacher, data);
        this.mCtx = context;
        this.mType = type;
        this.classTypeId = classTypeId;
    }

    OnTimeTeacherMeetListener listener;

    @Override
    protected void convert(BaseViewHolder helper, final MeetTeacherBean item) {
        ImageView iv = helper.getView(R.id.img_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_score = helper.getView(R.id.tv_score);
        TextView tv_finishedmeetlesson = helper.getView(R.id.tv_finishedmeetlesson);
        TextView tv_canmeetcount = helper.getView(R.id.tv_canmeetcount);
        SuperButton sb_time = helper.getView(R.id.sb_time);

        // Glide shows head_big both while loading and when loading fails, and crops the image to a
        // circle.
        GlideApp.with(mCtx).load(CommonUtil.getImageUrl(item.getHeadpicUrl()))
                .placeholder(R.mipmap.head_big)
                .error(R.mipmap.head_big)
                .transform(new GlideCircleTransform()).into(iv);

        TextViewUtils.setText(tv_name, item.getName());
        TextViewUtils.setText(tv_score, item.getScore() + "");
        TextViewUtils.setText(tv_finishedmeetlesson, "上课次数：" + item.getFinishedMeetLesson());
        TextViewUtils.setText(tv_canmeetcount, "可约课时：" + item.getCanMeetCount());

        // Both branches set enabled state and colour, so a recycled row never keeps the state of
        // its last teacher; for example, a count of 0 gives a disabled grey button.
        if (mType == 1000 || mType == 1001) {
            if (item.getCanMeetCount() > 0) {
                sb_time.setEnabled(true);
                sb_time.setShapeSolidColor(CommonUtil.getColor(R.color.blue)).setUseShape();
            } else {
                sb_time.setEnabled(false);
                sb_time.setShapeSolidColor(CommonUtil.getColor(R.color.gray_four)).setUseShape();
            }
        } else if (mType == 1002) {
            sb_time.setEnabled(true);
            // A match in the local database draws an outlined white button reading "已约", otherwise
            // a solid blue "约课" button; it stays tappable either way.
            if (SqlUtil.isContainInTeacherHourBeans(mDaoSession, item.getTeacherId(), timeDate, timeBegin)) {
                sb_time.setShapeSolidColor(CommonUtil.getColor(R.color.white))
                        .setShapeStrokeColor(CommonUtil.getColor(R.color.blue))
                        .setShapeStrokeWidth(1)
                        .setUseShape();
                sb_time.setTextColor(CommonUtil.getColor(R.color.blue));
                sb_time.setText("已约");
            } else {
                sb_time.setShapeSolidColor(CommonUtil.getColor(R.color.blue)).setUseShape();
                sb_time.setTextColor(CommonUtil.getColor(R.color.white));
                sb_time.setText("约课");
            }
        }

        // A new listener is set on every bind, so it always captures the item bound now rather
        // than an earlier one.
        sb_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == 1000 || mType == 1001) {
                    Intent intent = new Intent(mCtx, MeetMainTeacherTimeActivity.class);
                    intent.putExtra("key_type", mType);
                    intent.putExtra("KEY_MEETTEACHER", item);
                    // Mode 1001 adds the avatar path, name and class type id as separate extras
                    // next to the bean.
                    if (mType == 1001) {
                        intent.putExtra("KEY_HEADPICURL", item.getHeadpicUrl());
                        intent.putExtra("KEY_TEACHER_NAME", item.getName());
                        intent.putExtra("KEY_CLASSTYPEID", classTypeId);
                    }
                    mCtx.startActivity(intent);
                } else if (mType == 1002) {
                    // The guard skips the call when no listener has been set.
                    if (CheckUtil.isNotEmpty(listener)) {
                        listener.onMeetAction(v, item);
                    }
                }
            }
        });
    }

    public interface OnTimeTeacherMeetListener {
        void onMeetAction(View v, MeetTeacherBean item);
    }
}
