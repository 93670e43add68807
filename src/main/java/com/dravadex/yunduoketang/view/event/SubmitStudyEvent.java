/*
 * Immutable record of one lecture's study report, with all six values fixed in the constructor and
 * read back only through getters. studyLength and totalMills share the millisecond unit, so their
 * ratio is the share watched; for example, 30000 of 120000 is a quarter. tallyDown is carried as a
 * plain flag and is never checked against the two lengths here.
 */
package com.dravadex.yunduoketang.view.event;

/**
 * Study progress of a lecture: studyLength ms watched of totalMills; tallyDown when watched to the
 * end, so a limited play is counted.
 */
public class SubmitStudyEvent {
    private final long classTypeId;
    private final long lectureId;
    private final long studyLength;
    private final long totalMills;
    private final long playUUID;
    private final boolean tallyDown;

    public SubmitStudyEvent(long classTypeId, long lectureId, long studyLength, long totalMills, long playUUID, boolean tallyDown) {
        this.classTypeId = classTypeId;
        this.lectureId = lectureId;
        this.studyLength = studyLength;
        this.totalMills = totalMills;
        this.playUUID = playUUID;
        this.tallyDown = tallyDown;
    }

    public long getClassTypeId() {
        return classTypeId;
    }

    public long getLectureId() {
        return lectureId;
    }

    public long getStudyLength() {
        return studyLength;
    }

    public long getTotalMills() {
        return totalMills;
    }

    public long getPlayUUID() {
        return playUUID;
    }

    public boolean isTallyDown() {
        return tallyDown;
    }
}
