/*
 * Parses a "yyyy-MM-dd HH:mm:ss" text in the default time zone into epoch milliseconds. For
 * example, "1970-01-01 00:00:00" gives 0 where that zone is UTC.
 */
package com.web.webpage.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CompleteDate {

    /**
     * The atime text ("yyyy-MM-dd HH:mm:ss") as milliseconds since the epoch.
     */
    public static long unixTime(String atime) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(atime).getTime();
    }
}
