/*
 * Shows the teacher time slots held in the shopping cart, each with a round avatar, the day and
 * the time range, and greys out slots whose error type marks them as unusable. Tapping a row's
 * delete icon removes that slot from the list and from the database, then posts a delete event and
 * a change event and shows a toast. setmDaoSession must be called before any delete, because the
 * removal in the database uses that session.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.event.MeetChangeEvent;
import com.dravadex.yunduoketang.view.event.MeetDeleteEvent;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;
import com.dravadex.yunduoketang.view.typeEnum.MeetErrorTypeEnum;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MeetShoppingCartTeacherAdapter extends BaseQuickAdapter<TeacherHourBean, BaseViewHolder> {
    DaoSession mDaoSession;
    /**
     * Needed by the delete handler; the constructor does not set it.
     */
    public void setmDaoSession(DaoSession daoSession){
        this.mDaoSession = daoSession;
    }
    private Context mCtx;

    public MeetShoppingCartTeacherAdapter( Context context) {
        super(R.layout.item_meet_shoppingcart_teacher, new ArrayList<>());
           this.mCtx = context;
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before remove, because after removal the same position points
                // at the next slot.
                TeacherHourBean item = (TeacherHourBean) adapter.getItem(position);
                adapter.remove(position);
                // The list is updated first and the database row is removed after, using the
                // session given to setmDaoSession.
                SqlUtil.removeTeacherHourBean(mDaoSession, item);
                // Posted in this order, the delete event before the change event, after both the
                // list and the database have been updated.
                EventBus.getDefault().post(new MeetDeleteEvent());
                EventBus.getDefault().post(new MeetChangeEvent());

                ToastUtil.showStringToast(mCtx,"移除成功");

            }
        });


    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherHourBean item) {
        LinearLayout llBackgroud = helper.getView(R.id.li_root_all);
        TextView nameView = helper.getView(R.id.tv_teacher_name);
        TextView timeTV = helper.getView(R.id.tv_teacher_time);
        ImageView timeIcon = helper.getView(R.id.img_time_icon);

        ImageView imageView = helper.getView(R.id.img_icon);

        GlideApp.with(mCtx)
                .load(CommonUtil.getImageUrl(item.getHeadpicUrl()))
                .placeholder(R.mipmap.head_big)
                .error(R.mipmap.head_big)
                .transform(new GlideCircleTransform())
                .into(imageView);

        // Builds "<day> <begin>-<end>", with the day formatted by DateUtil.getYearMonthDay from
        // timeDate.
        timeTV.setText(new StringBuffer(DateUtil.getYearMonthDay(item.getTimeDate())).append(" ")
                .append(item.getTimeBegin()).append("-")
                .append(item.getTimeEnd()).toString());


        // The three error types TYPE_MEETED, TYPE_DEL_MEETED and TYPE_OTHER give the disabled
        // look; any other result keeps the normal look.
        MeetErrorTypeEnum enumType = MeetErrorTypeEnum.getTypeEnumByKey(item.getErrorType());
        if (enumType == MeetErrorTypeEnum.TYPE_MEETED
                || enumType == MeetErrorTypeEnum.TYPE_DEL_MEETED
                || enumType == MeetErrorTypeEnum.TYPE_OTHER) {
            llBackgroud.setBackgroundResource(R.color.lightwhite);
            timeIcon.setImageResource(R.mipmap.meet_time_unable);
            nameView.setTextColor(mCtx.getResources().getColor(R.color.gray_four));
        } else {
            llBackgroud.setBackgroundResource(R.color.white);
            timeIcon.setImageResource(R.mipmap.meet_time_enable);
            nameView.setTextColor(mCtx.getResources().getColor(R.color.black));
        }

        nameView.setText(item.getTeachername());

        // Registers the delete icon so that taps on it reach the child-click listener set in the
        // constructor.
        helper.addOnClickListener(R.id.img_time_delete);
    }
}
