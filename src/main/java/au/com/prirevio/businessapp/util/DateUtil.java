/*
 * Turns server timestamps into Dates and Dates into display or wire strings. Every reader goes
 * through parse, which tries a list of patterns and returns null on failure. Every display
 * formatter goes through format, which turns a null date into an empty string. So an unreadable
 * timestamp ends as an empty label, not an exception. Wire formats use English and display formats
 * the device locale; both use the device time zone unless a method sets UTC.
 */
package au.com.prirevio.businessapp.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Parsing of the timestamps the server sends and formatting of dates for display. The server sends
 * ISO timestamps with an offset, with milliseconds ("2018-10-29T10:51:04.000+11:00") or without
 * ("2018-10-29T10:51:04+11:00"), or in UTC ("2018-08-08T07:39:23.000Z"). Display strings use the
 * device time zone and locale.
 */
public class DateUtil {

    /**
     * XXX reads offsets such as +11:00 and also a bare Z, so the UTC form is read by this pattern
     * too.
     */
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    private static final String ISO8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX";
    /**
     * The Z is quoted, so it is literal text; a formatter with this pattern must itself be set to
     * UTC, as getUTCDateString does.
     */
    private static final String UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * Used only for prefix matching in getNameOfDay. No two names share their first three letters,
     * so a three-letter prefix matches exactly one day.
     */
    private static final String[] DAY_NAMES =
            {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    /**
     * Tries each pattern in turn; null when the string is null or matches none of them.
     */
    private static Date parse(String dateString, TimeZone timeZone, String... patterns) {
        if (dateString == null) {
            return null;
        }
        for (String pattern : patterns) {
            // A new formatter is made per pattern and per call, because SimpleDateFormat keeps
            // state while parsing and cannot be shared between threads.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // A null zone leaves the device zone, which only matters for patterns with no offset.
            if (timeZone != null) {
                format.setTimeZone(timeZone);
            }
            try {
                // parse reads from the start and ignores any text after a match; a ParseException
                // moves on to the next pattern.
                return format.parse(dateString);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Formats in the device time zone; an empty string for a null date.
     */
    private static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * ISO timestamp with milliseconds, as jobs, quotes and notes carry them.
     */
    public static Date getDateFromISOString(String dateString) {
        return parse(dateString, null, ISO_FORMAT, ISO8601_FORMAT);
    }

    /**
     * Like getDateFromISOString, and also takes a timestamp without an offset, read as UTC.
     */
    public static Date getDateFromISOString2(String dateString) {
        Date date = parse(dateString, null, ISO_FORMAT, ISO8601_FORMAT);
        if (date != null) {
            return date;
        }
        // For example, "2018-08-08T07:39:23" fails both offset patterns and the millisecond
        // pattern, then the last pattern reads it as 07:39:23 UTC.
        return parse(dateString, TimeZone.getTimeZone("UTC"), "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss");
    }

    /**
     * ISO 8601 timestamp without milliseconds, as plans, reviews and messages carry them.
     */
    public static Date getDateFromISO8601String(String dateString) {
        // Uses the same two patterns as getDateFromISOString in the other order, so either form is
        // read; the order only decides which is tried first.
        return parse(dateString, null, ISO8601_FORMAT, ISO_FORMAT);
    }

    /**
     * Reads a date stored with Date.toString(), e.g. "Mon Oct 29 10:51:04 AEDT 2018".
     */
    public static Date getDateFromFriendlyString(String dateString) {
        return parse(dateString, null, "EEE MMM dd HH:mm:ss zzz yyyy");
    }

    public static String getCurrentDateInISOFormat() {
        // Uses the device zone, so the offset is the device's own, such as +11:00, or Z when it is
        // zero.
        return new SimpleDateFormat(ISO_FORMAT, Locale.ENGLISH).format(new Date());
    }

    public static String getCurrentDateInISO8601Format() {
        return new SimpleDateFormat(ISO8601_FORMAT, Locale.ENGLISH).format(new Date());
    }

    /**
     * The date as a UTC timestamp with milliseconds, e.g. "2018-08-08T07:39:23.000Z".
     */
    public static String getUTCDateString(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(UTC_FORMAT, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Converts an ISO 8601 timestamp into the UTC form that the *FromUTCString methods read.
     */
    public static String getFormattedDateStringFromISO8601String(String dateString) {
        // For example, "2018-10-29T10:51:04+11:00" gives "2018-10-28T23:51:04.000Z"; unreadable
        // input gives an empty string.
        return getUTCDateString(getDateFromISO8601String(dateString));
    }

    /**
     * Day of a UTC (or offset) timestamp, e.g. "8 August 2018"; lists group their rows by it.
     */
    public static String getFormattedDateStringFromUTCString(String dateString) {
        // The day is taken in the device zone: "2018-08-07T23:00:00.000Z" shows as 8 August 2018
        // on a device ten hours ahead of UTC.
        return format(getDateFromISOString(dateString), "d MMMM yyyy");
    }

    /**
     * Header of the transaction and credit histories, e.g. "Wed 8 Aug 2018".
     */
    public static String getHistoryFormattedDateStringFromUTCString(String dateString) {
        return format(getDateFromISOString(dateString), "EEE d MMM yyyy");
    }

    public static String getHistoryFormattedDateFromISO8601String(String dateString) {
        return format(getDateFromISO8601String(dateString), "EEE d MMM yyyy");
    }

    /**
     * Reads the string with the given pattern and shows its day, e.g. "8 August 2018".
     */
    public static String getFormattedDateStringInFormat(String inputFormat, String dateString) {
        return format(parse(dateString, null, inputFormat), "d MMMM yyyy");
    }

    /**
     * e.g. "8 Aug 2018".
     */
    public static String getFormattedDateString(Date date) {
        return format(date, "d MMM yyyy");
    }

    /**
     * e.g. "08/08/2018", the form the server takes for send dates.
     */
    public static String getShortFormattedDateString(Date date) {
        return format(date, "dd/MM/yyyy");
    }

    /**
     * e.g. "8 August 2018".
     */
    public static String getPrettyFormattedDateString(Date date) {
        return format(date, "d MMMM yyyy");
    }

    /**
     * e.g. "08 Aug 2018".
     */
    public static String getPrettyFormattedDateStringForChatNote(Date date) {
        return format(date, "dd MMM yyyy");
    }

    /**
     * e.g. "08 August 2018".
     */
    public static String getPrettyFormattedDateStringForReview(Date date) {
        return format(date, "dd MMMM yyyy");
    }

    /**
     * Date header of a conversation, e.g. "Wednesday, 8 August 2018".
     */
    public static String getFormattedDateStringForChatHeader(Date date) {
        return format(date, "EEEE, d MMMM yyyy");
    }

    /**
     * Date header of the Prirevio Now call log, e.g. "Wednesday 8 August".
     */
    public static String getDateFormatForDirectLeadsCallHeader(Date date) {
        return format(date, "EEEE d MMMM");
    }

    /**
     * Clock time, e.g. "5:39 pm".
     */
    public static String getTimeString(Date date) {
        return format(date, "h:mm a");
    }

    public static boolean isYesterday(Date date) {
        // A date is yesterday when one day later it falls today: 23:00 yesterday plus 24 hours is
        // 23:00 today. The date must not be null.
        return DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS);
    }

    /**
     * How long ago the date was, e.g. "5 minutes ago" or "2 days ago"; empty for a null date.
     */
    public static String getTimeSinceString(Context context, Date date) {
        if (date == null) {
            return "";
        }
        // With minute resolution, spans under a minute are not shown in seconds.
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Whole days from start to end, negative when end is earlier.
     */
    public static long getDateDifference(Date start, Date end) {
        // toDays truncates toward zero: 36 hours gives 1, and minus 36 hours gives -1. Neither
        // date may be null.
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    /**
     * Compares the calendar days (device time zone) of two timestamps: negative when the first is
     * on an earlier day, 0 on the same day or when either cannot be read, positive when later.
     */
    public static int compareDate(String first, String second) {
        Date firstDate = getDateFromISO8601String(first);
        Date secondDate = getDateFromISO8601String(second);
        if (firstDate == null || secondDate == null) {
            return 0;
        }
        // Comparing whole days rather than instants makes 09:00 and 17:00 on the same day equal.
        return Integer.compare(dayNumber(firstDate), dayNumber(secondDate));
    }

    private static int dayNumber(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_YEAR never exceeds 366, so the year dominates: 31 December 2018 gives 2018365,
        // which is below 2019001 for 1 January 2019.
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Full day name for a day the server sends as "mon", "Monday", "MONDAY" and so on; other
     * values are returned as they are.
     */
    public static String getNameOfDay(String day) {
        if (day == null) {
            return "";
        }
        for (String name : DAY_NAMES) {
            // The input must be at least three letters long and a prefix of the name, ignoring
            // case. So "tue" and "TUESDAY" give Tuesday, while "tu" and "Tues." come back
            // unchanged.
            if (day.length() >= 3 && name.toLowerCase(Locale.ENGLISH).startsWith(day.toLowerCase(Locale.ENGLISH))) {
                return name;
            }
        }
        return day;
    }
}
