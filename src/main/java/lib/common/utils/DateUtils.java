package lib.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss") and as the screens show them.
 */
public class DateUtils {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /** Null when the text doesn't match the pattern. */
    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** A date shown without its year ("03月15日"), read as that day of the given year. */
    public static Date parse(String text, String pattern, String year) {
        return parse(year + " " + text, "yyyy " + pattern);
    }

    public static Date stringToDate(String text, String pattern) {
        return parse(text, pattern);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** "2024-05-01 00:00:00" → "05-01". */
    public static String formatDate(String text) {
        Date date = parse(text, FULL);
        return date == null ? text : format(date, "MM-dd");
    }

    /** The day of the week as the Chinese numeral used after 周 ("一" … "日"). */
    public static String getWeekDay(String text, String pattern) {
        Date date = parse(text, pattern);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
