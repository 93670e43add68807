/*
 * Holds an id with total class hours and lesson plan counts, all as nullable wrappers. It is
 * filled either by the full constructor or by the empty one plus setters.
 */
package com.dravadex.yunduoketang.database.bean;

public class MeetNumInfo {
    private Long id;
    private Integer totalClassHour;
    private Integer lessonPlan;
    public MeetNumInfo(Long id, Integer totalClassHour, Integer lessonPlan) {
        this.id = id;
        this.totalClassHour = totalClassHour;
        this.lessonPlan = lessonPlan;
    }
    /**
     * Leaves all three fields null until they are set.
     */
    public MeetNumInfo() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Integer getTotalClassHour() {
        return this.totalClassHour;
    }
    public void setTotalClassHour(Integer totalClassHour) {
        this.totalClassHour = totalClassHour;
    }
    public Integer getLessonPlan() {
        return this.lessonPlan;
    }
    public void setLessonPlan(Integer lessonPlan) {
        this.lessonPlan = lessonPlan;
    }
}
