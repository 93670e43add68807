// Stand-in for the Polyv SDK's bitrate (definition) enum.
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0, "自动"), liuChang(1, "流畅"), gaoQing(2, "高清"), chaoQing(3, "超清");

    private final int num;
    private final String name;

    PolyvBitRate(int num, String name) {
        this.num = num;
        this.name = name;
    }

    public int getNum() { return num; }

    public String getName() { return name; }

    /** Names of the definitions 1..dfNum a video offers, e.g. dfNum 2 gives {流畅, 高清}. */
    public static String[] getBitRateNameArray(int dfNum) {
        int n = Math.max(0, Math.min(dfNum, chaoQing.num));
        String[] names = new String[n];
        for (int i = 0; i < n; i++) names[i] = values()[i + 1].name;
        return names;
    }
}
