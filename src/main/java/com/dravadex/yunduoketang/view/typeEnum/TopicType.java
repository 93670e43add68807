/*
 * Question types, each with a key, an integer value from 1 to 7 and a Chinese label, plus lookups
 * by name.
 */
package com.dravadex.yunduoketang.view.typeEnum;

public enum TopicType {

    TOPIC_TYPE_RADIO("TOPIC_TYPE_RADIO",1,"单选题"),

    TOPIC_TYPE_MULTIPLE("TOPIC_TYPE_MULTIPLE",2,"多选题"),

    TOPIC_TYPE_UNDEFINED("TOPIC_TYPE_UNDEFINED",3,"不定项"),

    TOPIC_TYPE_TRUE_FALSE("TOPIC_TYPE_TRUE_FALSE",4,"判断题"),

    TOPIC_TYPE_FILLING("TOPIC_TYPE_FILLING",5,"填空题"),

    TOPIC_TYPE_ANSWER("TOPIC_TYPE_ANSWER",6,"简答题"),

    TOPIC_TYPE_CASE("TOPIC_TYPE_CASE",7,"材料题");

    ;


    private int value;

    private String name;
    private String desc;

    TopicType(String name, int value,String desc) {
        this.value = value;
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the key for every user of this constant, including toString. getTypeValue and
     * getTypeByName match on name(), so this change does not affect them.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the name field, which can differ from name() after setName.
     */
    @Override
    public String toString() {
        return name;
    }

    public int value() {
        return this.value;
    }
    public static int getTypeValue(String name) {
        for (TopicType c : TopicType.values()) {
            // Case-sensitive match on the constant name, so "topic_type_case" misses and returns
            // 1.
            if (c.name().equals(name)) {
                return c.value;
            }
        }
        // Unknown or null names count as single choice (value 1).
        return TOPIC_TYPE_RADIO.value();
    }

    public static TopicType getTypeByName(String configKey){
        for(TopicType e: TopicType.values()){
            // Case-insensitive, so "topic_type_case" gives TOPIC_TYPE_CASE. Unmatched names give
            // TOPIC_TYPE_RADIO.
            if(e.name().equalsIgnoreCase(configKey)){
                return e;
            }
        }
        return TOPIC_TYPE_RADIO;
    }

}
