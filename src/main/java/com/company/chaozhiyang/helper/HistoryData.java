/*
 * Stores reading-history entries in the history preferences file as strings keyed by article id.
 * Writes use apply, so they reach memory at once and the disk in the background.
 */
package com.company.chaozhiyang.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

/** The reading history on the device: one JSON entry per article, under its id. */
public class HistoryData {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("history", Context.MODE_PRIVATE);
    }

    public static void setData(Context context, String key, String json) {
        // Writing an id that is already stored replaces its entry.
        preferences(context).edit().putString(key, json).apply();
    }

    public static Map<String, ?> getData(Context context) {
        return preferences(context).getAll();
    }

    public static void removeData(Context context, List<String> keys) {
        // All removals go into one edit and a single apply.
        SharedPreferences.Editor editor = preferences(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void clearData(Context context) {
        preferences(context).edit().clear().apply();
    }
}
