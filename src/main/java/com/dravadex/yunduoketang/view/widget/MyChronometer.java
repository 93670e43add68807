/*
 * Shows a second counter as the text of a TextView, counting up or down by one each second.
 * startTimer or start sets the value and the running flag, then a handler message fires every
 * second. Each tick changes updateTime and reformats it, with secToTime or, once a hint id is set,
 * secToTimeWithHint, then queues the next tick. A countdown that reaches zero stops and calls the
 * finish listener. stopTimer reports how many seconds passed.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.util.WeakReferenceHandler;

/****************
 *
 * 外部调用步骤
 * 1.设置是向上计数还是向下计数setTimerReduce
 * 2.设置值startTimer
 * 3.当如果是向下计数的时候，需要添加监听，到时间了以后需要执行的操作
 * */
public class MyChronometer extends TextView {
    /**
     * The what code for tick messages; every removeMessages call uses it, so only pending ticks
     * are cleared.
     */
    private static final int MSG_UPDATE_TIME = 1000;

    /**
     * The value shown now, in seconds. Each tick changes it, and stopTimer reads it.
     */
    private int updateTime;
    /**
     * The value given to startTimer, kept as the baseline that stopTimer measures against.
     */
    private int startTime;// 单位：秒
    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyChronometer(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    /**
     * Each tick handles one message, moves the counter by one second, redraws, then queues the
     * next tick. The chain runs until stop() clears the queue and the flag, and pauses while the
     * view is detached from its window.
     */
    WeakReferenceHandler handler = new WeakReferenceHandler<MyChronometer>(this) {
        @Override
        protected void handleMessage(Message msg, MyChronometer weakReferenceOwner) {
            if (msg.what == MSG_UPDATE_TIME) {
                // A tick that arrives after stop() has cleared the flag is dropped, which ends the
                // chain.
                if (!isTimerRuning()) {
                    return;
                }
                if (isTimerReduce) {
                    // When the countdown is at 0, the next tick stops and notifies instead of
                    // going negative: a start of 3 shows 3, 2, 1, 0, and the fourth tick finishes.
                    if (updateTime > 0) {
                        updateTime--;
                    } else {
                        stop();
                        if (timeReduceFinishListener != null) {
                            timeReduceFinishListener.onTimeReduceFinish();
                        }
                    }
                } else {
                    updateTime++;
                }
                updateTime(updateTime);
                // Clearing before sending keeps at most one tick pending, so calling start twice
                // does not run two chains in parallel.
                handler.removeMessages(MSG_UPDATE_TIME);
                handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
            }
        }
    };
    private boolean isTimerRuning = false;

    /**
     * Set only by setHintStrigId. Once true, updateTime uses the format with unit suffixes and
     * wraps it with hintStrigId.
     */
    boolean customHint = false;
    public void setHintStrigId(int hintStrigId) {
        customHint = true;
        this.hintStrigId = hintStrigId;
    }
    private int hintStrigId;
    public void setOnTimeReduceFinishListener(TimeReduceFinishListener timeReduceFinishListener) {
        this.timeReduceFinishListener = timeReduceFinishListener;
    }

    private TimeReduceFinishListener timeReduceFinishListener;
    public interface TimeReduceFinishListener{
        void onTimeReduceFinish();
    }
    private boolean isTimerReduce;
    public void setTimerReduce(boolean timerReduce) {
        isTimerReduce = timerReduce;
    }

    public void startTimer(int time) {
        updateTime = time;
        startTime = time;
        start();
    }

    /**
     * Shows the current value at once, and the first tick comes one second later. stop does not
     * reset updateTime, so calling start after stopTimer continues from the stopped value.
     */
    public void start() {
        isTimerRuning = true;
        updateTime(updateTime);
        handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
    }

    /**
     * Returns the seconds elapsed in either direction: a countdown from 60 stopped at 45 returns
     * 15, and a count-up from 10 stopped at 25 also returns 15.
     */
    public int stopTimer() {
        stop();
        if (isTimerReduce) {
            return startTime - updateTime;
        }
        return (updateTime - startTime);
    }

    private void stop() {
        handler.removeMessages(MSG_UPDATE_TIME);
        isTimerRuning = false;
    }

    /**
     * Restarts the tick only if the timer was running when it was detached. Time spent detached is
     * not counted.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isTimerRuning) {
            handler.removeMessages(MSG_UPDATE_TIME);
            handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending tick is removed; isTimerRuning stays true, so attaching again resumes
        // the count.
        handler.removeMessages(MSG_UPDATE_TIME);
        super.onDetachedFromWindow();
    }

    public boolean isTimerRuning() {
        return isTimerRuning;
    }


    private void updateTime(int time) {
        String str;
        // The formatted time and hintStrigId are passed to StringUtils.getStringByKey, and its
        // result becomes the text.
        if (customHint) {
            str = secToTimeWithHint(time);
            str = StringUtils.getStringByKey(YunApplation.context, hintStrigId, str);
        } else {
            str = secToTime(time);
        }
        updateTime = time;
        setText(str);
    }

    /**
     * Leading zero units are dropped: 45 gives seconds only, 125 gives 02 minutes 05 seconds, 3725
     * gives 01 hours 02 minutes 05 seconds. Zero or negative input gives zero seconds. Hours are
     * not capped here.
     */
    private String secToTimeWithHint(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0) {
            return "00秒";
        } else {
            minute = time / 60;
            if (minute == 0) {
                second = time % 60;
                timeStr = unitFormat(second) + "秒";
            } else if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + "分" + unitFormat(second) + "秒";
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + "时" + unitFormat(minute) + "分" + unitFormat(second) + "秒";
            }
        }
        return timeStr;
    }

    private String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0) {
            return "00:00";
        } else {
            // For 3725 s, minute is 62, which is at least 60, so hour is 1, minute is 2 and second
            // is 3725 - 3600 - 120 = 5, giving 01:02:05. For 75 s the result is 01:15.
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                // From 100 hours (360000 s) on, the text is pinned at 99:59:59 so hours stay two
                // digits.
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with a leading zero (7 gives 07). Values of 10 and above, and negatives, are
     * printed as they are.
     */
    private String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
}
