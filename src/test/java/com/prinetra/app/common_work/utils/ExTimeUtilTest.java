/*
 * Checks the duration formatters of the ExTimeUtil singleton against millisecond inputs built from
 * the DAY, HOUR and MINUTE constants. It covers the smallest-unit cut-off, the minutes:seconds
 * record form and rounding up to halves.
 */
package com.prinetra.app.common_work.utils;

import static com.prinetra.app.common_work.utils.TimeConstantsKt.MILLISECONDS_PD;
import static com.prinetra.app.common_work.utils.TimeConstantsKt.MILLISECONDS_PM;
import static com.prinetra.app.common_work.utils.TimeConstantsKt.MILLISECONDS_PMS;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Durations shown down to a chosen unit, as minutes:seconds, in half days and half hours. */
public class ExTimeUtilTest {
    private static final long DAY = 24 * 3600_000L;
    private static final long HOUR = 3600_000L;
    private static final long MINUTE = 60_000L;

    private final ExTimeUtil util = ExTimeUtil.INSTANCE;

    @Test
    public void durationDownToTheGivenUnitSkipsEmptyUnits() {
        long duration = DAY + 2 * HOUR + 5 * 1000 + 7;
        // One day, two hours, five seconds and 7 ms. Units that are zero (minutes here) are left
        // out. The second argument sets the smallest unit shown, so the minute-level call stops at
        // hours and the day-level call stops at days.
        assertEquals("1天2小时5秒7毫秒", util.getDurationShow(duration, MILLISECONDS_PMS));
        assertEquals("1天2小时", util.getDurationShow(duration, MILLISECONDS_PM));
        assertEquals("1天", util.getDurationShow(duration, MILLISECONDS_PD));
        // Less than a minute, with minutes as the smallest unit, gives an empty string.
        assertEquals("", util.getDurationShow(59 * 1000, MILLISECONDS_PM));
    }

    @Test
    public void recordTimeIsMinutesAndSecondsWithoutAnHourCap() {
        // 75 minutes stay 75 rather than turning into an hour, and the 999 ms are dropped, not
        // rounded.
        assertEquals("75:09", util.getDurationRecordShow(75 * MINUTE + 9 * 1000 + 999));
        assertEquals("00:00", util.getDurationRecordShow(0));
    }

    @Test
    public void daysAndHoursRoundUpToHalves() {
        // 1.2 days rounds up to 1.5. 61 minutes rounds up to 1.5 hours. A day plus one minute
        // shows the day, then a rounded-up half hour.
        assertEquals("1.5天", util.getDurationDayShow((long) (1.2 * DAY)));
        assertEquals("", util.getDurationDayShow(0));
        assertEquals("1.5小时", util.getDurationHalfHourShow(61 * MINUTE));
        assertEquals("1天0.5小时", util.getDurationHalfHourShow(DAY + MINUTE));
    }
}
