/*
 * Copies a MarqueeBean's settings onto a MarqueeView in one static call: text size, colour and
 * alpha, a position tag or blink mode chosen from the bean's line id, repeat mode and speed, and
 * last the content. Nothing is applied when either argument is null or the bean's status is 0.
 */
package com.dravadex.yunduoketang.util;

import com.dravadex.yunduoketang.database.bean.MarqueeBean;

import marquee.MarqueeView;

/**
 * 配置滚动条模式 0不滚动，1左到右，2右到左，3从上到下，4从下到上，5左对角到右对角，6右对角到左对角，7左上角穿透到右下角，8右上角穿透到左下角，9由无到现
 *
 */
public class MarqueeSetDataUtlis {
    public static void setMarqueeData(MarqueeBean mBeans, MarqueeView mvMarquee) {
        if (mBeans == null) {
            return;
        }
        if (mvMarquee == null) {
            return;
        }
        if (mBeans.getStauts() == 0) {
            return;
        }
        //设置字体大小
        mvMarquee.setTextSize(mBeans.getFontSize());
        //设置字体颜色
        String fontColor = mBeans.getFontColor();
        // Transparency is scaled by 2.55 and truncated to int, so 100 gives 255 and 50 gives 127
        // (127.5 cut down).
        int alpha = (int)(mBeans.getTransparency() * 2.55);
        // The first two characters are dropped and replaced by "#", so "00FF8800" becomes
        // "#FF8800".
        fontColor = "#" + fontColor.substring(2, fontColor.length());
        mvMarquee.setTextColorByString(fontColor);
        //设置透明度
        mvMarquee.setTextAlpha(alpha);

        //默认用滚动字幕
        mvMarquee.setCurrentType(1);
        // 配置滚动条模式 0不滚动，1左到右，2右到左，3从上到下，4从下到上，5左对角到右对角，6右对角到左对角，7左上角穿透到右下角，8右上角穿透到左下角，9由无到现
        switch (mBeans.getMarqueeLineId()) {
            case 1://左到右
                mvMarquee.setPosByTag(1008);
                break;
            case 2://右到左
                mvMarquee.setPosByTag(1007);
                break;
            case 3://从上到下
                mvMarquee.setPosByTag(1009);
                break;
            case 4://从下到上
                mvMarquee.setPosByTag(1006);
                break;
            case 5://左对角到右对角
                mvMarquee.setPosByTag(1004);
                break;
            case 6://右对角到左对角
                mvMarquee.setPosByTag(1005);
                break;
            case 7://由左上角穿透到右下角
                mvMarquee.setPosByTag(1001);
                break;
            case 8://右上角穿透到左下角
                mvMarquee.setPosByTag(1002);
                break;
            // Blink mode replaces the scrolling type set before the switch. The interval is
            // divided by 1000 to get seconds, and a non-positive interval falls back to 1.
            case 9://由无到现
                mvMarquee.setCurrentType(0);
                if (mBeans.getIntervalTime() > 0) {
                    mvMarquee.setmBLINKStay(mBeans.getIntervalTime() / 1000);
                } else {
                    mvMarquee.setmBLINKStay(1L);
                }
                break;
            // Id 0 and any value outside 1 to 9 keep the view's existing position and the
            // scrolling type 1.
            default:
                break;
        }
        //配置是否滚动
        if (mBeans.getCycleTime() == -1) {
            //无限滚动
            mvMarquee.setRepetType(1);
        } else {
            //次数滚动
            mvMarquee.setRepetType(0);
            //设置次数
            mvMarquee.setRepetCounts(mBeans.getCycleTime());
        }
        //设置滚动速度, 单位 s
        if (mBeans.getSingleCostTime() <= 0) {
            // A non-positive single cost time falls back to 3. Otherwise the value is divided by
            // 1000, so 5000 gives 5.
            mvMarquee.setTextTimeSpeed(3);
        } else {
            mvMarquee.setTextTimeSpeed(mBeans.getSingleCostTime() / 1000);
        }
        //设置内容
        mvMarquee.setContent(mBeans.getContent());
    }
}
