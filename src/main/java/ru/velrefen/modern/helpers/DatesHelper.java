package ru.velrefen.modern.helpers;

import android.content.Context;

import ru.velrefen.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the backend writes them (yyyy-MM-dd, yyyy-MM-dd'T'HH:mm:ss with optional fraction and
 * zone) and as the user reads them.
 */
public final class DatesHelper {

    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String[] SERVER_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            SERVER_DATE_TIME, "yyyy-MM-dd'T'HH:mm", SERVER_DATE, "dd.MM.yyyy"
    };

    /** The names of the months, January first (index = month - 1). */
    public static final int[] months = {
            R.string.month_january, R.string.month_february, R.string.month_march, R.string.month_april,
            R.string.month_may, R.string.month_june, R.string.month_july, R.string.month_august,
            R.string.month_september, R.string.month_october, R.string.month_november, R.string.month_december
    };

    private DatesHelper() {
    }

    /** The date a server string stands for, or null when it is empty or not a date. */
    public static Date initDates(String date) {
        if (date == null || date.isEmpty()) return null;
        String value = date.endsWith("Z") ? date.substring(0, date.length() - 1) + "+00:00" : date;
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            format.setLenient(false);
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    public static Date convertToDate(String date) {
        return initDates(date);
    }

    /** The date of a value the client stored (a dynamic field's, for instance), or null. */
    public static Date convertToClientDate(String date) {
        return initDates(date);
    }

    public static String getFormattedServerDate(Date date) {
        return date == null ? null : new SimpleDateFormat(SERVER_DATE, Locale.ROOT).format(date);
    }

    public static String getFormattedServerDateTime(Date date) {
        if (date == null) return null;
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_TIME, Locale.ROOT);
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /** The month of charge details, as the backend asks for it (yyyy-MM-01). */
    public static String getDateForRequestDetail(Date date) {
        return new SimpleDateFormat("yyyy-MM-01", Locale.ROOT).format(date);
    }

    public static String getFormattedDate(Date date) {
        return date == null ? null : new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date);
    }

    public static String getFormattedDateTime(Date date) {
        return date == null ? null : new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(date);
    }

    /** The month in words from the app's strings, with its year (Ноябрь 2026), or null. */
    public static String getFormattedMonthWithYear(Context context, Date date) {
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return context.getString(months[calendar.get(Calendar.MONTH)]) + " " + calendar.get(Calendar.YEAR);
    }

    /** The time (HH:mm) of a server time or date-time, or null. */
    public static String convertToTimeWithMinutes(String time) {
        if (time == null || time.isEmpty()) return null;
        if (time.matches("\\d{2}:\\d{2}(:\\d{2})?")) return time.substring(0, 5);
        Date date = initDates(time);
        return date == null ? null : new SimpleDateFormat("HH:mm", Locale.ROOT).format(date);
    }

    /** A server date (yyyy-MM-dd) from a day; month is 0-based, as Calendar gives it. */
    public static String getSimple(int year, int month, int day) {
        return getFormattedServerDate(getDateTime(year, month, day, 0, 0));
    }

    /** The moment of a day and time; month is 0-based, as Calendar gives it. */
    public static Date getDateTime(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, 0);
        return calendar.getTime();
    }

    /** The date of a time slot as the user reads it (dd.MM.yyyy), or null. */
    public static String getDateRequest(String date) {
        return getFormattedDate(initDates(date));
    }

    /** The period of a receipt as payment documents write it (MM.yyyy). */
    public static String getFormattedMonthWithYearForReceipt(Date date) {
        return date == null ? null : new SimpleDateFormat("MM.yyyy", Locale.ROOT).format(date);
    }

    /** A server date with the month in words (12 марта 2024), or null. */
    public static String getFormattedDateWithTextMonth(String date) {
        Date parsed = initDates(date);
        return parsed == null ? null : new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(parsed);
    }
}
