/*
 * Shows a two-level expandable list for a course package. Level-0 rows are stages or class types,
 * with a buy state, a learning progress bar, a price and an arrow that expands or collapses their
 * children. Level-1 rows are course cards with a cover, a price or progress, and a click that
 * opens course details. Tapping the pay-state label on a level-0 row passes its bean to the
 * fragment's buy handler. The item type and layout come from each entity's item type, registered
 * in the constructor.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.data.ModeController;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.StageAndClassTypesBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.fragment.CoursePackageStageFragment;

import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Item type of a stage or class-type header, laid out with item_lv0.
     */
    public static final int                     TYPE_LEVEL_0 = 0;
    /**
     * Item type of a course card, laid out with item_lv1.
     */
    public static final int                     TYPE_LEVEL_1 = 1;
    Context                   context;
    CoursePackageStageFragment fragment;
    /**
     * Package id passed with the class type id when a course card opens the detail screen.
     */
    int                       pkgId;

    public ExpandableItemAdapter(Context context, List<MultiItemEntity> data, CoursePackageStageFragment fragment, int pkgId) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_lv1);
        this.context = context;
        this.fragment = fragment;
        this.pkgId = pkgId;
        // Spacing values are read once from resources and reused for every card's padding.
        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);
        //展开时的图标
        show = context.getResources().getDrawable(R.mipmap.xigrig_up);
        //关闭时的图标
        hide = context.getResources().getDrawable(R.mipmap.xigrig_down);
        //设置图标边界
        show.setBounds(0, 0, show.getMinimumWidth(), show.getMinimumHeight());
        hide.setBounds(0, 0, hide.getMinimumWidth(), hide.getMinimumHeight());
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                //stage和class_type
                final int position = holder.getAdapterPosition();
                final StageAndClassTypesBean sb = (StageAndClassTypesBean) item;
                TextView tvTitle = holder.getView(R.id.item_course_type_name);
                TextView tvPayState = holder.getView(R.id.tv_pay_state);
                TextView tvFree = holder.getView(R.id.item_course_free);

                // The first row skips the top spacer so the list starts flush.
                if (position == 0) {
                    holder.setVisible(R.id.view_header_space, false);
                } else {
                    holder.setVisible(R.id.view_header_space, true);
                }
                // The bottom spacer is hidden while the header is expanded, so the header sits
                // directly above its cards.
                if (sb.isExpanded()) {
                    holder.setVisible(R.id.view_footer_space, false);
                } else {
                    holder.setVisible(R.id.view_footer_space, true);
                }
                // Bought stages show a progress bar and percent instead of the buy area. If the
                // learn percent is not a number, progress stays 0. Example: "45.5" gives bar value
                // 45 and the text "45.5%".
                if (sb.getIsBuy() == 1) {
                    holder.setVisible(R.id.li_buy, false);
                    holder.setVisible(R.id.li_percent, true);
                    RoundCornerProgressBar roundCornerProgressBar = (RoundCornerProgressBar) holder.getView(R.id.roundcornerprogressbar);
                    roundCornerProgressBar.setMax(100);
                    double percent = 0;
                    try {
                        percent = Double.parseDouble(sb.getStageLearnPercent());
                    } catch (Exception e) {

                    }
                    roundCornerProgressBar.setProgress((int) percent);
                    holder.setText(R.id.tv_percent, percent + "%");
                } else {
                    holder.setVisible(R.id.li_buy, true);
                    holder.setVisible(R.id.li_percent, false);
                }
                //是否有所查子数据
                Drawable drawable = null;
                // Only headers with children get an arrow and a toggle. Others have the listener
                // cleared, because a recycled holder could still carry a previous row's toggle.
                if (sb.hasSubItem()) {
                    drawable = sb.isExpanded() ? show : hide;
                    holder.getView(R.id.li_all).setOnClickListener(new View.OnClickListener() {  //监听整个第一项
                        @Override
                        public void onClick(View v) {
                            // The position is read when the tap happens, not taken from the
                            // bind-time value. Expanding or collapsing rows above this one shifts
                            // adapter positions.
                            int pos = holder.getAdapterPosition();
                            if (sb.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    });
                } else {
                    holder.getView(R.id.li_all).setOnClickListener(null);
                }
                TextViewUtils.setText(tvTitle, sb.getTitle());
                // With no children the drawable is null, which removes any arrow left over from a
                // recycled row.
                tvTitle.setCompoundDrawables(null, null, drawable, null);

                //大节的已购标签
                if (sb.getPublishStatus().equalsIgnoreCase("ALLOW_SALE")) {
                    // For saleable items, the pay label shows only when getIsBuy is 0. The price
                    // shows "free" when the real price is 0, and otherwise a yuan string made from
                    // the real price.
                    holder.setVisible(R.id.tv_pay_state, sb.getIsBuy() == 0 ? true : false);
                    if (sb.getRealPrice() == 0) {
                        tvFree.setText("免费");
                        tvFree.setTextColor(CommonUtil.getColor(R.color.free_color));
                    } else {
                        tvFree.setText("￥" + CommonUtil.covertYuanToString(sb.getRealPrice()));
                        tvFree.setTextColor(CommonUtil.getColor(R.color.price_color));
                    }
                } else if (sb.getPublishStatus().equalsIgnoreCase("NOT_ALLOW_SALE")) {
                    holder.getView(R.id.tv_pay_state).setVisibility(View.GONE);
                    tvFree.setText("不单独售卖");
                    tvFree.setTextColor(CommonUtil.getColor(R.color.gray_four));
                } else if (sb.getPublishStatus().equalsIgnoreCase("STOP_SALESTOP_SALE")) {
                    holder.getView(R.id.tv_pay_state).setVisibility(View.GONE);
                    tvFree.setText("停止售卖");
                    tvFree.setTextColor(CommonUtil.getColor(R.color.gray_four));
                }

                // Set on every bind so the label always refers to this row's bean.
                tvPayState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.buyStageAndClassTypes(sb);
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final CourseBean cb = (CourseBean) item; //一节课
                LinearLayout cardContent = holder.getView(R.id.item_course_root);
                TextView free = holder.getView(R.id.item_course_free);
                ImageView imageView = holder.getView(R.id.item_course_image);
                TextView tvPayStateChild = holder.getView(R.id.tv_pay_state);
                // Cards alternate padding by the bean's position parity, a half-space on the inner
                // side. Example with home_space 20: even gives left 10 and right 20, odd gives
                // left 20 and right 10.
                if (cb.getPostion() % 2 == 0) {
                    cardContent.setPadding(home_space / 2, 0, home_space, home_bottom_space);
                } else {
                    cardContent.setPadding(home_space, 0, home_space / 2, home_bottom_space);
                }
                holder.setText(R.id.item_course_name, cb.getName());
                double percent = 0;
                try {
                    // An unparsable learn count leaves percent at 0. It is shown only for bought
                    // courses.
                    percent = Double.parseDouble(cb.getCtLearnCount());
                } catch (Exception e) {

                }
                // A bought course shows its completion percent. An unbought one shows free or its
                // price, using the same rules as the header.
                if (cb.getBuyFlag() == 1) {  //已购
                    free.setText("学完：" + percent + "%");
                    free.setTextColor(CommonUtil.getColor(R.color.blue));
                } else {
                    if (cb.getRealPrice() == 0) {
                        free.setText("免费");
                        free.setTextColor(CommonUtil.getColor(R.color.free_color));
                    } else {
                        free.setText("￥" + CommonUtil.covertYuanToString(cb.getRealPrice()));
                        free.setTextColor(CommonUtil.getColor(R.color.price_color));
                    }
                }
                holder.setText(R.id.tv_pay_state, cb.getTypeName());
                // The default image is shown while the cover loads and also if loading fails.
                GlideApp.with(context)
                        .load(cb.getCover())
                        .placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .into(imageView);
                cardContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {    //点击小节
                        ModeController.startCourseDetailActivity(mContext, pkgId, cb.getClassTypeId());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The icons are created in the constructor with bounds set, which setCompoundDrawables needs
     * in order to draw them.
     */
    private Drawable show;  //展开时的图标
    private Drawable hide;  //关闭时的图标
    //课程家族卡片的padding
    int               home_space;
    /**
     * Bottom padding added under every course card.
     */
    int               home_bottom_space;
}
