// Stand-in for the marquee library's MarqueeBean (marquee): the settings of a scrolling title, read from JSON.
package marquee;

public class MarqueeBean {
    private int stauts, fontSize, transparency, marqueeLineId, intervalTime, cycleTime, singleCostTime;
    private String fontColor, content;

    public int getStauts() {
        return stauts;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getTransparency() {
        return transparency;
    }

    public int getMarqueeLineId() {
        return marqueeLineId;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public int getCycleTime() {
        return cycleTime;
    }

    public int getSingleCostTime() {
        return singleCostTime;
    }

    public String getContent() {
        return content;
    }
}
