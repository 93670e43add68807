/*
 * Shows a drop-down of four course sort options in a RecyclerView and highlights the chosen one
 * with an icon and a blue title. When an item is tapped, the popup records its position, passes
 * the tap to the caller's listener, then dismisses itself. The option list is static, so all
 * instances share it, and it is built on first use by getDatas. Each showPopupWindow call places
 * the popup just under the anchor and redraws the rows so the highlight follows the last pick. The
 * popup also provides the list's divider paint, margins and visibility.
 */
package com.dravadex.yunduoketang.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 课程排序
 */
@Deprecated

public class CourseOrderPopup extends BasePopupWindow implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Starts empty and is shared by every instance; getDatas fills it the first time CheckUtil
     * reports it empty, and later instances reuse the same four entries.
     */
    public static  List<OrderTypeBean> datas = new ArrayList<OrderTypeBean>();
    CourseOrderAdapter adapter;

    public static final int COUNTDOWN_TIME = 60;

    /**
     * Row index that gets the highlight; it starts at 0 (the first option) and changes only when
     * an item is tapped.
     */
    int selectPosition = 0;

    Context mContext;


    RecyclerView swipe_target;

    BaseQuickAdapter.OnItemClickListener listener;


    public CourseOrderPopup(Activity context, BaseQuickAdapter.OnItemClickListener listener){
        super(context);
        this.mContext = context;
        this.listener = listener;
        initView();
    }

    public List<OrderTypeBean> getDatas(){
        if(CheckUtil.isEmpty(datas)){
            datas = new ArrayList<>();
            datas.add(new OrderTypeBean("综合","zh"));
            datas.add(new OrderTypeBean("按热度","hot"));
            datas.add(new OrderTypeBean("价格升序","asc"));
            datas.add(new OrderTypeBean("价格降序","desc"));
        }

        return datas;
    }

    private void initView(){

        // Must run before the adapter is built, because the adapter is handed the datas reference.
        getDatas();

        swipe_target = (RecyclerView)findViewById(R.id.swipe_target);

        swipe_target.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));

        swipe_target.setOverScrollMode(View.OVER_SCROLL_NEVER);


        adapter = new CourseOrderAdapter(R.layout.item_course_order_menu_popup,datas);

        // The popup supplies its own paint, visibility and margin callbacks, so every row gets a
        // 1-pixel gray divider with no inset.
        swipe_target.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).paintProvider(this).visibilityProvider(this).marginProvider(this).build());
        swipe_target.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before dismissing so the next showPopupWindow refresh moves the icon and
                // colour to this row.
                selectPosition = position;

                // The caller's listener may be absent; the popup still records the choice and
                // closes.
                if(CheckUtil.isNotEmpty(listener)) {
                    // The clicked adapter and position are passed through unchanged, so the
                    // listener can read the chosen OrderTypeBean from the adapter's data at that
                    // position.
                    listener.onItemClick(adapter,view,position);
                }

                dismiss();
            }
        });


    }




    /**
     * Pairs the title shown in a row with its order key, for example "按热度" with "hot".
     */
    public static class OrderTypeBean{
        public String title;
        public String orderKey;

        public OrderTypeBean(String title,String orderKey){
            this.title = title;
            this.orderKey = orderKey;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrderKey() {
            return orderKey;
        }

        public void setOrderKey(String orderKey) {
            this.orderKey = orderKey;
        }
    }




    public class CourseOrderAdapter extends  BaseQuickAdapter<OrderTypeBean,BaseViewHolder>{

        public CourseOrderAdapter(@LayoutRes int layoutResId, @Nullable List<OrderTypeBean> data) {
            super(layoutResId,data);

        }

        @Override
        protected void convert(BaseViewHolder helper, OrderTypeBean item) {


            ImageView img_icon = helper.getView(R.id.img_icon);

            helper.setText(R.id.tv_title,item.getTitle());

            // Both branches set the icon and colour because rows are recycled; INVISIBLE keeps the
            // icon's space, so titles stay in the same place whether or not a row is selected.
            if(selectPosition == helper.getLayoutPosition()){
                img_icon.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_title, CommonUtil.getColor(R.color.blue));
            }else{
                img_icon.setVisibility(View.INVISIBLE);
                helper.setTextColor(R.id.tv_title, CommonUtil.getColor(R.color.chat_name_other_people));
            }

        }

    }

    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // Scales both axes from 0 to 1, pivoting at relative point (1, 0), the list's top-right
        // corner, while fading in over 200 ms with deceleration.
        set.addAnimation(getScaleAnimation(0.0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(getDefaultAlphaAnimation());
        set.setDuration(200);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        // The inflated layout must contain swipe_target, which initView and initAnimaView look up
        // by id.
        return createPopupById(R.layout.popup_rt_menu);
    }

    @Override
    public View initAnimaView() {

        return findViewById(R.id.swipe_target);
    }


    @Override
    public void showPopupWindow(View anchorView) {


        // Shifts the popup down by the anchor's height minus 2 pixels; for a 48-pixel anchor the
        // offset is 46.
        setOffsetY(anchorView.getHeight() - 2);
        // Redraws the rows so convert shows the current selectPosition before the popup appears.
        adapter.notifyDataSetChanged();
        super.showPopupWindow(anchorView);
    }






    /**
     * A new 1-pixel paint is created for each divider position.
     */
    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();

        paint.setStrokeWidth(1);
        paint.setColor(CommonUtil.getColor(R.color.gray_five));
        return paint;

    }


    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {

        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    /**
     * Divider shown under every row.
     */
    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }
}
