package com.cyrarix.awfarshop.model;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Builds a context whose resources use the given language. Configuration.setLocale also sets the
 * layout direction, so Arabic lays out right to left.
 */
public class LocaleHelper {

    /**
     * The base context is left as it is; only the returned context uses the language.
     */
    public static Context wrap(Context base, String lang) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(lang));
        return base.createConfigurationContext(configuration);
    }
}
