/*
 * Shows each string of the given list as one plain TextView row. The adapter keeps the caller's
 * list itself, not a copy, so changes to that list appear only after the caller notifies the
 * adapter.
 */
package com.gensee.rtdemo.card;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 答题卡结果列表，每行一个选项的得票。
 */
public class CardAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> answers;

    public CardAnswerAdapter(List<String> answers) {
        this.answers = answers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are bare TextViews with default styling, so there is no layout to inflate.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(answers.get(position));
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }
}
