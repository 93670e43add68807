/*
 * Shows a popup menu of five fixed entries in a RecyclerView. A click records the position,
 * dismisses the popup, flips that entry's check state and reports the position and new state to
 * the listener. Entry 2 also starts a countdown shown in a TextView picked up from its row when
 * the adapter binds it. A java.util.Timer posts one message per second to the handler. The handler
 * decrements time, and at zero stopCountDownView hides the view, unchecks entry 2 and calls
 * onHanddown. The popup also supplies the paint, visibility and margins for the list dividers.
 */
package com.gensee.rtdemo.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gensee.demo.R;
import com.gensee.rtdemo.divider.FlexibleDividerDecoration;
import com.gensee.rtdemo.divider.HorizontalDividerItemDecoration;
import com.gensee.utils.CheckUtil;
import com.gensee.utils.ZSWeakReferenceHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import razerdp.basepopup.BasePopupWindow;

public class RtMenuPopup extends BasePopupWindow implements FlexibleDividerDecoration.PaintProvider , FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    Context mContext;
    RecyclerView swipe_target;
    List<RtMenuPopupBean> datas = new ArrayList<>();
    MenuPopuPAdapter adapter;
    /**
     * Countdown length in seconds; the Timer ticks once every 1000 ms.
     */
    public static final int COUNTDOWN_TIME = 60;


    Timer timer;

    int time = COUNTDOWN_TIME;
    RtMenuPopupListener listener;
    /**
     * Last clicked position, or -1 before any click. The adapter highlights rows other than 0 only
     * when they match it.
     */
    int selectPostion = -1;
    /**
     * Found in row 2 the first time the adapter binds it, and null until then. The start and stop
     * methods do nothing while it is null.
     */
    TextView cv_countdownview = null;


    /**
     * It decrements before testing, so starting from 60 the ticks show 59 down to 1. The 60th tick
     * reaches 0 and stops, about 59.1 s after the start given the 100 ms first delay.
     */
    ZSWeakReferenceHandler handler = new ZSWeakReferenceHandler(this) {
        @Override
        protected void handleMessage(Message msg, Object obj) {
            time--;
            if (time > 0) {
                cv_countdownview.setText("" + time);
            } else {
                // Passing true makes the countdown's natural end notify the listener through
                // onHanddown.
                stopCountDownView(true);
            }
        }
    };

    public RtMenuPopup(Activity mContext,RtMenuPopupListener listener) {
        super(mContext);
        this.mContext=mContext;
        this.listener=listener;
        initView();
    }

    private void initView() {

        // The entries are added in position order, so each list index equals the bean's position.
        // stopCountDownView relies on this when it reads datas.get(2). Only entry 0 has separate
        // on and off titles.
        datas.add(new RtMenuPopupBean(0, R.mipmap.menu_item1_unselected, R.mipmap.menu_item1_selected, "打开视频", "关闭视频",mContext.getResources().getColor(R.color.chat_name_other_people),mContext.getResources().getColor(R.color.chat_name_other_people)));
        datas.add(new RtMenuPopupBean(1, R.mipmap.menu_item2_selected, R.mipmap.menu_item2_selected, "切换", mContext.getResources().getColor(R.color.chat_name_other_people),mContext.getResources().getColor(R.color.chat_name_other_people)));
        datas.add(new RtMenuPopupBean(2, R.mipmap.menu_item3_selected, R.mipmap.menu_item3_unselected, "举手", mContext.getResources().getColor(R.color.blue),mContext.getResources().getColor(R.color.chat_name_other_people)));
        datas.add(new RtMenuPopupBean(3, R.mipmap.menu_item4_selected, R.mipmap.menu_item4_selected, "切换屏幕", mContext.getResources().getColor(R.color.chat_name_other_people),mContext.getResources().getColor(R.color.chat_name_other_people)));
        datas.add(new RtMenuPopupBean(4, R.mipmap.menu_item5_selected, R.mipmap.menu_item5_selected, "切换网络", mContext.getResources().getColor(R.color.chat_name_other_people),mContext.getResources().getColor(R.color.chat_name_other_people)));

        swipe_target = (RecyclerView) findViewById(R.id.zs_swipe_target);
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe_target.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new MenuPopuPAdapter(R.layout.item_rt_menu_popup, datas);
        // This popup itself provides the divider paint, visibility and margins, through the
        // provider methods below.
        swipe_target.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).paintProvider(this).visibilityProvider(this).marginProvider(this).build());

        swipe_target.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
                // The position is stored before the popup closes, so the next showPopupWindow,
                // which refreshes the adapter, draws this row as selected.
                selectPostion = postion;
                if (postion == 2) {
                    // Any click on entry 2 restarts the countdown from COUNTDOWN_TIME, whatever
                    // its check state was before.
                    startCountDownView();
                }

                dismiss();
                RtMenuPopupBean bean = (RtMenuPopupBean) adapter.getItem(postion);

                // The flip happens before the callback, so the listener receives the new state.
                // For example, the first click on entry 0 reports true.
                bean.changeCheckState();

                if (CheckUtil.isNotEmpty(listener)) {
                    listener.onItemClick(postion, bean.isCheck());

                }
            }
        });
    }


    /**
     * 开始倒数计时器
     */
    public void runTimer() {
        // Cancelling the previous Timer keeps one tick stream. Two timers would lower time twice
        // per second.
        if (CheckUtil.isNotEmpty(timer)) {
            timer.cancel();
            timer = null;
        }
        time = COUNTDOWN_TIME;
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // The first tick comes after 100 ms, then one comes every 1000 ms. The task runs on the
        // Timer's own thread, so it only posts a message and leaves the view to the handler.
        timer.schedule(timerTask, 100, 1000);
    }

    /**
     * 显示倒计时并开始倒计时
     */
    public void startCountDownView() {
        if (CheckUtil.isNotEmpty(cv_countdownview)) {
            cv_countdownview.setVisibility(View.VISIBLE);
            runTimer();
        }
    }

    /**
     * 停止倒计时并隐藏倒计时控件
     */
    public void stopCountDownView(boolean isManual) {
        if (CheckUtil.isNotEmpty(cv_countdownview)) {
            if (CheckUtil.isNotEmpty(timer)) {
                timer.cancel();
                timer = null;
            }
            cv_countdownview.setVisibility(View.GONE);
            if (datas.get(2).isCheck()) {
                datas.get(2).changeCheckState();
            }

            if (isManual && CheckUtil.isNotEmpty(listener)) {
                listener.onHanddown();
            }
        }
    }

    /**
     * 初始化倒计时控件
     *
     * @param cv_countdownview
     */
    private void initCountDownView(TextView cv_countdownview) {
        this.cv_countdownview = cv_countdownview;
    }

    @Override
    protected Animation initShowAnimation() {

        // The popup scales from 0 to full size around a pivot at its right edge and top (1.0, 0.0
        // relative to itself), so it grows out of the top-right corner while fading in over 200 ms
        // with deceleration.
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(getScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f));
        set.addAnimation(getDefaultAlphaAnimation());

        set.setDuration(200);
        return set;


    }

    @Override
    public View getClickToDismissView() {
        // Hands the base class the popup's whole view as the view used for dismissing on click.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_rt_menu);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.zs_swipe_target);
    }

    @Override
    public void showPopupWindow(View target) {
        // The vertical offset is the anchor's height less 2 px, for example 118 for a 120 px
        // anchor. The refresh makes the rows reflect selection and check changes made since the
        // last showing.
        setOffsetY(target.getHeight() - 2);
        adapter.notifyDataSetChanged();
        super.showPopupWindow(target);

    }


    @Override
    public Paint dividerPaint(int i, RecyclerView recyclerView) {
        // A new 1 px gray paint is created for each divider request.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(mContext.getResources().getColor(R.color.gray_five));
        return paint;
    }

    @Override
    public int dividerLeftMargin(int i, RecyclerView recyclerView) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int i, RecyclerView recyclerView) {
        return 0;
    }

    @Override
    public boolean shouldHideDivider(int i, RecyclerView recyclerView) {
        // Dividers are never hidden and the margin providers return 0, so every divider spans the
        // full row width.
        return false;
    }

    /**
     * onItemClick gets the clicked position and that entry's new check state. onHanddown is called
     * only by stopCountDownView(true), which the countdown's end uses.
     */
    public interface RtMenuPopupListener {
        void onItemClick(int postion, boolean isCheck);

        void onHanddown();
    }


    public class MenuPopuPAdapter extends BaseQuickAdapter<RtMenuPopupBean, BaseViewHolder> {

        public MenuPopuPAdapter(@LayoutRes int layoutResId, @Nullable List<RtMenuPopupBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RtMenuPopupBean bean) {

            // Row 0 follows its own check flag, switching between the "打开视频" and "关闭视频" sets.
            // Other rows show their selected set only while they are the last clicked position.
            // For example, after a click on 3, only row 3 is highlighted among rows 1 to 4.
            if (helper.getLayoutPosition() == 0) {

                if (bean.isCheck()) {
                    helper.setImageResource(R.id.img_icon, bean.getSelectImageResId());
                    helper.setTextColor(R.id.tv_title, bean.getSelectColor());
                    helper.setText(R.id.tv_title, bean.getSelectTitle());
                } else {
                    helper.setImageResource(R.id.img_icon, bean.getDefalutImageRetId());
                    helper.setTextColor(R.id.tv_title, bean.getDefalutColor());
                    helper.setText(R.id.tv_title, bean.getDefalutTitle());
                }

            } else {

                if (selectPostion == bean.getPostion()) {
                    helper.setImageResource(R.id.img_icon, bean.getSelectImageResId());
                    helper.setTextColor(R.id.tv_title, bean.getSelectColor());
                    helper.setText(R.id.tv_title, bean.getSelectTitle());
                } else {
                    helper.setImageResource(R.id.img_icon, bean.getDefalutImageRetId());
                    helper.setTextColor(R.id.tv_title, bean.getDefalutColor());
                    helper.setText(R.id.tv_title, bean.getDefalutTitle());
                }

            }

            // Only the first binding of row 2 stores its countdown view. Later bindings keep that
            // first reference even if another holder now shows the row.
            if (bean.getPostion() == 2) {
                if (CheckUtil.isEmpty(cv_countdownview)) {
                    initCountDownView((TextView) helper.getView(R.id.cv_countdownview));
                }
            }


        }
    }


}
