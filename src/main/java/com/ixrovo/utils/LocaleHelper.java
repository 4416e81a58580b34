package com.ixrovo.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.web.webpage.utils.SharedPrefUtil;

import java.util.Locale;

/**
 * Applies the saved "language" to a context's resources.
 */
public class LocaleHelper {

    public static Context onAttach(Context context) {
        return setLocale(context, SharedPrefUtil.getString(context, "language", "en"));
    }

    /**
     * Saves the language and returns a context whose resources use it.
     */
    public static Context setLocale(Context context, String language) {
        SharedPrefUtil.saveString(context, "language", language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
