/*
 * Lists question banks; each row shows the bank's name, its description and a wrapping set of
 * subject chips. The adapter also supplies the paint, visibility and margins for the list's
 * divider decoration. setData replaces the banks, and binding a row rebuilds its chips, each
 * tagged with its bank and subject. One shared click listener reads those tags back and passes
 * both to the activity's checkVerison.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nex3z.flowlayout.FlowLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.net.response.bean.TikuBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.SubjectListOneActivity;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectHolder>
        implements FlexibleDividerDecoration.PaintProvider,
        FlexibleDividerDecoration.VisibilityProvider,
        HorizontalDividerItemDecoration.MarginProvider


{
    private ArrayList<TikuBean> mDatas = new ArrayList<>();

    private SubjectListOneActivity mSubjectFragment;

    /**
     * Shared by every chip. It relies on both tags being set in SubjectHolder.setData, and the
     * casts fail if a view without those tags gets this listener.
     */
    private View.OnClickListener mItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Subject subject = (Subject) v.getTag(R.id.subject_id);
            TikuBean tiku = (TikuBean) v.getTag(R.id.tiku_id);

            mSubjectFragment.checkVerison(tiku,subject);


        }
    };

    @Inject
    public SubjectAdapter(SubjectListOneActivity subjectFragment) {
        this.mSubjectFragment = subjectFragment;
    }

    @Override
    public SubjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectHolder(mSubjectFragment.getLayoutInflater().inflate(R.layout.item_subject_item, parent, false));
    }

    /**
     * Copies the given banks into the adapter's own list and redraws every row; null leaves zero
     * rows.
     */
    public void setData(List<TikuBean> data) {
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(SubjectHolder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class SubjectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_subject_name)
        TextView name;

        @BindView(R.id.item_subject_describe)
        TextView describe;

        @BindView(R.id.item_subject_list)
        FlowLayout subjectList;

        public SubjectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(SubjectHolder.this, itemView);
        }

        /**
         * Converts dp with the activity's display metrics; at density 2, 16dp gives 32px. Callers
         * cast the result to int, which drops any fraction.
         */
        private float dpToPx(float dp) {
            Resources r = mSubjectFragment.getResources();
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        }

        public void setData(TikuBean item) {
            final TikuBean bean = item;
            name.setText(item.getTikuName());
            describe.setText(item.getTikuDesc());

            List<Subject> subject = item.getSubject();
            // The FlowLayout of a reused holder still holds the previous bank's chips, so they are
            // removed before new ones are added, and for a bank without subjects too.
            subjectList.removeAllViews();
            // A missing or empty subject list leaves the row with no chips.
            if(subject == null||subject.size()==0) return;
            for (int i = 0; i < subject.size(); i++) {
                TextView textView = new TextView(mSubjectFragment);
                textView.setBackground(CommonUtil.newSelector(R.drawable.radio_back_normal,R.drawable.radio_back_select));
                textView.setText(subject.get(i).getSubjectName());
                textView.setTextSize(12);
                // The bank and subject travel with the chip as tags, so the single mItemClick
                // listener can tell which chip was tapped.
                textView.setTag(R.id.tiku_id,bean);
                textView.setTag(R.id.subject_id, subject.get(i));
                textView.setTextColor(CommonUtil. getColorStateList(R.color.tv_text_color_style));
                textView.setOnClickListener(mItemClick);
                textView.setPadding((int) dpToPx(16), (int) dpToPx(8), (int) dpToPx(16), (int) dpToPx(8));
                subjectList.addView(textView);
            }

        }


    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // Each divider is a transparent stroke 20dp thick, so it acts only as spacing; at density
        // 3 the width is 60px. A new Paint is built on every call.
        Paint paint = new Paint();
        float mDensity =mSubjectFragment.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(20*mDensity);
        paint.setColor(mSubjectFragment.getResources().getColor(R.color. transparent));
        return paint;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // Never hides a divider, so every position gets one.
        return false;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Zero margins on both sides let the divider span the full width of the row.
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }
}
