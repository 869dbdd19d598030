/*
 * Resolves the app language and applies it to contexts. The constructor snapshots the user
 * settings from AppSettings, and getLanguage2 reads the language from them, falling back to a
 * stored preference. setLanguage and initLanguage write a new value both to that preference key
 * and to AppSettings. wrapContext and setLanguage return a context whose configuration carries the
 * chosen locale.
 */
package com.evvotec.englisheveryday;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.SettingEntity;
import unnamed.AppSettings;

public class LocaleManager {

    private final SharedPreferences prefs;
    private SettingEntity cachedSettings;

    public LocaleManager(Context context) {
        SettingEntity settings = AppSettings.getInstance(context).getUserSetting();
        if (settings == null) {
            // Placeholder used when no settings exist yet, so cachedSettings is never null and
            // saveLanguage always has an object to update.
            this.cachedSettings = new SettingEntity("", "", "en", "", new ArrayList<>(),
                    new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        } else {
            this.cachedSettings = settings;
        }
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private void saveLanguage(String lang) {
        // commit writes synchronously, so the preference is stored before the settings object is
        // changed and pushed to AppSettings.
        prefs.edit().putString("language_key", lang).commit();
        cachedSettings.setNativeLanguage(lang);
        AppSettings.getInstance().setUserSetting(cachedSettings);
    }

    public String getLanguage2() {
        // Ưu tiên lấy từ cachedSettings
        String lang = cachedSettings.getNativeLanguage();
        // The order is the cached native language, then the stored preference, then "en". For
        // example, an empty native language with no stored preference gives "en".
        if (lang == null || lang.isEmpty()) {
            lang = prefs.getString("language_key", "en");
        }

        if (lang == null) {
            lang = "en";
        }

        Log.d("LOCALE_DEBUG", "getLanguage() trả về: " + lang);
        return lang;
    }


    public Context wrapContext(Context context) {
        return wrapWithLocale(context, getLanguage2());
    }

    public Context setLanguage(Context context, String language) {
        saveLanguage(language);
        return wrapWithLocale(context, language);
    }

    public void initLanguage() {
        // Runs only when the key has never been written, seeding it from the system locale; for
        // example, a device set to German stores "de".
        if (!prefs.contains("language_key")) {
            String defaultLang = Resources.getSystem().getConfiguration().locale.getLanguage();
            saveLanguage(defaultLang);
        }
    }

    public Context wrapWithLocale(Context ctx, String lang) {
        Locale locale = new Locale(lang);
        // A value with a hyphen is split into language and country, so "pt-BR" becomes
        // Locale("pt", "BR"), while "en" stays a language-only locale.
        if (lang.contains("-")) {
            String[] parts = lang.split("-");
            locale = new Locale(parts[0], parts[1]);
        }
        // Changes the JVM default locale and the default LocaleList for the whole process, not
        // just the returned context.
        Locale.setDefault(locale);

        Resources resources = ctx.getResources();
        // Copying the configuration leaves ctx's own resources untouched; only the returned
        // context uses the new locale.
        Configuration config = new Configuration(resources.getConfiguration());

        config.setLocale(locale);

        // Update default LocaleList
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);

        return ctx.createConfigurationContext(config);
    }

}
