/*
 * Binds course rows with cover, type name, enrolment count and name, and wires two taps: the row
 * opens course detail, and the agreement view opens ProtocolActivity with the course's protocol
 * data. The adapter also implements the paint, visibility and margin providers of the divider
 * decorations, giving a 1-pixel gray_five line under each item with no margins.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 我的课程列表
 */

public class MyCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {


    /**
     * Rows inflate item_my_course; data may be null.
     */
    public MyCourseAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_my_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean item) {
        // Both listeners are set again on each bind and capture the current item, so a recycled
        // view opens the course it now shows.
        helper.getView(R.id.item_course_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProtocolActivity.class);
                intent.putExtra("key_protocolId", item.getProtocolId());
                // The class type id is unboxed here with intValue and below with longValue, so it
                // must be non-null when tapped.
                intent.putExtra("key_productid", item.getClassTypeId().intValue());
                intent.putExtra("key_producttype", "course");
                // Protocol content falls back to an empty string when the course has no protocol
                // config.
                intent.putExtra("key_protocol_content", item.getCourseProtocolConfig() != null ? item.getCourseProtocolConfig().getContent() : "");
                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.item_course_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转课程详情
                ModeController.startCourseDetailActivity(mContext, 0, item.getClassTypeId().longValue());
            }
        });

        // The agreement entry is laid out only for courses with isShowProtocol; otherwise it is
        // GONE and takes no space.
        int protocolVisible = item.isShowProtocol() ? View.VISIBLE : View.GONE;
        helper.getView(R.id.item_course_agreement).setVisibility(protocolVisible);
        //报名人数 = baseNum+buyNum
        int num = item.getBaseNum() + item.getBuyNum();
        // The shown count is baseNum plus buyNum, e.g. 100 base and 23 bought show "123".
        helper.setText(R.id.item_course_type, item.getTypeName())
                .setText(R.id.item_course_people, num + "")
                .setText(R.id.item_course_name, item.getName());

        // img_default shows both while the cover loads and when it fails.
        GlideApp
                .with(mContext)
                .load(item.getCover())
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into((ImageView) helper.getView(R.id.item_course_image));
    }

    @Override
    public Paint dividerPaint(int i, RecyclerView recyclerView) {
        // A new Paint per call, 1 pixel wide.
        Paint mPaint = new Paint();
        mPaint.setStrokeWidth(1);
        mPaint.setColor(mContext.getResources().getColor(R.color.gray_five));
        return mPaint;
    }

    @Override
    public boolean shouldHideDivider(int i, RecyclerView recyclerView) {
        // No divider is ever hidden.
        return false;
    }

    @Override
    public int dividerLeftMargin(int i, RecyclerView recyclerView) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int i, RecyclerView recyclerView) {
        return 0;
    }
}
