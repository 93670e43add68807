/*
 * Shows a list of practice papers together with the user's exercise state for each one. The
 * fragment passes in the papers and a map from a paper's remote id to the user's exercise record
 * through setDatas. Each bind looks the paper up in that map and picks one of three layouts: not
 * started, in progress or finished. Actions go back to the fragment: starting or redoing a paper
 * calls createBatchTopic, resuming calls toContinuePage, and viewing the analysis calls
 * toCkjxPage.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.fragment.SubjectSimulationOneFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public  class SimulationOneAdapter extends RecyclerView.Adapter<SimulationOneAdapter.SimulationHolder> {

    /**
     * The adapter keeps its own list and refills it in setDatas, so later changes to the caller's
     * list do not alter the rows.
     */
    private ArrayList<TikuPaper> mData = new ArrayList<>();

    private SubjectSimulationOneFragment mSubjectSimulationOneFragment;
    /**
     * Keyed by paper remote id. setData reads it on every bind, so setDatas must have stored a
     * non-null map before the first row is bound.
     */
    Map<Integer, TikuUserExerciseNet> userExercisMap;

    public SimulationOneAdapter(SubjectSimulationOneFragment mSubjectSimulationOneFragment) {
        this.mSubjectSimulationOneFragment = mSubjectSimulationOneFragment;
    }

    @Override
    public SimulationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the fragment's activity, so the fragment must be attached when rows are
        // created. Passing parent with false gives the row the RecyclerView's layout params
        // without adding it to the parent here.
        return new SimulationHolder(mSubjectSimulationOneFragment.getActivity().getLayoutInflater().inflate(R.layout.item_simulation, parent, false));
    }

    @Override
    public void onBindViewHolder(SimulationHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    /**
     * Replaces the whole list and the map, then redraws every row. A null or empty list leaves
     * zero rows, but the map is still replaced.
     */
    public void setDatas(List<TikuPaper> list, Map<Integer, TikuUserExerciseNet> userExercisMap) {
        this.userExercisMap = userExercisMap;
        mData.clear();
        if (CheckUtil.isNotEmpty(list)) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SimulationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.simulation_item_name)
        TextView title;

        @BindView(R.id.simulation_item_time)
        TextView time;

        @BindView(R.id.simulation_item_cost)
        TextView cost;

        @BindView(R.id.simulation_item_total)
        TextView total;

        @BindView(R.id.simulation_item_result)
        TextView result;

        @BindView(R.id.simulation_item_continue)
        Button continueButon;

        @BindView(R.id.simulation_item_root)
        View simulation_item_root;

        public SimulationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(SimulationHolder.this, itemView);
        }

        /**
         * Rebinds all text, visibility and listeners, because a holder is reused between
         * positions. For example, an exam time of 90 renders as 时间：90分钟. intValue drops any
         * fraction of the total score, so 99.5 shows as 总分：99.
         */
        private void setData(final TikuPaper data) {
            final int remoteId = data.getRemote_id();
            final String paper_name = data.getPaper_name();
            title.setText(paper_name);
            time.setText("时间：" + data.getExam_time() + "分钟");
            total.setText("总分：" + data.getTotal_score().intValue());
            final TikuUserExerciseNet userExercise = userExercisMap.get(remoteId);
            // When the map has no record for this remote id, the paper is treated as never
            // started.
            if (CheckUtil.isEmpty(userExercise)) {
                //开始做题
                cost.setVisibility(View.GONE);
                result.setVisibility(View.GONE);
                continueButon.setText("开始做题");
                continueButon.setVisibility(View.VISIBLE);
                // Clearing the row listener matters for a reused holder that last showed a
                // finished paper; without it, its row would still open the result dialog.
                simulation_item_root.setOnClickListener(null);
                continueButon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSubjectSimulationOneFragment.createBatchTopic(data);
                    }
                });
            } else {
                // The status must match the enum constant's name, ignoring case. A record whose
                // status is null or any other text falls to the resume branch.
                if (ExerciseStatusEnum.EXERCISE_STATUS_FINISH.name().equalsIgnoreCase(userExercise.getStatus())) {//已经做完
                    continueButon.setVisibility(View.GONE);
                    cost.setVisibility(View.VISIBLE);
                    result.setVisibility(View.VISIBLE);
                    // The formatted time and the score are captured once, so the dialog shows the
                    // same values as the row.
                    final  String time = CommonUtil.secToTime(userExercise.getUseTime());
                    cost.setText("耗时：" + time);
                    final String sc = userExercise.getExerciseScore() + "";
                    result.setText("得分：" + sc);
                    simulation_item_root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A finished row opens a dialog on tap instead of using the hidden
                            // button. The left action opens the analysis for this record and the
                            // right one starts the paper again; both close the dialog first.
                            String s = "该试卷已经做完，耗时" + time + ",得分" + sc;
                            new ExamDialog(mSubjectSimulationOneFragment.getContext())
                                    .setContent(s)
                                    .setLeft("查看解析")
                                    .setRight("再做一遍")
                                    .setLeftClick(new ExamDialog.LeftClick() {
                                        @Override
                                        public void clickLeft(ExamDialog dialog) {
                                            dialog.dismiss();
                                            mSubjectSimulationOneFragment.toCkjxPage(userExercise);
                                        }
                                    })
                                    .setRightClick(new ExamDialog.RightClick() {
                                        @Override
                                        public void clickRight(ExamDialog dialog) {
                                            dialog.dismiss();
                                            mSubjectSimulationOneFragment.createBatchTopic(data);
                                        }
                                    })
                                    .show();
                        }
                    });
                } else { //继续做题

                    cost.setVisibility(View.GONE);
                    result.setVisibility(View.GONE);
                    continueButon.setText("继续做题");
                    continueButon.setVisibility(View.VISIBLE);
                    simulation_item_root.setOnClickListener(null);
                    // Resuming hands the fragment the existing record together with the paper,
                    // whereas starting hands over only the paper.
                    continueButon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSubjectSimulationOneFragment.toContinuePage(userExercise, data);
                        }
                    });
                }
            }
        }


    }
}
