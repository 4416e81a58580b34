/*
 * Turns a server timestamp text into a display date and falls back to the raw text when it doesn't
 * parse.
 */
package com.ixrovo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * The feed's label for an item 96 hours old or more: its date, from the atime text
     * ("yyyy-MM-dd HH:mm:ss"), e.g. "05-Mar-2026".
     */
    public static String stringTimeFormatList(String atime) {
        try {
            // Locale.ENGLISH keeps month names in English whatever default locale LocaleHelper has
            // set; only ParseException is caught, so a null atime throws to the caller.
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(in.parse(atime));
        } catch (ParseException e) {
            return atime;
        }
    }
}
