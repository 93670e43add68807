/*
 * Holds Q&A questions in arrival order and shows each as one text row. insertOrUpdateEntity is the
 * only way to add a question, and it matches on question id so that a repeated question replaces
 * its row instead of adding a new one.
 */
package com.gensee.rtdemo.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gensee.qa.QaQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答列表，按提问先后排列。
 */
public class ZSQaAdpater extends RecyclerView.Adapter<ZSQaAdpater.Holder> {
    private final String nickName;
    private final Context context;
    private final List<QaQuestion> questions = new ArrayList<>();

    public ZSQaAdpater(String nickName, Context context) {
        this.nickName = nickName;
        this.context = context;
    }

    /**
     * 全部问题展开显示（本列表不折叠，只刷新）。
     */
    public void expandAll() {
        notifyDataSetChanged();
    }

    /**
     * 同一 id 的问题更新（如有了回答），否则加到末尾。
     */
    public void insertOrUpdateEntity(QaQuestion question) {
        for (int i = 0; i < questions.size(); i++) {
            // Linear scan by id. The first match is replaced, and notifyItemChanged rebinds only
            // that row.
            if (questions.get(i).getQuestionId().equals(question.getQuestionId())) {
                questions.set(i, question);
                notifyItemChanged(i);
                return;
            }
        }
        // No match, so the question is appended. The insert notice uses the new last index: 3
        // after the list grows to 4.
        questions.add(question);
        notifyItemInserted(questions.size() - 1);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare TextView without layout params, and binding only sets its text.
        return new Holder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        QaQuestion q = questions.get(position);
        // A question without an owner name is shown under the adapter's nickName.
        String owner = q.getOwnerName() == null ? nickName : q.getOwnerName();
        ((TextView) holder.itemView).setText(owner + " 问：" + q.getContent());
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
