/*
 * Homework status, either in progress or finished, each holding its key string.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 作业状态
 */


public enum ExerciseStatusEnum {

    EXERCISE_STATUS_ING("EXERCISE_STATUS_ING"),
    EXERCISE_STATUS_FINISH("EXERCISE_STATUS_FINISH");;


    private String name;


    public String getName() {
        return name;
    }

    ExerciseStatusEnum(String name){
        this.name = name;
    }
}
