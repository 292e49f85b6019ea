/*
 * Stores one boolean per category in the default shared preferences, keyed by each constant's
 * string, and a category never set reads as enabled. init must run first because both accessors
 * use sPrefs.
 */
package org.belbeno.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class FilterManager {
    public enum Category {
        SPORT_PSYCHOLOGY("sport_enabled"),
        EXERCISE_PSYCHOLOGY("exercise_enabled"),
        PSYCHOMOTOR_LEARNING("psychomotor_enabled");

        private String mKey;

        Category(String key) {
            mKey = key;
        }
    }

    private static SharedPreferences sPrefs;

    public static void init(Context context) {
        sPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isEnabled(Category category) {
        return sPrefs.getBoolean(category.mKey, true);
    }

    public static void setEnabled(Category category, boolean enabled) {
        // apply() writes to disk asynchronously, but later isEnabled calls see the new value at
        // once.
        sPrefs.edit().putBoolean(category.mKey, enabled).apply();
    }
}
