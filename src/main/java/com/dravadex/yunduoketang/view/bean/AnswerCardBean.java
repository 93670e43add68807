/*
 * A mutable holder that callers fill through setters, with no checks at all. Keeping the three
 * lists the same length is up to whoever fills it. Lists are stored and returned as given, so a
 * change made through a getter's result shows in the bean.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;

import java.util.List;

/**
 * One topic type's section of the answer card. Entry k of positionList, correctList and markerList
 * describe the same topic: its page, the user's answer and whether it is marked.
 */
public class AnswerCardBean {
    private TopicType topicType;
    private List<Integer> positionList;
    /**
     * Despite its name, this holds the answer records themselves, not true/false flags.
     */
    private List<TikuUserExerciseAnswerNet> correctList;
    private List<Boolean> markerList;
    /**
     * A plain int with no range check; nothing here ties it to an index of positionList.
     */
    private int currentPosition;
    private boolean selected;
    /**
     * Stored only; the bean itself never reads this flag.
     */
    private boolean addDecoration;

    public TopicType getTopicType() {
        return topicType;
    }

    public void setTopicType(TopicType topicType) {
        this.topicType = topicType;
    }

    public List<Integer> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<Integer> positionList) {
        this.positionList = positionList;
    }

    public List<TikuUserExerciseAnswerNet> getCorrectList() {
        return correctList;
    }

    public void setCorrectList(List<TikuUserExerciseAnswerNet> correctList) {
        this.correctList = correctList;
    }

    public List<Boolean> getMarkerList() {
        return markerList;
    }

    public void setMarkerList(List<Boolean> markerList) {
        this.markerList = markerList;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAddDecoration() {
        return addDecoration;
    }

    public void setAddDecoration(boolean addDecoration) {
        this.addDecoration = addDecoration;
    }
}
