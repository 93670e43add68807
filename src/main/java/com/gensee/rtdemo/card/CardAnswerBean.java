/*
 * Holds an answer-card result and turns it into display lines, one per option, as
 * CardAnswerAdapter expects.
 */
package com.gensee.rtdemo.card;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡结果：i1 作答人数，ints 各选项 id，ints1 各选项票数。
 */
public class CardAnswerBean {
    private int i1;
    private int[] ints = new int[0];
    private int[] ints1 = new int[0];

    public int getI1() {
        return i1;
    }

    public void setI1(int i1) {
        this.i1 = i1;
    }

    public int[] getInts() {
        return ints;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    public int[] getInts1() {
        return ints1;
    }

    public void setInts1(int[] ints1) {
        this.ints1 = ints1;
    }

    /**
     * 每个选项一行，如 "A：3人"；两个选项时为 "√"、"✕"。
     */
    public List<String> getAnswers() {
        List<String> answers = new ArrayList<>();
        for (int i = 0; i < ints.length; i++) {
            // Exactly two options are shown as true/false marks; any other count uses letters from
            // A, so the third of four options is C.
            String name = ints.length == 2 ? (i == 0 ? "√" : "✕") : String.valueOf((char) ('A' + i));
            // A missing count shows as 0: ints of length 3 with ints1 {5} gives A：5人, B：0人, C：0人.
            answers.add(name + "：" + (i < ints1.length ? ints1[i] : 0) + "人");
        }
        return answers;
    }
}
