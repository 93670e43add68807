// Stand-in for NCalendar's MonthCalendar (com.ncalendar): a month grid with a selectable day, paging and marked bookable days.
package com.ncalendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ncalendar.bean.CalTeacherHourBean;
import com.ncalendar.listener.OnMonthCalendarChangedListener;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthCalendar extends View {
    private static final DateTimeFormatter YMD = DateTimeFormat.forPattern("yyyy-MM-dd");
    private static final int ROWS = 6;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG), fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LocalDate month = new LocalDate().withDayOfMonth(1), selected, start, end;
    private boolean defaultSelect = true;
    private int selectColor = 0xFF0288CE;
    private Map<String, List<CalTeacherHourBean>> canMeetMap = new HashMap<>();
    private OnMonthCalendarChangedListener listener;

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnMonthCalendarChangedListener(OnMonthCalendarChangedListener l) {
        listener = l;
    }

    /** Whether paging to another month also selects the same day of that month. */
    public void setDefaultSelect(boolean defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public void setSelectColor(int color) {
        selectColor = color;
        invalidate();
    }

    /** Days with a non-empty list are marked with a dot; keys are yyyy-MM-dd. */
    public void setCanMeetMap(Map<String, List<CalTeacherHourBean>> map) {
        canMeetMap = map != null ? map : new HashMap<String, List<CalTeacherHourBean>>();
        invalidate();
    }

    /** Only days from start to end (yyyy-MM-dd, inclusive) can be selected or paged to. */
    public void setDateInterval(String startDate, String endDate) {
        start = LocalDate.parse(startDate, YMD);
        end = LocalDate.parse(endDate, YMD);
        invalidate();
    }

    public void setDate(String date) {
        LocalDate d = LocalDate.parse(date, YMD);
        if (!inInterval(d)) return;
        month = d.withDayOfMonth(1);
        select(d);
    }

    public void toNextPager() {
        toMonth(month.plusMonths(1));
    }

    public void toLastPager() {
        toMonth(month.minusMonths(1));
    }

    private boolean inInterval(LocalDate d) {
        return (start == null || !d.isBefore(start)) && (end == null || !d.isAfter(end));
    }

    private void toMonth(LocalDate first) {
        LocalDate last = first.dayOfMonth().withMaximumValue();
        if ((start != null && last.isBefore(start)) || (end != null && first.isAfter(end))) return;
        month = first;
        invalidate();
        LocalDate shown = start != null && first.isBefore(start) ? start : first;
        if (listener != null) listener.onMonthCalendarPagerChanged(shown.toDateTimeAtStartOfDay());
        if (defaultSelect) {
            LocalDate d = first.withDayOfMonth(Math.min(selected != null ? selected.getDayOfMonth() : 1, last.getDayOfMonth()));
            select(inInterval(d) ? d : shown);
        }
    }

    private void select(LocalDate d) {
        selected = d;
        invalidate();
        if (listener != null) listener.onMonthCalendarChanged(d.toDateTimeAtStartOfDay());
    }

    /** The first cell is the Sunday on or before the 1st. */
    private LocalDate firstCell() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(w, resolveSize((int) (ROWS * 44 * density), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, ch = getHeight() / (float) ROWS;
        LocalDate day = firstCell(), today = new LocalDate();
        for (int i = 0; i < ROWS * 7; i++, day = day.plusDays(1)) {
            float cx = (i % 7 + 0.5f) * cw, cy = (i / 7 + 0.5f) * ch;
            boolean isSelected = day.equals(selected), usable = inInterval(day) && day.getMonthOfYear() == month.getMonthOfYear();
            if (isSelected) {
                fill.setColor(selectColor);
                canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, fill);
            }
            text.setColor(isSelected ? Color.WHITE : !usable ? Color.LTGRAY : day.equals(today) ? selectColor : Color.DKGRAY);
            canvas.drawText(String.valueOf(day.getDayOfMonth()), cx, cy - (text.ascent() + text.descent()) / 2, text);
            List<CalTeacherHourBean> slots = canMeetMap.get(day.toString(YMD));
            if (usable && slots != null && !slots.isEmpty()) {
                fill.setColor(isSelected ? Color.WHITE : selectColor);
                canvas.drawCircle(cx, cy + ch * 0.28f, 2 * density, fill);
            }
        }
    }

    /** A tap on a day of a neighbouring month pages there first. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (e.getActionMasked() != MotionEvent.ACTION_UP || getWidth() == 0) return false;
        int col = (int) Math.min(6, Math.max(0, e.getX() * 7 / getWidth())), row = (int) Math.min(ROWS - 1, Math.max(0, e.getY() * ROWS / getHeight()));
        LocalDate d = firstCell().plusDays(row * 7 + col);
        if (!inInterval(d)) return true;
        if (d.getMonthOfYear() != month.getMonthOfYear()) toMonth(d.withDayOfMonth(1));
        select(d);
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
