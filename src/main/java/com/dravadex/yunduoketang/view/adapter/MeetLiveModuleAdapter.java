/*
 * Binds each course module as a row with a title, a collapsible nested list of lessons and a
 * load-more text. The module bean carries the row's state between binds: onclick (true means
 * collapsed), the nested MeetLiveLessonAdapter and the load-more TextView. Expanding a row or
 * tapping load-more asks the fragment, through changeLessonData, to fetch lessons into that bean's
 * nested adapter. The adapter-wide loadMoreType decides what a load-more tap does, and ctrlCount
 * can cap this adapter's own row count.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.MeetLiveModuleBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.fragment.MeetLiveModuleLessonFragment;

import java.util.List;

public class MeetLiveModuleAdapter extends BaseQuickAdapter<MeetLiveModuleBean.DataBeanX.DataBean,BaseViewHolder> {
    /**
     * Passed to each module's lesson adapter on every bind, so a new value reaches the lessons
     * only after the rows are rebound.
     */
    int tabType;
    public void setTabType(int type){
        tabType = type;
    }
    /**
     * While true, getItemCount reports showCount instead of the data size.
     */
    private boolean ctrlCount = false;
    private int showCount = 10;
    private MeetLiveModuleLessonFragment fragment;
    public MeetLiveModuleAdapter(MeetLiveModuleLessonFragment fragment, List<MeetLiveModuleBean.DataBeanX.DataBean> data) {
        super(R.layout.item_meet_module_expandable_lv0,data);
        this.fragment = fragment;
    }

    /**
     * Values for loadMoreType; a single field serves all module rows, so a tap in one row changes
     * what the next tap in any row does.
     */
    public final static int TYPE_LESSON_LOADMORE = 3001;
    public final static int TYPE_LESSON_PUT = 3002;
    public final static int TYPE_LESSON_SHOW = 3003;
    public int loadMoreType = TYPE_LESSON_LOADMORE;

    /**
     * Builds the row from the bean's saved state rather than from the view, because the holder may
     * have shown another module before.
     */
    @Override
    protected void convert(BaseViewHolder helper, MeetLiveModuleBean.DataBeanX.DataBean item) {
        TextView type_name_value = helper.getView(R.id.item_course_type_name);
        RecyclerView rv_list = helper.getView(R.id.rv_list);
        TextView tv_load_more = helper.getView(R.id.tv_module_load_more);
        ImageView imgV = helper.getView(R.id.iv_up_down);
        TextViewUtils.setText(type_name_value,item.getName());
        type_name_value.setTag(helper.getLayoutPosition());
        helper.getView(R.id.rl_module_title).setOnClickListener(v->{
            changeStatus(item,imgV,rv_list,tv_load_more);
        });
        // onclick true hides the lesson list and load-more text and leaves the arrow at 0°, false
        // shows both with the arrow at -180°, the same end angles changeStatus animates to.
        rv_list.setVisibility(item.onclick ? View.GONE : View.VISIBLE);
        tv_load_more.setVisibility(item.onclick ? View.GONE : View.VISIBLE);
        imgV.setRotation(item.onclick ? 0f : -180f);
            // The lesson adapter is made once per module and reused on later binds, so lessons
            // loaded before a rebind are carried over.
            MeetLiveLessonAdapter tempAdapter = item.adapter instanceof MeetLiveLessonAdapter
                    ? (MeetLiveLessonAdapter) item.adapter : new MeetLiveLessonAdapter(fragment,null);
            // Kept on the bean so changeLessonData and initLoadMore can cast bean.adapter to
            // MeetLiveLessonAdapter.
            item.adapter = tempAdapter;
            rv_list.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            rv_list.setAdapter(tempAdapter);

            tempAdapter.setTabType(tabType);

        // Stored so changeLessonData can hand this TextView to the fragment together with the
        // lesson adapter.
        item.moreTv = tv_load_more;
        // Must follow the assignment of item.adapter, because initLoadMore reads the bean's
        // adapter when it installs the listener.
        initLoadMore(tv_load_more,item);


    }

    /**
     * Expanding fetches the lessons with isMoreCourse false. Collapsing only hides the views and
     * rotates the arrow back, and leaves the nested adapter's data as it is.
     */
    private void changeStatus(MeetLiveModuleBean.DataBeanX.DataBean beanX, ImageView iconv, RecyclerView recyclerView, TextView tv_load_more) {
        if (beanX.onclick) {
            beanX.onclick = false;
            recyclerView.setVisibility(View.VISIBLE);
            tv_load_more.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(iconv, "rotation", 0f, -180f);
            animator.start();
            changeLessonData(beanX,false);//获取具体数据
        }else {
            beanX.onclick = true;
            recyclerView.setVisibility(View.GONE);
            tv_load_more.setVisibility(View.GONE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(iconv, "rotation", -180f, 0f);
            animator.start();
        }
    }

    /**
     * Sends the module id, the bean's lesson adapter, the more-course flag and the bean's
     * load-more TextView to the fragment. The cast holds because convert always stores a
     * MeetLiveLessonAdapter on the bean before any click can reach here.
     */
    public void changeLessonData(MeetLiveModuleBean.DataBeanX.DataBean beanX, boolean isMoreCourse) {


        fragment.getClassModuleLessonsBymid(beanX.getId(),(MeetLiveLessonAdapter)beanX.adapter,isMoreCourse,(TextView) beanX.moreTv);

    }
    private void initLoadMore(TextView tv_load_more, MeetLiveModuleBean.DataBeanX.DataBean beanX){
        initMore(tv_load_more);
        // Read once when the listener is set up; later rebinds install a new listener with the
        // bean's adapter.
        MeetLiveLessonAdapter tempAdapter = (MeetLiveLessonAdapter) beanX.adapter;
        // LOADMORE asks for the next batch and resets the label. PUT and SHOW alternate: in state
        // PUT a tap switches to SHOW, labels the text "展开" and calls doActionPut on the lessons,
        // and the next tap reverses this.
        tv_load_more.setOnClickListener((view)->{
            switch(loadMoreType){
                case TYPE_LESSON_LOADMORE:
                    changeLessonData(beanX,true);//获取具体数据
                    loadMoreType = TYPE_LESSON_LOADMORE;
                    initMore(tv_load_more);
                    break;
                case TYPE_LESSON_PUT:
                    loadMoreType = TYPE_LESSON_SHOW;
                    tv_load_more.setCompoundDrawables(null, null, null, null);
                    tv_load_more.setText("展开");
                    tempAdapter.doActionPut();
                    break;
                case TYPE_LESSON_SHOW:
                    loadMoreType = TYPE_LESSON_PUT;
                    tv_load_more.setCompoundDrawables(null, null, null, null);
                    tv_load_more.setText("收起");
                    tempAdapter.doActionShow();
                    break;
            }

        });

    }
    /**
     * Restores the loading icon, colour, 12sp size and load_more text; it runs on every bind and
     * after each load-more request.
     */
    public void initMore(TextView tv_load_more){
        tv_load_more.setCompoundDrawablesRelativeWithIntrinsicBounds(CommonUtil.getDrawable(R.mipmap.course_section_loading_icon), null, null, null);
        tv_load_more.setTextColor(CommonUtil.getColor(R.color.subject_desc_color));
        tv_load_more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv_load_more.setText(R.string.load_more);
    }

    @Override
    public int getItemCount() {
        // With 25 modules and ctrlCount true the list reports 10 rows; with ctrlCount false it
        // reports all 25.
        if(ctrlCount){
            return showCount;
        }else{
            return super.getItemCount();
        }
    }
    /**
     * Each call redraws the whole list, since the reported count changes without any item change
     * being announced.
     */
    public void doActionPut(){
        ctrlCount = true;
        notifyDataSetChanged();
    }
    public void doActionShow(){
        ctrlCount = false;
        notifyDataSetChanged();
    }

}
