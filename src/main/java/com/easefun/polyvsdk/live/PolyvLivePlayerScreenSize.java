/*
 * Maps integer flags 0 to 5 onto aspect-ratio display modes, each with a label. getName reads a
 * public static string at call time, so reassigning a label changes what every later call returns.
 * getQualityNameByFlag reverses getFlag.
 */
package com.easefun.polyvsdk.live;

public enum  PolyvLivePlayerScreenSize {
    AR_ASPECT_FIT_PARENT(0) {
        public String getName() {
            return  arAspectFitParent;
        }
    },
    AR_ASPECT_FILL_PARENT(1) {
        public String getName() {
            return  arAspectFillParent;
        }
    },
    AR_ASPECT_WRAP_CONTENT(2) {
        public String getName() {
            return  arAspectWrapContent;
        }
    },
    AR_MATCH_PARENT(3) {
        public String getName() {
            return  arMatchParent;
        }
    },
    AR_16_9_FIT_PARENT(4) {
        public String getName() {
            return  ar16_9FitParent;
        }
    },
    AR_4_3_FIT_PARENT(5) {
        public String getName() {
            return  ar4_3FitParent;
        }
    };
    private final int flag;
    /**
     * These labels are mutable and not final, which lets callers replace display text at runtime
     * without touching the constants.
     */
    public static String arAspectFitParent = "比例缩放";
    public static String arAspectFillParent = "充满父窗";
    public static String arAspectWrapContent = "匹配内容";
    public static String arMatchParent = "适配父窗";
    public static String ar16_9FitParent = "16:9";
    public static String ar4_3FitParent = "4:3";
    PolyvLivePlayerScreenSize(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public  abstract String getName();

    /**
     * The switch mirrors the constructor flags; an unknown flag such as 6 or -1 returns null, so
     * callers must check for it.
     */
    public static  PolyvLivePlayerScreenSize getQualityNameByFlag(int arScreenFlag) {
        switch (arScreenFlag) {
            case 0:
                return AR_ASPECT_FIT_PARENT;
            case 1:
                return AR_ASPECT_FILL_PARENT;
            case 2:
                return AR_ASPECT_WRAP_CONTENT;
            case 3:
                return AR_MATCH_PARENT;
            case 4:
                return AR_16_9_FIT_PARENT;
            case 5:
                return AR_4_3_FIT_PARENT;
            default:
                return null;
        }
    }
}
