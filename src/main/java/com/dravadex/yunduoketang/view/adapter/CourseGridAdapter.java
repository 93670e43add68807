/*
 * Binds course cards in a two-column grid: name, cover, type label, and either learning progress
 * for bought courses or price for others. Padding depends on the course's own position value so
 * that the two columns share the gap. Tapping a card opens course details for its class type.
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
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.List;

/**
 * 课程列表适配器
 */
public class CourseGridAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    Context context;

    boolean allBuy;
    /**
     * Both spacings are read once from dimension resources and truncated to whole pixels.
     */
    int home_space;
    int home_bottom_space;

    public CourseGridAdapter(Context context, int layoutResId, List<CourseBean> data, boolean allBuy) {
        super(layoutResId, data);
        this.context = context;
        this.allBuy = allBuy;
        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);

    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean cb) {
        LinearLayout rootView = helper.getView(R.id.item_course_root);
        TextView item_course_free = helper.getView(R.id.item_course_free);
        ImageView item_course_image = helper.getView(R.id.item_course_image);
        // Parity of the bean's own position, not the layout position, chooses the side. With a
        // space of 16, even items get 8 on the left and 16 on the right, and odd items the
        // reverse. The bottom padding is the same for both.
        if (cb.getPostion() % 2 == 0) {
            rootView.setPadding((int) (home_space / 2.0), 0, home_space, home_bottom_space);
        } else {
            rootView.setPadding(home_space, 0, (int) (home_space / 2.0), home_bottom_space);
        }
        helper.setText(R.id.item_course_name, cb.getName());
        // For bought courses the label shows the learned percentage, for example "学完：40%", instead
        // of a price.
        if (allBuy) {
//        已买课程
            item_course_free.setText("学完：" + cb.getCtLearnCount() + "%");
            item_course_free.setTextColor(CommonUtil.getColor(R.color.blue));
        } else {
            // A price of exactly 0 shows the free label in the free colour. Other prices are
            // converted from the stored amount to a yuan string with a currency sign.
            if (cb.getRealPrice() == 0) {
                item_course_free.setText("免费");
                item_course_free.setTextColor(CommonUtil.getColor(R.color.free_color));
            } else {
                item_course_free.setText("￥" + CommonUtil.covertYuanToString(cb.getRealPrice()));
                item_course_free.setTextColor(CommonUtil.getColor(R.color.blue));
            }
        }
        helper.setText(R.id.tv_pay_state, cb.getTypeName());
        GlideApp.with(context).load(cb.getCover()).placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(item_course_image);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 0 passed here is a fixed argument to the detail screen. Only the class-type
                // id varies per card.
                ModeController.startCourseDetailActivity(mContext, 0, cb.getClassTypeId());
            }
        });
    }
}
