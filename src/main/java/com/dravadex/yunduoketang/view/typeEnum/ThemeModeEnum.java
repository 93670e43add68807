/*
 * Theme layout modes, each with a key, a numeric mode code, a wrap flag and a theme colour name.
 * Lookups turn a stored code back into a mode. MODE_DEFAULT (code 0) is treated as a placeholder:
 * the default-aware lookup and getTypeEnumCode both replace it with a concrete mode. toString
 * yields the code, so string use of a constant gives its number.
 */
package com.dravadex.yunduoketang.view.typeEnum;

import com.dravadex.yunduoketang.util.CheckUtil;

/**
 * 主题样式
 */
public enum ThemeModeEnum {
    /**
     * All four modes start with the same colour name and wrap set to false.
     */
    MODE_DEFAULT("MODE_DEFAULT",0, false,"themeBlueOne"),
    MODE_ONE("MODE_ONE", 1, false,"themeBlueOne"),
    MODE_TWO("MODE_TWO", 2, false,"themeBlueOne"),
    MODE_THREE("MODE_THREE", 3, false,"themeBlueOne"),



    ;


    private String name;
    private int modeCode;
    private boolean isWrap;
    private String themeColor;//主题色

    public String getName() {
        return name;
    }


    public int getModeCode() {
        return modeCode;
    }

    public String getThemeColor() {
        return themeColor;
    }

    /**
     * Enum constants exist once per process, so these setters change the value for every reader of
     * that mode.
     */
    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public void setWrap(boolean wrap) {
        isWrap = wrap;
    }

    public boolean isWrap() {
        return isWrap;
    }

    ThemeModeEnum(String name, int modeCode,boolean isWrap,String themeColor){
        this.name = name;
        this.modeCode = modeCode;
        this.isWrap = isWrap;
        this.themeColor = themeColor;
    }



    /**
     * 根据模式码获取主题样式，找不到时返回MODE_DEFAULT
     */
    public static ThemeModeEnum getTypeEnumByCode(int modeCode){
        for(ThemeModeEnum e: ThemeModeEnum.values()){
            // Exact code match. Unknown codes such as 7 return MODE_DEFAULT.
            if(e.getModeCode() == modeCode){
                return e;
            }
        }
        return MODE_DEFAULT;
    }

    /**
     * 根据模式码获取主题样式，找不到或为MODE_DEFAULT时返回默认样式（为空时用MODE_ONE）
     */
    public static ThemeModeEnum getTypeEnumByCodeWithDeafultType(int modeCode,ThemeModeEnum defaultType){

        // When CheckUtil reports the given default empty, MODE_ONE is used in its place.
        if(CheckUtil.isEmpty(defaultType)) {
            defaultType = MODE_ONE;
        }

        ThemeModeEnum result = defaultType;
        for(ThemeModeEnum e: ThemeModeEnum.values()){
            if(e.getModeCode() == modeCode){
                result = e;
                break;
            }
        }


        // A stored code of 0 maps to the caller's default, not to the placeholder. For example,
        // code 0 with default MODE_TWO gives MODE_TWO, code 3 gives MODE_THREE, and code 9 gives
        // MODE_TWO.
        if(result == MODE_DEFAULT) {
            result = defaultType;
        }


        return result;

    }

    public static int getTypeEnumCode(ThemeModeEnum themeModeEnum){
        int modeCode = themeModeEnum.getModeCode();
        // Saving MODE_DEFAULT stores code 1, so a later lookup returns MODE_ONE. A null argument
        // throws NullPointerException on the first line.
        if(themeModeEnum == MODE_DEFAULT) {
            modeCode = MODE_ONE.getModeCode();
        }
        return modeCode;
    }

    @Override
    public String toString() {
            // Returns the code as text, for example "2" for MODE_TWO.
            return String.valueOf(modeCode);
    }
}
