// Stand-in for NCalendar's OnMonthCalendarChangedListener (com.ncalendar).
package com.ncalendar.listener;

import org.joda.time.DateTime;

public interface OnMonthCalendarChangedListener {
    void onMonthCalendarChanged(DateTime dateTime);

    void onMonthCalendarPagerChanged(DateTime dateTime);
}
