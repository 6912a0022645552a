/*
 * Runs DateUtil's parsing and formatting under a fixed Australia/Sydney default time zone and
 * English locale, so that the expected strings don't depend on the machine running the tests. Both
 * defaults are JVM-wide. @Before saves the previous ones and @After puts them back, so they don't
 * leak into other test classes.
 */
package au.com.prirevio.businessapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {

    private TimeZone timeZone;
    private Locale locale;

    @Before
    public void useSydneyTime() {
        timeZone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"));
        Locale.setDefault(Locale.ENGLISH);
    }

    @After
    public void restore() {
        TimeZone.setDefault(timeZone);
        Locale.setDefault(locale);
    }

    @Test
    public void serverTimestampsShowAsLocalDays() {
        // The +11:00 offset in these strings is Sydney's daylight-saving offset on that date, so
        // the local day shown is the day written in the string.
        assertEquals("29 October 2018",
                DateUtil.getPrettyFormattedDateString(DateUtil.getDateFromISOString("2018-10-29T10:51:04.000+11:00")));
        assertEquals("29/10/2018",
                DateUtil.getShortFormattedDateString(DateUtil.getDateFromISO8601String("2018-10-29T10:51:04+11:00")));
        // 15:00 UTC is already the next day in Sydney, so the row is grouped under that day.
        assertEquals("9 August 2018", DateUtil.getFormattedDateStringFromUTCString("2018-08-08T15:00:00.000Z"));
        // The ISO string is first reformatted, then fed to the UTC-string history formatter. The
        // two must agree on the format so that the chain yields the abbreviated day, date and
        // month.
        assertEquals("Mon 29 Oct 2018", DateUtil.getHistoryFormattedDateStringFromUTCString(
                DateUtil.getFormattedDateStringFromISO8601String("2018-10-29T10:51:04+11:00")));
        assertEquals("Monday", DateUtil.getNameOfDay("mon"));
    }

    @Test
    public void unreadableDatesGiveNoDate() {
        assertNull(DateUtil.getDateFromISOString("yesterday"));
        // Null input gives an empty string rather than throwing, for both the formatter and the
        // time-since text.
        assertEquals("", DateUtil.getFormattedDateStringFromUTCString(null));
        assertEquals("", DateUtil.getTimeSinceString(null, null));
    }

    @Test
    public void chatDateHeadersCompareCalendarDays() {
        // Only the calendar day counts: 08:00 and 23:00 on the same day compare as 0, and 23:00 is
        // before 01:00 the next day.
        assertEquals(0, DateUtil.compareDate("2018-10-29T08:00:00+11:00", "2018-10-29T23:00:00+11:00"));
        assertTrue(DateUtil.compareDate("2018-10-29T23:00:00+11:00", "2018-10-30T01:00:00+11:00") < 0);
        // A null first date compares as equal, so no date header is forced for it.
        assertEquals(0, DateUtil.compareDate(null, "2018-10-30T01:00:00+11:00"));
    }

    @Test
    public void planDaysLeftCountsWholeDays() {
        // 1 November to 1 December, both at midnight with the same +11:00 offset, is exactly 30
        // whole days.
        assertEquals(30, DateUtil.getDateDifference(DateUtil.getDateFromISO8601String("2018-11-01T00:00:00+11:00"),
                DateUtil.getDateFromISO8601String("2018-12-01T00:00:00+11:00")));
    }
}
