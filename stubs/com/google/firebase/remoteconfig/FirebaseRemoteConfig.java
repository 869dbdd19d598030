// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served here. Written
// from the app's calls. It answers the defaults that were set (a map or the defaults XML) and, once fetched, the
// values it publishes itself (the script that reads the translator's answer, the video search page of the backend
// stand-in at the backend.url setting) and those in
// firebase-local/remote-config.json under the app's files dir (a JSON object of key to value).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Context owner;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** The values belong to one application: a new application (a new run) starts with none. */
    private synchronized void forCurrentApplication() {
        Context context = context();
        if (context != owner) {
            owner = context;
            defaults.clear();
            active.clear();
        }
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        forCurrentApplication();
        synchronized (this) {
            for (Map.Entry<String, Object> e : defaultsMap.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML: entry elements, each with a key and a value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        forCurrentApplication();
        Context context = context();
        if (context == null) return Tasks.forResult(null);
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) read.put(key, value);
                    if ("entry".equals(parser.getName())) key = value = null;
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** Takes the values this stand-in publishes (published()), then those of firebase-local/remote-config.json, if that file exists. */
    public Task<Boolean> fetchAndActivate() {
        forCurrentApplication();
        Context context = context();
        File file = context == null ? null : new File(new File(context.getFilesDir(), "firebase-local"), "remote-config.json");
        Map<String, String> read = published();
        try {
            JSONObject json = file == null || !file.exists() ? new JSONObject()
                    : new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String k = keys.next();
                read.put(k, json.get(k).toString());
            }
            synchronized (this) {
                active.clear();
                active.putAll(read);
            }
            return Tasks.forResult(!read.isEmpty());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The values this stand-in publishes: the script that reads the translator's answer (parse_translation_js: its
     *  sentences' translations, in the answer's order) and the video search page (android_google_search_video_url) of
     *  the backend stand-in that the backend.url setting names, none without that setting. */
    private static Map<String, String> published() {
        Map<String, String> values = new HashMap<>();
        values.put("parse_translation_js", "function parseTranslation(answer) { var s = JSON.parse(answer)[0], t = '';"
                + " for (var i = 0; i < s.length; i++) t += s[i][0]; return t; }");
        String backend = System.getProperty("backend.url");
        if (backend != null) {
            values.put("android_google_search_video_url", new JSONObject(Map.of("formatUrl", backend + "videos/search?q=%s",
                    "split", "&", "startWith", "https://www.youtube.com/watch", "queryKey", "v")).toString());
        }
        return values;
    }

    private synchronized String value(String key) {
        forCurrentApplication();
        String v = active.get(key);
        return v != null ? v : defaults.get(key);
    }

    public String getString(String key) {
        String v = value(key);
        return v == null ? "" : v;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public boolean getBoolean(String key) {
        String v = getString(key).trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }
}
