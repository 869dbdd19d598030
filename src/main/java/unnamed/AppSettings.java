/*
 * Gives the app one lazily built settings object whose calls are each forwarded unchanged to
 * either AppPrefs or AppPreferences. The first getInstance call to run picks the two wrapper
 * instances, and every later call returns that same object, ignoring any context passed. Several
 * methods are aliases that make the same wrapper call under another name.
 */
package unnamed;

import android.content.Context;

import com.evvotec.englisheveryday.entities.PurchaseConfig;

import app.analytics.AppPrefs;

/**
 * One handle over the two wrappers of the "AppPrefers" preferences file (AppPrefs and
 * AppPreferences): each call goes to the wrapper that stores that value, under its keys.
 */
public final class AppSettings {
    /**
     * Set by whichever getInstance overload runs first and never replaced afterwards.
     */
    private static AppSettings instance;
    private final AppPrefs appPrefs;
    private final AppPreferences appPreferences;
    /**
     * prefs and preferences both hold the AppPreferences prefs object and editor holds its editor,
     * read once at construction and typed as Object, so callers must cast them.
     */
    public final Object prefs;
    public final Object editor;
    public final Object preferences;

    private AppSettings(AppPrefs appPrefs, AppPreferences appPreferences) {
        this.appPrefs = appPrefs;
        this.appPreferences = appPreferences;
        this.prefs = appPreferences.prefs;
        this.editor = appPreferences.editor;
        this.preferences = appPreferences.prefs;
    }

    public static AppSettings getInstance(Context context) {
        if (instance == null) {
            // The AppPreferences instance is created from the context only when its static field
            // is still null, so an instance made earlier is reused rather than replaced.
            if (AppPreferences.instance == null) {
                AppPreferences.instance = new AppPreferences(context);
            }
            // The context also goes to AppPrefs here. Once instance exists, later contexts have no
            // effect.
            instance = new AppSettings(AppPrefs.getInstance(context), AppPreferences.instance);
        }
        return instance;
    }

    public static AppSettings getInstance() {
        if (instance == null) {
            // Takes both wrappers from their no-argument getInstance methods. Whichever overload
            // runs first, both return the same object afterwards.
            instance = new AppSettings(AppPrefs.getInstance(), AppPreferences.getInstance());
        }
        return instance;
    }

    public static AppSettings get() {
        return getInstance();
    }

    public SettingEntity getUserSetting() {
        return appPreferences.getUserSetting();
    }

    /**
     * Makes the same call as getUserSetting.
     */
    public SettingEntity getUserSettings() {
        return appPreferences.getUserSetting();
    }

    public void setUserSetting(SettingEntity setting) {
        appPreferences.saveUserSetting(setting);
    }

    public String getPrimaryLanguage() {
        return appPreferences.getPrimaryLanguage();
    }

    public void setPrimaryLanguage(String lang) {
        appPreferences.setPrimaryLanguage(lang);
    }

    /**
     * Makes the same call as getPrimaryLanguage.
     */
    public String getLanguage() {
        return appPreferences.getPrimaryLanguage();
    }

    public String getNativeLanguage() {
        return appPreferences.getNativeLanguage();
    }

    /**
     * Read from AppPrefs, while the primary and native languages come from AppPreferences.
     */
    public boolean isVietnameseLanguage() {
        return appPrefs.isVietnameseLanguage();
    }

    public PurchaseConfig getPurchaseConfig() {
        return appPrefs.getPurchaseConfig();
    }

    public void setPurchaseConfig(PurchaseConfig config) {
        appPrefs.setPurchaseConfig(config);
    }

    public float getVoiceSpeed() {
        return appPrefs.getVoiceSpeed();
    }

    public void setVoiceSpeed(float speed) {
        appPrefs.setVoiceSpeed(speed);
    }

    public void setDetailFontSize(int size) {
        appPrefs.setDetailFontSize(size);
    }

    public void setAskBuyPro(boolean askBuyPro) {
        appPrefs.setAskBuyPro(askBuyPro);
    }

    public void incrementOpenHomeNum() {
        appPrefs.incrementOpenHomeNum();
    }

    public boolean useFireStoreDb() {
        return appPrefs.useFireStoreDb();
    }

    /**
     * Pairs with useFireStoreDb above. Both go to AppPrefs, though the method names differ
     * slightly.
     */
    public void setUseFirestore(boolean use) {
        appPrefs.setUseFireStoreDb(use);
    }

    public boolean isNightMode() {
        return appPrefs.isNightMode();
    }

    // No setting in this version turns the offline check off.
    public boolean isNetworkCheckEnabled() {
        return true;
    }

    public boolean isBackendDbEnabled() {
        return appPreferences.isBackendDbEnabled();
    }

    public boolean isAutoSpeakUS() {
        return appPreferences.isAutoSpeakUS();
    }

    public int getNextGameLevel() {
        return appPreferences.getNextGameLevel();
    }

    public boolean hasValidGameCode() {
        return appPreferences.hasValidGameCode();
    }

    public String getGameCode() {
        return appPreferences.getGameCode();
    }

    public void setCurrentDisplayName(String displayName) {
        appPreferences.setCurrentDisplayName(displayName);
    }

    /**
     * Makes the same call as setCurrentDisplayName.
     */
    public void setDisplayName(String displayName) {
        appPreferences.setCurrentDisplayName(displayName);
    }

    public void setUpdatedInfoGameMarked(boolean marked) {
        appPreferences.setUpdatedInfoGameMarked(marked);
    }
}
