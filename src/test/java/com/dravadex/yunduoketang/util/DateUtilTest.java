/*
 * Checks how DateUtil parses the lesson times the server sends, formats them for screens, converts
 * durations and compares days.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravadex.yunduoketang.AppTest;

import org.junit.Test;

import java.util.Date;

public class DateUtilTest extends AppTest {

    @Test
    public void lessonTimesParseAsServedAndShowAsTheScreensWrite() {
        // Date and time written with no space between them parse to the same instant as the spaced
        // form with seconds.
        Date d = DateUtil.getDate("2020-05-0509:30");
        assertEquals(d, DateUtil.getDate("2020-05-05 09:30:00"));
        // A slash-separated date does not match and yields null rather than throwing.
        assertNull(DateUtil.getDate("05/05/2020"));
        assertEquals("2020-05-05 09:30", DateUtil.getString(d));
        assertEquals("2020-05-05", DateUtil.getYearMonthDay(d.getTime()));
        assertEquals("09:30", DateUtil.getHMFromDateStr("2020-05-05 09:30:00"));
        assertEquals("05月05日", DateUtil.getMonthDateString("2020-05-05"));
        // 2020-05-05 fell on a Tuesday.
        assertEquals("星期二", DateUtil.getWeekOfYMD(d));
    }

    @Test
    public void durationsAndDaysCompare() {
        // 3630 seconds is 1 hour, 0 minutes and 30 seconds, shown as 01:00:30.
        assertEquals("01:00:30", DateUtil.getMediaPlayerDuration(3630 * 1000L));
        // 1×3600 + 2×60 + 3 = 3723 seconds, which is 3723000 ms.
        assertEquals(3723000, DateUtil.getMilliSecondFromHms("01:02:03"));
        // Two parts are read as minutes and seconds: 60 + 5 = 65 seconds.
        assertEquals(65000, DateUtil.getMilliSecondFromHms("1:05"));
        // A part that is not a number makes the whole result 0.
        assertEquals(0, DateUtil.getMilliSecondFromHms("1:xx"));
        assertTrue(DateUtil.isSameDay(DateUtil.getDate("2020-05-05 00:01"), DateUtil.getDate("2020-05-05 23:59")));
        // The same month and day in different years do not count as the same day.
        assertFalse(DateUtil.isSameDay(DateUtil.getDate("2020-05-05"), DateUtil.getDate("2021-05-05")));
        assertFalse(DateUtil.isSameMonth(DateUtil.getDate("2020-05-31"), DateUtil.getDate("2020-06-01")));
    }
}
