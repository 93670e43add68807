/*
 * Binds CoursePackageBean items into the item_course_package row: cover, name, learner count,
 * stage and course counts, price and an agreement link. The agreement row appears only when the
 * item asks for it and the adapter-wide visAgreement flag is also true. Taps on that row go to the
 * adapter's child-click listener, not to the item click.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;

public class CoursePackageAdapter extends BaseQuickAdapter<CoursePackageBean, BaseViewHolder> {

    /**
     * An adapter-wide gate, ANDed with each item's showProtocol flag; it starts false.
     */
    private boolean visAgreement = false;

    public CoursePackageAdapter() {
        super(R.layout.item_course_package);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageBean item) {
        ImageView image = helper.getView(R.id.item_course_image);
        TextView iName = helper.getView(R.id.item_home_title_name);
        TextView iPeople = helper.getView(R.id.item_course_people);
        TextView iFree = helper.getView(R.id.item_course_free);
        TextView iCount = helper.getView(R.id.item_course_count);
        LinearLayout iAgreement = helper.getView(R.id.item_course_agreement);
        // GONE is set explicitly in the false case, so a recycled row that showed the agreement
        // hides it again.
        iAgreement.setVisibility(item.isShowProtocol() && visAgreement ? View.VISIBLE : View.GONE);
        // Registering the child id sends agreement taps to the adapter's child-click listener.
        helper.addOnClickListener(R.id.item_course_agreement);
        TextViewUtils.setText(iName, item.getName());
        TextViewUtils.setText(iPeople,String.valueOf(item.getTotalCount()));
        // img_default serves as both placeholder and error image, so the previous cover is not
        // left showing while the new one loads.
        GlideApp.with(mContext)
                .load(CommonUtil.getImageUrl(item.getCover()))
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(image);
        // For example, 3 stages and 5 course types read 阶段 3 | 课程 5.
        TextViewUtils.setText(iCount,"阶段 " + item.getStageCount() + " | 课程 " + item.getClassTypeCount());
        // A price of zero shows a blue 免费; any other price shows red ￥ plus the converted amount.
        if (item.getRealPrice() == 0) {
            iFree.setText("免费");
            iFree.setTextColor(CommonUtil.getColor(R.color.blue));
        } else {
            iFree.setText("￥" + CommonUtil.covertYuanToString(item.getRealPrice()));
            iFree.setTextColor(CommonUtil.getColor(R.color.red));
        }
    }
}
