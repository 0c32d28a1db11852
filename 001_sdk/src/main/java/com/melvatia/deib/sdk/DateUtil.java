/*
 * Formats the current clock time as compact digit strings, using Commons Lang formatters that are
 * thread-safe and shared across calls.
 */
package com.melvatia.deib.sdk;

import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;

public class DateUtil {
    public static final FastDateFormat dateFormat = FastDateFormat.getInstance("yyyyMMdd");
    public static final FastDateFormat timeFormat = FastDateFormat.getInstance("HHmmss");
    public static final FastDateFormat datetimeFormat = FastDateFormat.getInstance("yyyyMMddHHmmss");
    public static String getCurrentDateStr() {
        return dateFormat.format(new Date());
    }

    public static String getCurrentTimeStr() {
        // Each call reads the clock again; 14:05:09 in the JVM's default time zone formats as
        // 140509.
        return timeFormat.format(new Date());
    }

    public static String getCurrentDateTimeStr() {
        return datetimeFormat.format(new Date());
    }
}
