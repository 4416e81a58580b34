/*
 * Both entry points go through updateResources, which copies the context's configuration with the
 * language's locale and returns a new context built from it. onAttach only reads the saved code,
 * while setLocale saves it first. The returned context has to be used, as attachBaseContext does,
 * for its resources to apply; the resources of the context passed in keep their own configuration.
 */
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

    /**
     * A context in the saved language (English while none is saved); saves nothing.
     */
    public static Context onAttach(Context context) {
        return updateResources(context, SharedPrefUtil.getString(context, "language", "en"));
    }

    /**
     * Saves the language and returns a context whose resources use it.
     */
    public static Context setLocale(Context context, String language) {
        SharedPrefUtil.saveString(context, "language", language);
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Also changes the process-wide default locale, which affects any locale-sensitive
        // formatting that doesn't pass its own Locale.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Works on a copy so the configuration the context's resources hold isn't modified.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
