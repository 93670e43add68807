/*
 * Shows a list of subjects in a dialog and reports the tapped one back to the owning activity.
 * setData copies subjects into mData through the adapter. Each bound row compares its subject id
 * with mSubjectId and, on a match, turns blue with a tinted check mark on the right. Tapping a row
 * calls refreshView on the activity with that subject and dismisses the dialog. Views are built
 * only in onCreate, on first show, while the adapter and mData exist from construction, so data
 * may be set before the dialog is ever shown.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubjectPaperTypeOneDialog extends BasicDialog {

    /**
     * Owning activity. It receives the chosen subject via refreshView and serves as context for
     * resources and inflation.
     */
    SubjectPaperTypeBaseActivity mContext;

    /**
     * Id of the current subject; rows whose subject id equals it are drawn as selected.
     */
    int mSubjectId;

    /**
     * 科目列表
     */
    RecyclerView mSubjectList;

    /**
     * Shared backing list read by the adapter and by its holders; it is changed only through
     * setData.
     */
    List<Subject> mData = new ArrayList<>();

    private DataBaseAdapter mDataBaseAdapter = new DataBaseAdapter();

    /**
     * Screen width in pixels, read once at construction and applied as the width of each row's
     * name view.
     */
    int screenWidth = 0;

    public SubjectPaperTypeOneDialog(SubjectPaperTypeBaseActivity context, int subjectId) {
        super(context);
        this.mContext = context;
        this.mSubjectId = subjectId;
        screenWidth = ScreenUtils.getScreenWidth(mContext);
    }

    /**
     * Changing the current id alone does not redraw rows, so the adapter is notified before
     * showing to move the check mark to the new subject.
     */
    public void showWithSubjectId(int subjectId) {
        this.mSubjectId = subjectId;
        if(CheckUtil.isNotEmpty(mDataBaseAdapter)){
            mDataBaseAdapter.notifyDataSetChanged();
        }
       show();
    }

    /**
     * Runs from onCreate after setContentView, because the lookups need the inflated layout.
     */
    private void initView() {
        mSubjectList = findViewById(R.id.swipe_target);
        // Tapping the background outside the list closes the dialog without a selection.
        findViewById(R.id.back_ground).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter also supplies divider paint, margins and visibility: a 1-pixel gray_four
        // line under every row, never hidden, with no side margins.
        mSubjectList.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .paintProvider(mDataBaseAdapter).visibilityProvider(mDataBaseAdapter).marginProvider(mDataBaseAdapter)
                        .build());
        mSubjectList.setLayoutManager(new LinearLayoutManager(mContext));
        mSubjectList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSubjectList.setAdapter(mDataBaseAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subject_list);
        initView();
    }

    public void setData(List<Subject> data) {
        mDataBaseAdapter.setData(data);
    }

    public class DataBaseAdapter extends RecyclerView.Adapter<DataBaseAdapter.DataHolder>
            implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider,
            HorizontalDividerItemDecoration.MarginProvider {
        public void setData(List<Subject> data) {
            // The list is cleared and refilled rather than replaced, so holders that read mData by
            // position see the new contents; a null argument would throw in addAll.
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public DataBaseAdapter.DataHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new DataHolder(View.inflate(mContext, R.layout.item_data_list, null));
        }

        @Override
        public void onBindViewHolder(DataHolder dataHolder, int i) {
            // For example, with mSubjectId 3 only the row whose subject id is 3 is bound as
            // current; if no subject matches, every row is drawn plain.
            dataHolder.setData(mData.get(i), mSubjectId == mData.get(i).getSubjectId());
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public Paint dividerPaint(int position, RecyclerView parent) {
            Paint paint = new Paint();
            paint.setStrokeWidth(1);
            paint.setColor(mContext.getResources().getColor(R.color.gray_four));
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

        @Override
        public boolean shouldHideDivider(int position, RecyclerView parent) {
            return false;
        }

        public class DataHolder extends RecyclerView.ViewHolder {

            /**
             * Check-mark drawable built once per holder and tinted blue. It is given bounds
             * because setCompoundDrawables draws nothing without them.
             */
            Drawable mChecked;

            @BindView(R.id.data_item_name)
            TextView mName;

            @OnClick(R.id.data_item_name)
            void click(View view){
                // The subject is looked up by the holder's current adapter position, so the tap
                // reports whatever this row shows now.
                mContext.refreshView(mData.get(getAdapterPosition()));
                dismiss();
            }

            public DataHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                mChecked = CommonUtil.getDrawable(R.mipmap.check);
                mChecked = DrawableUtils.tintDrawableWithDefault(mChecked,
                        ColorStateList.valueOf(CommonUtil.getColor(R.color.blue)));
                mChecked.setBounds(0,0,mChecked.getMinimumWidth(),mChecked.getMinimumHeight());
                mName.getLayoutParams().width = screenWidth;
            }

            /**
             * Both branches set the text color and the compound drawables, so a recycled holder
             * never keeps the check mark or the blue color from an earlier row.
             */
            public void setData(Subject subject, boolean isCurr) {
                mName.setText(subject.getSubjectName());
                if (isCurr) {
                    mName.setTextColor(CommonUtil.getColor(R.color.blue));
                    mName.setCompoundDrawables(null,null,mChecked,null);
                } else {
                    mName.setTextColor(mContext.getResources().getColor(R.color.gray_one));
                    mName.setCompoundDrawables(null,null,null,null);
                }
            }
        }
    }
}
