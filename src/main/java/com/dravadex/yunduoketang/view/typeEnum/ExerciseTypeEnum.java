/*
 * Kinds of exercise session, each with a key, a Chinese label and an integer code, plus a lookup
 * by name.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 做题类型
 */


public enum ExerciseTypeEnum {

    /**
     * Codes are not in declaration order: CHAPTER 0, 15 1, PAPER 2, EXAM 3, COURSECHAPTER 5,
     * COURSEPAPER 6.
     */
    EXERCISE_TYPE_15("EXERCISE_TYPE_15","快速做题",1),
    EXERCISE_TYPE_CHAPTER("EXERCISE_TYPE_CHAPTER","章节练习",0),
    EXERCISE_TYPE_EXAM("EXERCISE_TYPE_EXAM","考试题",3),//考试
    EXERCISE_TYPE_PAPER("EXERCISE_TYPE_PAPER","模拟真题",2),
    EXERCISE_TYPE_COURSECHAPTER("EXERCISE_TYPE_COURSECHAPTER","课后测验章节",5),
    EXERCISE_TYPE_COURSEPAPER("EXERCISE_TYPE_COURSEPAPER","课后测验试卷",6),

    ;


    private String name;
    private String desc;
    private int code;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }


    ExerciseTypeEnum(String name, String desc,int  code){
        this.name = name;
        this.desc = desc;
        this.code = code;
    }



    /**
     * 根据枚举名获取做题类型，找不到时返回章节练习
     */
    public static ExerciseTypeEnum getTypeEnumByName(String configKey){
        for(ExerciseTypeEnum e: ExerciseTypeEnum.values()){
            // Matches on the constant's own name(), not the name field. The two are equal for
            // every constant here, so either spelling works, ignoring case. Unmatched keys give
            // EXERCISE_TYPE_CHAPTER.
            if(e.name().equalsIgnoreCase(configKey)){
                return e;
            }
        }
        return EXERCISE_TYPE_CHAPTER;
    }
}
