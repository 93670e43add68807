// Stand-in for the Polyv live SDK's player option (category, name, value).
package com.easefun.polyvsdk.live.video;

public class OptionParameter {
    private final int category;
    private final String name;
    private final Object value;

    public OptionParameter(int category, String name, Object value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public int getCategory() { return category; }

    public String getName() { return name; }

    public Object getValue() { return value; }
}
