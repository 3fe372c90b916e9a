/*
 * Checks TimeUtils conversions between millis, dates and text in its numbered formats. It also
 * covers the Monday-to-Sunday week bounds, same-day checks and the relative time text, whose cases
 * are measured from the current clock.
 */
package com.prinetra.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class TimeUtilsTest {

	/**
	 * Parses a yyyy-MM-dd day, which lands at midnight, through TIME_FORMAT_6.
	 */
	private static Date day(String yyyyMMdd) {
		return TimeUtils.string2Date(yyyyMMdd, TimeUtils.TIME_FORMAT_6);
	}

	@Test
	public void convertsBetweenMillisDatesAndText() {
		Date d = TimeUtils.string2Date("2020-01-08 13:45:10", TimeUtils.TIME_FORMAT_1);
		// Without a format, millis2String gives the same text as TIME_FORMAT_1.
		assertEquals("2020-01-08 13:45:10", TimeUtils.millis2String(d.getTime()));
		assertEquals("2020-01-08", TimeUtils.millis2String(d.getTime(), TimeUtils.TIME_FORMAT_6));
		assertEquals("01-08 13:45", TimeUtils.date2String(TimeUtils.millis2Date(d.getTime()), TimeUtils.TIME_FORMAT_11));
		assertEquals("", TimeUtils.date2String(null, TimeUtils.TIME_FORMAT_6));
		// A day/month/year string does not match TIME_FORMAT_6. A mismatch or a null yields null
		// rather than an exception.
		assertNull(TimeUtils.string2Date("08/01/2020", TimeUtils.TIME_FORMAT_6));
		assertNull(TimeUtils.string2Date(null, TimeUtils.TIME_FORMAT_6));
	}

	@Test
	public void weekRunsFromMondayToSunday() {
		// 2020-01-08 is a Wednesday, so its week runs from Monday 01-06 to Sunday 01-12.
		assertEquals(Arrays.asList("2020-01-06", "2020-01-12"), TimeUtils.getFirstAndLastOfWeek(day("2020-01-08"), TimeUtils.TIME_FORMAT_6));
		// A Sunday ends its week instead of starting the next one, as it would in a Sunday-first
		// week.
		assertEquals(Arrays.asList("2020-01-06", "2020-01-12"), TimeUtils.getFirstAndLastOfWeek(day("2020-01-12"), TimeUtils.TIME_FORMAT_6));
		// Monday 2019-12-30 starts a week that crosses into the next year, and TIME_FORMAT_8 gives
		// the month and day as text.
		assertEquals(Arrays.asList("12月30日", "01月05日"), TimeUtils.getFirstAndLastOfWeek(day("2019-12-30"), TimeUtils.TIME_FORMAT_8));
		// getWeekIndex returns Calendar's day constants, where SUNDAY is 1.
		assertEquals(Calendar.SUNDAY, TimeUtils.getWeekIndex(day("2020-01-12").getTime()));
		assertEquals("周三", TimeUtils.getChineseWeek(day("2020-01-08").getTime()));
	}

	@Test
	public void sameDayTodayAndTimeAgo() {
		Date morning = TimeUtils.string2Date("2020-01-08 00:00:01", TimeUtils.TIME_FORMAT_1);
		assertTrue(TimeUtils.isSameDay(morning, TimeUtils.string2Date("2020-01-08 23:59:59", TimeUtils.TIME_FORMAT_1)));
		// The same month and day a year apart is not the same day, and a null date is never the
		// same day.
		assertFalse(TimeUtils.isSameDay(morning, day("2021-01-08")));
		assertFalse(TimeUtils.isSameDay(morning, null));
		long now = System.currentTimeMillis();
		assertTrue(TimeUtils.isToday(now));
		assertEquals("刚刚", TimeUtils.getTimeFormatText(now));
		// The extra second keeps the age clear of the exact boundary, since some time passes
		// between reading now and the call.
		assertEquals("5分钟前", TimeUtils.getTimeFormatText(now - 5 * 60_000L - 1000));
		assertEquals("3天前", TimeUtils.getTimeFormatText(now - 3 * 86_400_000L - 1000));
	}
}
