/*
 * Lists subjects in a dialog whose content area is sized to the number of rows, and reports the
 * tapped subject to the owning activity. The layout is set and the views are found in the
 * constructor, so setData can resize the content area right away. Each bound row shows the subject
 * name in blue when its id equals mSubjectId. Tapping a row sends that subject to the activity's
 * refreshView and closes the dialog.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SubjectPaperTypeTwoDialog extends BasicDialog {

    SubjectPaperTypeBaseActivity activity;

    int mSubjectId;

    /**
     * 科目列表
     */
    RecyclerView mSubjectList;
    RelativeLayout rl_content;

    List<Subject> mData = new ArrayList<>();

    private DataBaseAdapter mDataBaseAdapter = new DataBaseAdapter();

    int screenWidth = 0;


    public SubjectPaperTypeTwoDialog(SubjectPaperTypeBaseActivity activity, int subjectId) {
        super(activity);
        this.activity = activity;
        this.mSubjectId = subjectId;
        screenWidth = ScreenUtils.getScreenWidth(activity);
        // Setting the content here, not in onCreate, lets setData reach rl_content before the
        // dialog is first shown.
        setContentView(R.layout.dialog_subject_list);
        initView();
    }

    /**
     * Notifying the adapter rebinds the rows so the blue highlight follows the new id.
     */
    public void showWithSubjectId(int subjectId) {
        this.mSubjectId = subjectId;
        if(CheckUtil.isNotEmpty(mDataBaseAdapter)){
            mDataBaseAdapter.notifyDataSetChanged();
        }
        show();
    }

    private void initView() {

        rl_content = findViewById(R.id.rl_content);
        mSubjectList = findViewById(R.id.swipe_target);
        findViewById(R.id.back_ground).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mSubjectList.setLayoutManager(new LinearLayoutManager(activity));
        mSubjectList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSubjectList.setAdapter(mDataBaseAdapter);
    }

    public void setData(List<Subject> data) {

        // Height rule, in dp: 50 per row with a floor of 170, then capped at half the screen
        // height. Two rows give 100, raised to 170; five rows give 250. Either result is then
        // limited to half the screen height in pixels. An empty or null list leaves the current
        // height unchanged.
        if(CheckUtil.isNotEmpty(data)){
            int size = data.size();
            int height = 0;
            int itemHeight = CommonUtil.dip2px(activity,50);
            int totalHeight = itemHeight*size;
            if(totalHeight <= CommonUtil.dip2px(activity,170)){
                height = CommonUtil.dip2px(activity,170);
            }else {
                height = totalHeight;
            }
            int screenHeight = ScreenUtils.getScreenHeight(activity);
            int viewHeight = screenHeight/2;
            if(height >= viewHeight){
                height = viewHeight;
            }
            // rl_content must sit inside a LinearLayout, or this cast throws.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)rl_content.getLayoutParams();
            params.height = height;
        }
        // The list is passed to the adapter even when empty, replacing the rows shown before.
        mDataBaseAdapter.setNewData(data);

    }

    public class DataBaseAdapter extends BaseQuickAdapter<Subject,BaseViewHolder>{

        public DataBaseAdapter() {
            super(R.layout.item_data_list_two);
        }

        @Override
        protected void convert(BaseViewHolder helper, Subject item) {
            TextView name= (TextView) helper.getView(R.id.data_item_name);
            name.setText(item.getSubjectName());
            boolean isCurr = (mSubjectId == item.getSubjectId());
            if(isCurr){
                name.setTextColor(CommonUtil.getColor(R.color.blue));
            }else {
                name.setTextColor(CommonUtil.getColor(R.color.open_course_text_normal));
            }
            // A fresh listener is set on each bind, so the tap always reports the subject this row
            // currently shows.
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.refreshView(item);
                    dismiss();
                }
            });
        }
    }


}
