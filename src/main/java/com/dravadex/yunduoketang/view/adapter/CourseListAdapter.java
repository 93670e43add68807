/*
 * Binds CourseBean items into the item_course_course row, and also acts as the paint, visibility
 * and margin provider for a horizontal divider decoration. convert fills in the type, name, buyer
 * count, lesson count, price and cover image for each row. It calls isShowVip, which reads the DAO
 * session, to decide whether the VIP badge may appear. The divider callbacks give every position a
 * full-width, never-hidden 1-pixel line in gray_six. The DaoSession passed in must stay usable
 * while rows are bound, because each bind reads the config table.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder>
        implements FlexibleDividerDecoration.PaintProvider,
        FlexibleDividerDecoration.VisibilityProvider,
        HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Read by isShowVip on every bind and never replaced after construction.
     */
    private DaoSession daoSession;

    public CourseListAdapter(DaoSession daoSession) {
        // Passing null leaves BaseQuickAdapter with an empty list, so the adapter starts with no
        // rows until data is supplied.
        super(R.layout.item_course_course, null);
        this.daoSession = daoSession;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView image = helper.getView(R.id.item_course_image);
        SuperButton iTpye = helper.getView(R.id.item_course_type);
        TextView iName = helper.getView(R.id.item_course_name);
        TextView iPeople = helper.getView(R.id.item_course_people);
        TextView iCount = helper.getView(R.id.item_course_count);
        TextView iFree = helper.getView(R.id.item_course_free);
        ImageView mImageVip = helper.getView(R.id.img_vip);
        iTpye.setText(item.getTypeName());
        // The badge needs the course's memberFlag to equal 1 and also the global switch from
        // isShowVip; if either fails, GONE hides it and frees its space.
        if (CheckUtil.isNotEmpty(item.getMemberFlag()) && item.getMemberFlag() == 1 && isShowVip()) {
            mImageVip.setVisibility(View.VISIBLE);
        } else {
            mImageVip.setVisibility(View.GONE);
        }
        iName.setText(item.getName());
        iPeople.setText(String.format("%d", item.getBuyNum()));
        // The lesson count shows only for non-mixed courses with videoFlag 1 and a positive
        // meet_totalClassHour. Otherwise INVISIBLE keeps its space, so the other row views don't
        // shift.
        if (item.getMeet_totalClassHour() > 0 &&
                !item.isMix() && item.getVideoFlag() == 1) {
            // The cast to int makes sure %d receives an integer argument.
            iCount.setText(String.format("%d", (int) item.getCourseNumNew()));
            iCount.setVisibility(View.VISIBLE);
        } else {
            iCount.setVisibility(View.INVISIBLE);
        }
        // Exactly zero means free, shown as a blue label; any other value is shown in red as ￥
        // plus the converted amount.
        if (item.getRealPrice() == 0) {
            iFree.setText("免费");
            iFree.setTextColor(CommonUtil.getColor(R.color.blue));
        } else {
            iFree.setText("￥" + CommonUtil.covertYuanToString(item.getRealPrice()));
            iFree.setTextColor(CommonUtil.getColor(R.color.red));
        }
        GlideApp.with(mContext)
                .load(item.getCover())
                .error(R.mipmap.img_default)
                .into(image);
    }

    /**
     * 能否显示VIP标识
     */
    private boolean isShowVip() {
        // If the config table is empty, the badge stays allowed.
        boolean result = true;
        // The whole table is loaded on each call, so every bound row performs a database read.
        List<SysConfigService> services = daoSession.getSysConfigServiceDao().loadAll();
        if (CheckUtil.isNotEmpty(services)) {
            // Integer.valueOf(1).equals avoids unboxing, so a null serviceMember counts as not 1
            // instead of throwing.
            if (!Integer.valueOf(1).equals(services.get(0).getServiceMember())) {//serviceMember不为1时不显示vip
                result = false;
            }
        }
        return result;
    }

    /**
     * Zero margins on both sides make each divider span the full RecyclerView width.
     */
    @Override
    public int dividerLeftMargin(int i, RecyclerView recyclerView) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int i, RecyclerView recyclerView) {
        return 0;
    }

    /**
     * No position ever has its divider hidden.
     */
    @Override
    public boolean shouldHideDivider(int i, RecyclerView recyclerView) {
        return false;
    }

    @Override
    public Paint dividerPaint(int i, RecyclerView recyclerView) {
        // A new Paint is made on each call, with a 1-pixel stroke in gray_six. The color is
        // resolved from the application context, so no row context is needed.
        Paint paint = new Paint();
        paint.setStrokeWidth(1f);
        paint.setColor(ContextCompat.getColor(YunApplation.context, R.color.gray_six));
        return paint;
    }
}
