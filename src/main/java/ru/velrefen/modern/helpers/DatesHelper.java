package ru.velrefen.modern.helpers;

import android.content.Context;

import ru.velrefen.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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

    public static String getFormattedMonthWithYear(Context context, Date date) {
        return date == null ? null : new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(date);
    }

    /** A server date string as "24 February 2022"; null when it is not a date. */
    public static String getFormattedDateWithTextMonth(String date) {
        Date value = initDates(date);
        return value == null ? null : new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(value);
    }

    /** The payment period of a QR receipt (MMyyyy). */
    public static String getFormattedMonthWithYearForReceipt(Date date) {
        return date == null ? null : new SimpleDateFormat("MMyyyy", Locale.ROOT).format(date);
    }
}
