/*
 * Shows the outcome of a handed-in paper from the extras it was started with. The answer card map
 * under "key_data" is parsed, and every non-null answer in each card's correct list is counted,
 * with those flagged 1 counted as right. The score, and for chapter modes 5 and 6 a pass or fail
 * suffix, sit above a list that ExamResultAdapter builds from the map's keys in sorted order.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.view.adapter.ExamResultAdapter;
import com.dravadex.yunduoketang.view.bean.AnswerCardBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Result of a handed-in paper: score, right and wrong answers per question type and, for course
 * tests (chapter mode 5 or 6), whether the pass mark was reached. Reads TopicActivity's extras and
 * can reopen the paper in analysis mode.
 */
public class ExamResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result);
        Intent in = getIntent();
        ((TextView) findViewById(R.id.title)).setText(in.getStringExtra(TopicActivity.KEY_TITLE_NAME));
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        // Gson yields null for a missing or empty extra, so the map falls back to empty and the
        // screen shows zero counts instead of crashing.
        TreeMap<String, AnswerCardBean> dataMap = JsonUtil.getGson().fromJson(in.getStringExtra("key_data"),
                new TypeToken<TreeMap<String, AnswerCardBean>>() {
                }.getType());
        if (dataMap == null) dataMap = new TreeMap<>();
        int right = 0, answered = 0;
        for (AnswerCardBean bean : dataMap.values()) {
            if (bean.getCorrectList() == null) continue;
            for (TikuUserExerciseAnswerNet answer : bean.getCorrectList()) {
                if (answer == null) continue;
                // Wrong is derived, not read: any counted answer whose flag is null or not 1 is
                // wrong. For example, 10 answered with 7 flagged 1 gives 7 right and 3 wrong.
                answered++;
                if (answer.getCorrectFlag() != null && answer.getCorrectFlag() == 1) right++;
            }
        }
        double score = in.getDoubleExtra("KEY_SCORE", 0);
        int chapterMode = in.getIntExtra(TopicActivity.KEY_CHAPTERMODE, 0);
        String desc = "答对" + right + "题，答错" + (answered - right) + "题";
        if (chapterMode == 5 || chapterMode == 6) {
            // The pass mark defaults to 0, so without it every score passes; a score of 60 against
            // a mark of 60 passes, since the test is >=.
            desc += score >= in.getDoubleExtra(TopicActivity.KEY_COURSE_TEST_PASSMARK, 0) ? "，考试通过" : "，考试未通过";
        }
        ((TextView) findViewById(R.id.tv_score)).setText(score + "分");
        ((TextView) findViewById(R.id.tv_desc)).setText(desc);
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ExamResultAdapter(this, new ArrayList<>(dataMap.keySet()), dataMap));
        findViewById(R.id.btn_analysis).setOnClickListener(v -> {
            // All original extras go back with mode 1, and this screen finishes so Back from the
            // analysis does not return here.
            startActivity(new Intent(this, TopicActivity.class).putExtras(in).putExtra(TopicActivity.KEY_MODE, 1));
            finish();
        });
    }
}
