package au.com.prirevio.businessapp.ui.settings.notificationsettings;

/**
 * Converts between the server's "hh:mm am/pm" strings and 24-hour hour and minute ints.
 */
public class TimeFactory {

    public static int getHourFromServerTime(String time) {
        int hour = 0;
        // A null or empty string gives hour 0; other strings must hold at least 8 characters in
        // "hh:mm am" form, or substring throws.
        if (time != null && time.length() >= 1) {
            // Examples of time are:
            // 04:00 pm
            // 11:05 am
            // 12:00 am

            // Handle "01 am" to "09 am"
            // Returns values 01 to 09
            String str = time.substring(0, 2);
            // A leading zero is dropped by reading only the second digit, e.g. "04:00 pm" gives 4
            // before the pm shift.
            if (time.charAt(0) == '0') {
                hour = Character.getNumericValue(str.charAt(1));
            } else {
                hour = Integer.parseInt(str.toString());
            }
            // Noon stays 12 ("12:00 pm" gives 12); any other pm hour gains 12, e.g. "04:00 pm"
            // gives 16. "12:00 am" gives 0.
            if (time.substring(6, 8).equalsIgnoreCase("pm") && hour != 12) {
                hour = hour + 12;
            } else if (time.substring(6, 8).equalsIgnoreCase("am") && hour == 12) {
                hour = 0;
            }
        }
        return hour;
    }

    /**
     * Minutes sit at characters 3 and 4, e.g. "11:05 am" gives 5; a null or short string throws.
     */
    public static int getMinuteFromServerTime(String time) {
        String str = time.substring(3, 5);
        return Integer.parseInt(str);
    }

    public static String getFormattedTimeFromServerTime(String time) {

        return TimeFactory.convertIntToTimeString(getHourFromServerTime(time), getMinuteFromServerTime(time));
    }

    public static String convertIntToTimeString(int hour, int minutes) {
        String am_or_pm = "AM";

        // Hours from 12 up become PM, so 12 formats as "12:00PM" and 0 as "00:00AM"; no space
        // is placed before the suffix.
        if (hour > 12) {
            hour = hour - 12;
            am_or_pm = "PM";
        } else if (hour == 12) {
            am_or_pm = "PM";
        }

        return String.format("%02d", hour) + ":"+  String.format("%02d", minutes) + am_or_pm;
    }

    /**
     * Builds the server format from 24-hour values, e.g. (16, 5) gives "04:05 pm" and (0, 10)
     * gives "00:10 am".
     */
    public static String getServerCompatableTime(int hour, int minutes) {
        // Examples of time are:
        // 04:00 pm
        // 11:05 am
        // 08:15 am
        // 12:00 am
        // 00:10 am

        String suffix = "pm";
        String prefix = "";


        String minutesString = "";
        if (minutes < 10) {
            minutesString = "0" + minutes;
        } else {
            minutesString = minutesString + minutes;
        }




        String formattedCreatedAt = "";
        // For 22 and 23 no "0" prefix is added because hour - 12 already has two digits, e.g. 22
        // gives "10:.. pm".
        if (hour > 11) {
            if (hour < 22) {
                prefix = "0";
            }

            // 12 keeps its own number with pm instead of becoming 0.
            if (hour == 12) {
                String hourString = "" + hour;
                formattedCreatedAt = hourString + ":" + minutesString + " " + suffix;
            } else {
                String hourString = Integer.toString(hour - 12);
                formattedCreatedAt = prefix + hourString + ":" + minutesString + " " + suffix;
            }
        } else {
                suffix = "am";
                // Specially handle the time 12:10 am
                if (hour == 0) {
                    formattedCreatedAt = "00:" + minutesString + " " + suffix;
                } else {
                    if (hour < 10) {
                        prefix = "0";
                    }
                    formattedCreatedAt = prefix + hour + ":" + minutesString + " " + suffix;
                }
        }

        return formattedCreatedAt;
    }
}
