// Stands in for FolioReader's AppUtil (not served): getSavedConfig, the reader settings FolioReader keeps as JSON under
// "config" in the default shared preferences; null when none were saved or the text is not valid JSON.
package com.folioreader.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.folioreader.Config;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtil {
    private AppUtil() {
    }

    public static Config getSavedConfig(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("config", null);
        if (json == null) {
            return null;
        }
        try {
            return new Config(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }
}
