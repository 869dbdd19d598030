/*
 * Stores app settings and saved objects in the private SharedPreferences file "AppPrefers",
 * reached through a singleton created on first use from App.instance. Flags and numbers go through
 * typed getters and setters, each with its own default. Objects such as the user setting, vocab
 * folder, highlights, dictionary order, purchase config and streak are written as Gson JSON
 * strings and parsed back on each read. Reads go through the prefs field and writes through the
 * one editor created in the constructor, and each write is committed with apply(), which writes to
 * disk in the background. Only the user setting is kept in memory after its first load or save.
 */
package unnamed;

import timber.log.Timber;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.DictionarySource;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.entities.PROInfo;
import com.evvotec.englisheveryday.entities.PurchaseConfig;
import com.evvotec.englisheveryday.entities.PurchaseError;
import com.evvotec.englisheveryday.entities.Topic;
import com.evvotec.englisheveryday.entities.UserIdentity;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import com.evvotec.englisheveryday.entities.home.ShortCutHomeItem;
import com.evvotec.englisheveryday.entities.streak.StreakInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class AppPreferences extends PrefsEditor {
  /**
   * Null until the first getInstance call creates it; every later call returns this same object.
   */
  public static AppPreferences instance = null;
  /**
   * Entries are not all two-letter codes: script and region forms such as "zh-Hant" and "fil-PH"
   * appear as whole strings.
   */
  public static final HashSet<String> SUPPORTED_LANGUAGES = new HashSet<>(Arrays.asList(
      "de", "ar", "ru", "zh-Hant", "hi", "ja", "ko", "zh-Hans",
      "es", "fr", "pt", "th", "vi", "fil-PH", "id", "tr"
  ));
  /**
   * In-memory copy of the parsed "key_user_setting" value; it may stay null after loading when
   * nothing is stored or parsing failed.
   */
  public SettingEntity cachedUserSetting;
  /**
   * Tells a stored null apart from "not read yet": once true, getUserSetting returns
   * cachedUserSetting as is, even when it is null.
   */
  public boolean userSettingLoaded;
  
  public AppPreferences(Context context) {
    context.getApplicationContext();
    // The editor is obtained once and reused by every write in this class, and also by callers
    // such as SearchButtonListener that read the editor field.
    SharedPreferences sharedPreferences = context.getSharedPreferences("AppPrefers", Context.MODE_PRIVATE);
    prefs = sharedPreferences;
    editor = sharedPreferences.edit();
    cachedUserSetting = null;
    userSettingLoaded = false;
  }
  
  /**
   * Replaces null strings with "" and null lists with empty ArrayLists on the same object and
   * returns it, so readers of a parsed setting see empty values instead of null; null in gives
   * null out.
   */
  public static SettingEntity withDefaults(SettingEntity s) {
    if (s == null) return null;
    if (s.getLevel() == null) s.setLevel("");
    if (s.getGoal() == null) s.setGoal("");
    if (s.getNativeLanguage() == null) s.setNativeLanguage("");
    if (s.getTopics() == null) s.setTopics(new ArrayList<>());
    if (s.getShortCuts() == null) s.setShortCuts(new ArrayList<>());
    if (s.getLockFeatures() == null) s.setLockFeatures(new ArrayList<>());
    if (s.getEventPopups() == null) s.setEventPopups(new ArrayList<>());
    return s;
  }
  
  /**
   * Throws IllegalArgumentException when App.instance is not yet set, so this must not be called
   * before the application object exists.
   */
  public static AppPreferences getInstance() {
    if (instance == null) {
      if (App.instance == null) {
        throw new IllegalArgumentException("App can not be null");
      }
      instance = new AppPreferences(App.instance);
    }
    return instance;
  }
  
  /**
   * Sets the cache together with the stored JSON, so the next getUserSetting returns this same
   * object without parsing; the object is not passed through withDefaults here.
   */
  public void saveUserSetting(SettingEntity setting) {
    String json = new Gson().toJson(setting);
    ((SharedPreferences.Editor) editor).putString("key_user_setting", json).apply();
    cachedUserSetting = setting;
    userSettingLoaded = true;
  }
  
  /**
   * True when the device locale is Vietnamese, or when getPrimaryLanguage returns "vi" in any
   * letter case.
   */
  public boolean isVietnamese() {
    if ("vi".equals(Locale.getDefault().getLanguage())) {
      return true;
    } else {
      return "vi".equalsIgnoreCase(getPrimaryLanguage());
    }
  }
  
  /**
   * Reads from storage at most once per instance: a missing key, a parse failure or a good parse
   * all set userSettingLoaded, so a corrupt value is logged once and then read as null until
   * saveUserSetting is called.
   */
  public SettingEntity getUserSetting() {
    if (userSettingLoaded) return cachedUserSetting;
    String json = ((SharedPreferences) prefs).getString("key_user_setting", null);
    if (json == null) {
      cachedUserSetting = null;
      userSettingLoaded = true;
      return null;
    }
    Gson gson = new Gson();
    Type type = new TypeToken<SettingEntity>() {}.getType();
    try {
      cachedUserSetting = (SettingEntity) gson.fromJson(json, type);
      cachedUserSetting = withDefaults(cachedUserSetting);
    } catch (Exception ex) {
      Timber.Forest.e("Failed to parse key_user_setting, reset to null", ex, new Object[0]);
      cachedUserSetting = null;
    }
    userSettingLoaded = true;
    return cachedUserSetting;
  }
  
  public void saveCurrentFolder(VocabFolder folder) {
    String json = new Gson().toJson(folder);
    ((SharedPreferences.Editor) editor).putString("key_cur_folder_vocab", json).apply();
  }
  
  /**
   * Returns null when no folder has been saved, because Gson returns null for a null JSON string.
   */
  public VocabFolder getCurrentFolder() {
    String json = ((SharedPreferences) prefs).getString("key_cur_folder_vocab", null);
    return new Gson().fromJson(json, new TypeToken<VocabFolder>() {}.getType());
  }
  
  /**
   * Picks the first non-empty source in this order: a manual choice, the stored
   * "primary_language", the device locale language, then "en". Example: no manual choice, nothing
   * stored, locale "fr" gives "fr".
   */
  public String getPrimaryLanguage() {
    SharedPreferences sharedPreferences = (SharedPreferences) prefs;
    String primaryLanguage = sharedPreferences.getString("manual_primary_language", "");
    if (!TextUtils.isEmpty(primaryLanguage)) {
      return primaryLanguage;
    } else {
      String defaultLang = Locale.getDefault().getLanguage();
      return sharedPreferences.getString("primary_language", TextUtils.isEmpty(defaultLang) ? "en" : defaultLang);
    }
  }
  
  /**
   * Besides storing the manual choice, updates the saved dictionary order: the source named
   * "anhviet" is enabled only when lang is "vi". Example: lang "fr" disables it. Other sources
   * keep their state, and the order is rewritten only when a non-empty list is stored.
   */
  public void setPrimaryLanguage(String lang) {
    SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) editor;
    List<DictionarySource> orders = getDictionaryOrder();
    if (orders != null && orders.size() > 0) {
      for(DictionarySource source : orders) {
        if (!source.getUniqueName().equals("anhviet")) {
          continue;
        }
        if ("vi".equals(lang)) {
          source.setEnable(true);
        } else {
          source.setEnable(false);
        }
        // Stops at the first source with that name; any later duplicate is left unchanged.
        break;
      }
      prefsEditor.putString("key_order_dict_new", new Gson().toJson(orders));
      prefsEditor.apply();
    }
    prefsEditor.putString("manual_primary_language", lang).apply();
  }
  
  /**
   * Prefers the native language from the user setting and falls back to the primary language when
   * the setting is absent or its value is empty.
   */
  public String getNativeLanguage() {
    SettingEntity entity = getUserSetting();
    if (entity != null && !TextUtils.isEmpty(entity.getNativeLanguage())) {
      return entity.getNativeLanguage();
    } else {
      return getPrimaryLanguage();
    }
  }
  
  /**
   * Returns null when no order is stored; the JSON is parsed with the list type given by
   * DictionarySourceListType.
   */
  public List<DictionarySource> getDictionaryOrder() {
    Gson gson = new Gson();
    return gson.fromJson(((SharedPreferences) prefs).getString("key_order_dict_new", null), new DictionarySourceListType().getType());
  }
  
  public boolean isBackendDbEnabled() {
    return ((SharedPreferences) prefs).getBoolean("useBackendDb", false);
  }

  public boolean isShortDictEnabled() {
    return ((SharedPreferences) prefs).getBoolean("isEnableShortDict", true);
  }
  
  public boolean isFloatDictEnabled() {
    return ((SharedPreferences) prefs).getBoolean("isEnableFloatDict", true);
  }
  
  public void setDetailFontSize(int size) {
    ((SharedPreferences.Editor) editor).putInt("detail_font_size", size).apply();
  }
  
  public int getDetailFontSize() {
    return ((SharedPreferences) prefs).getInt("detail_font_size", 20);
  }
  
  public void saveHighlight(HighlightInfo highlight, boolean isVideo) {
    SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) editor;
    String json = new Gson().toJson(highlight);
    if (isVideo) {
      prefsEditor.putString("key_highlight_for_video_item", json);
    } else {
      prefsEditor.putString("key_highlight_item", json);
    }
    prefsEditor.apply();
  }
  
  /**
   * Video and non-video highlights use separate keys, so saving one never replaces the other; null
   * when the chosen key is empty.
   */
  public HighlightInfo getHighlight(boolean isVideo) {
    SharedPreferences sharedPreferences = (SharedPreferences) prefs;
    String json;
    Type type;
    if (isVideo) {
      json = sharedPreferences.getString("key_highlight_for_video_item", null);
      type = new HighlightInfoHolder().getType();
    } else {
      json = sharedPreferences.getString("key_highlight_item", null);
      type = new TypeToken<HighlightInfo>() {}.getType();
    }
    return new Gson().fromJson(json, type);
  }
  
  public boolean isDownloadOxEnabled() {
    return ((SharedPreferences) prefs).getBoolean("enableDownloadOx", false);
  }
  
  public void setDownloadOxEnabled(boolean enable) {
    ((SharedPreferences.Editor) editor).putBoolean("enableDownloadOx", enable).apply();
  }
  
  public boolean isWebOxEnabled() {
    return ((SharedPreferences) prefs).getBoolean("enableWebOx", false);
  }
  
  public boolean isReminderEnabled() {
    return ((SharedPreferences) prefs).getBoolean("isEnableReminder", true);
  }
  
  /**
   * The default applies only until an hour is stored: an odd current millisecond count gives 20
   * and an even one gives 21.
   */
  public int getReminderHour() {
    int defaultHour = 21;
    if (System.currentTimeMillis() % 2 == 1) {
      defaultHour = 20;
    }
    return ((SharedPreferences) prefs).getInt("ReminderHour", defaultHour);
  }
  
  /**
   * Same parity rule as the hour: an odd millisecond count gives a default of 30, an even one
   * gives 0.
   */
  public int getReminderMinute() {
    int defaultMinute = 0;
    if (System.currentTimeMillis() % 2 == 1) {
      defaultMinute = 30;
    }
    return ((SharedPreferences) prefs).getInt("ReminderMinute", defaultMinute);
  }
  
  public void setNightMode(boolean b1) {
    ((SharedPreferences.Editor) editor).putBoolean("isNightMode", b1).apply();
  }
  
  /**
   * Until the user chooses, this follows the system night-mode flag in the system Resources
   * configuration; after that, the stored choice wins.
   */
  public boolean isNightMode() {
    SharedPreferences sharedPreferences = (SharedPreferences) prefs;
    if (!sharedPreferences.contains("isNightMode")) {
      int uiMode = Resources.getSystem().getConfiguration().uiMode;
      return ((uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    } else {
      return sharedPreferences.getBoolean("isNightMode", false);
    }
  }
  
  // 0 = never chosen, 1 = light, 2 = dark
  public int getNightModeSetting() {
    SharedPreferences sharedPreferences = (SharedPreferences) prefs;
    // contains() is needed here because getBoolean alone returns false both for "never chosen" and
    // for a stored light choice.
    if (!sharedPreferences.contains("isNightMode")) {
      return 0;
    }
    boolean isNightMode = sharedPreferences.getBoolean("isNightMode", false);
    return isNightMode ? 2 : 1;
  }
  
  /**
   * Returns a new empty list when nothing or "" is stored; otherwise a list of Topic parsed from
   * JSON.
   */
  public List getFavoriteTopics() {
    Gson gson = new Gson();
    String json = ((SharedPreferences) prefs).getString("key_fav_topic", null);
    if (TextUtils.isEmpty(json)) {
      return new ArrayList<>();
    }
    return gson.fromJson(json, new TypeToken<ArrayList<Topic>>() {}.getType());
  }
  
  public List getShortcuts() {
    Gson gson = new Gson();
    String value = ((SharedPreferences) prefs).getString("key_shortcut", null);
    if (value == null) return new ArrayList<>();
    return gson.fromJson(value, new TypeToken<ArrayList<ShortCutHomeItem>>() {}.getType());
  }
  
  public boolean isShowSpeaker() {
    return ((SharedPreferences) prefs).getBoolean("isShowSpeaker", false);
  }
  
  /**
   * Showing the speaker counts as having closed the TTS tip, whatever the stored tip flag says.
   */
  public boolean isTipEnableTtsClosed() {
    if (isShowSpeaker()) {
      return true;
    }
    return ((SharedPreferences) prefs).getBoolean("isClosedTipEnableTTS", false);
  }
  
  /**
   * Showing marks the tip closed for good; hiding the speaker later does not reopen the tip.
   */
  public void setSpeakerShown(boolean isShow) {
    SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) editor;
    if (isShow) {
      prefsEditor.putBoolean("isClosedTipEnableTTS", true).apply();
    }
    prefsEditor.putBoolean("isShowSpeaker", isShow).apply();
  }
  
  public String getPushToken() {
    return ((SharedPreferences) prefs).getString("PushTokeOneSignal", "");
  }
  
  public boolean isAutoSpeakUS() {
    return ((SharedPreferences) prefs).getBoolean("isAutoSpeakUS", true);
  }
  
  public boolean isShowNoticeVoice() {
    return ((SharedPreferences) prefs).getBoolean("key_is_show_notice_voice", false);
  }
  
  public boolean isQuizShowImage() {
    return ((SharedPreferences) prefs).getBoolean("isQuizShowImage", true);
  }
  
  public boolean isQuizAutoPlayAudio() {
    return ((SharedPreferences) prefs).getBoolean("isQuizAutoPlayAudio", true);
  }
  
  public boolean isQuizTranslateEditedWord() {
    return ((SharedPreferences) prefs).getBoolean("isQuizTranslateEditedWord", true);
  }
  
  public boolean isQuizLearnWritingFirstTime() {
    return ((SharedPreferences) prefs).getBoolean("isQuizLearnWritingFirstTime", true);
  }
  
  public int getMaxWordsForReview() {
    return ((SharedPreferences) prefs).getInt("getMaxNumberWordForReview", 5);
  }
  
  public int getMaxWordsForNew() {
    return ((SharedPreferences) prefs).getInt("getMaxNumberWordForNew", 5);
  }
  
  /**
   * Read, add one, write back; with nothing stored, the first call stores 1.
   */
  public void incrementAudioPartNum() {
    int audioPartNum = ((SharedPreferences) prefs).getInt("key_audio_part_num", 0);
    audioPartNum++;
    ((SharedPreferences.Editor) editor).putInt("key_audio_part_num", audioPartNum).apply();
  }
  
  public PurchaseError getPurchaseError() {
    String json = ((SharedPreferences) prefs).getString("key_purchase_error", "");
    if (TextUtils.isEmpty(json)) {
      return null;
    }
    return new Gson().fromJson(json, new TypeToken<PurchaseError>() {}.getType());
  }

  /**
   * Counts only for users without pro access and stops at 15: when the stored count is 15, the
   * next value is 16, which is not written.
   */
  public void incrementVocabDownloadCount() {
    if (!App.hasProAccess()) {
      int countVocab = ((SharedPreferences) prefs).getInt("getNumDownloadVocab", 0);
      countVocab += 1;
      if (countVocab <= 15) {
        ((SharedPreferences.Editor) editor).putInt("getNumDownloadVocab", countVocab).apply();
      }
    }
  }
  
  /**
   * Nothing stored gives -1 + 1 = 0, so the first level is 0.
   */
  public int getNextGameLevel() {
    int previousLevel = ((SharedPreferences) prefs).getInt("saveGameLevelOpen", -1);
    return previousLevel + 1;
  }
  
  public RecentDataLearning getRecentLearning() {
    String s = ((SharedPreferences) prefs).getString("KEY_RECENT_LEARNING", "");
    if (TextUtils.isEmpty(s)) {
      return null;
    }
    return new Gson().fromJson(s, new TypeToken<RecentDataLearning>() {}.getType());
  }
  
  /**
   * A null config removes the key, so getPurchaseConfig then returns null.
   */
  public void savePurchaseConfig(PurchaseConfig config) {
    SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) editor;
    if (config == null) {
      prefsEditor.remove("key_purchase_config");
    } else {
      prefsEditor.putString("key_purchase_config", new Gson().toJson(config));
    }
    prefsEditor.apply();
  }
  
  public PurchaseConfig getPurchaseConfig() {
    Gson gson = new Gson();
    String json = ((SharedPreferences) prefs).getString("key_purchase_config", null);
    if (TextUtils.isEmpty(json)) {
      return null;
    }
    return gson.fromJson(json, new PurchaseConfigHolder().getType());
  }
  
  public void saveUserIdResponse(UserIdentity r) {
    SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) editor;
    if (r == null) {
      prefsEditor.remove("userid_response");
      prefsEditor.apply();
    } else {
      prefsEditor.putString("userid_response", new Gson().toJson(r));
      prefsEditor.apply();
    }
  }
  
  public void setMigrated(boolean finish) {
    ((SharedPreferences.Editor) editor).putBoolean("isMigrate", finish).apply();
  }
  
  // Entries are stored as "packId|timestamp"
  public void markEmptyPack(String packId) {
    // An empty id is ignored and nothing is stored.
    if (packId.isEmpty()) {
      return;
    }
    // A copy is made because the set returned by getStringSet must not be modified in place.
    Set<String> set = new HashSet<>(((SharedPreferences) prefs).getStringSet("fetchedEmptyPacks", new HashSet<>()));
    Iterator<String> iterator = set.iterator();
    while (iterator.hasNext()) {
      String entry = iterator.next();
      // Splitting at the last '|' drops the timestamp, so ids that contain '|' still match;
      // entries without '|' are compared whole.
      int lastSep = entry.lastIndexOf('|');
      if (lastSep >= 0) {
        entry = entry.substring(0, lastSep);
      }
      if (entry.equals(packId)) {
        iterator.remove();
      }
    }
    // Each pack keeps one entry with a fresh time. Example: "p1|1000" is removed and "p1|<now>" is
    // added.
    set.add(packId + '|' + System.currentTimeMillis());
    ((SharedPreferences.Editor) editor).putStringSet("fetchedEmptyPacks", set).apply();
  }
  
  // Returns pack ids marked empty within the last day; entries without a timestamp are always kept
  public HashSet<String> getEmptyPacks() {
    // Expired entries are dropped only from the returned set; the stored set is left as it is.
    Set<String> raw = ((SharedPreferences) prefs).getStringSet("fetchedEmptyPacks", new HashSet<>());
    long now = System.currentTimeMillis();
    // One day is 86,400,000 ms.
    long oneDayMs = 24 * 60 * 60 * 1000L;
    HashSet<String> valid = new HashSet<>();
    for (String entry : raw) {
      int lastSep = entry.lastIndexOf('|');
      if (lastSep < 0) {
        valid.add(entry);
        continue;
      }
      String id = entry.substring(0, lastSep);
      long timestamp;
      try {
        timestamp = Long.parseLong(entry.substring(lastSep + 1));
      } catch (NumberFormatException e) {
        // A timestamp that does not parse counts as now, so such an entry is kept. Example:
        // "abc|x" returns "abc".
        timestamp = now;
      }
      // A pack marked 25 hours ago gives 90,000,000 ms, which is not below the limit, so it is
      // left out.
      if (now - timestamp < oneDayMs) {
        valid.add(id);
      }
    }
    return valid;
  }
  
  public boolean hasValidGameCode() {
    // Reads the same key as getGameCode; any non-empty string counts.
    String code = ((SharedPreferences) prefs).getString("hasValidGameCode", "");
    return !code.isEmpty();
  }
  
  public String getGameCode() {
    return ((SharedPreferences) prefs).getString("hasValidGameCode", "");
  }
  
  public void setExerciseFinished(boolean value) {
    ((SharedPreferences.Editor) editor).putBoolean("isFinishExercise", value).apply();
  }
  
  public StreakInfo getStreakInfo() {
    String json = ((SharedPreferences) prefs).getString("key_streak_info_guess", "");
    if (TextUtils.isEmpty(json)) return null;
    return new Gson().fromJson(json, new StreakInfoHolder().getType());
  }
  
  public void saveStreakInfo(StreakInfo info) {
    String json = new Gson().toJson(info);
    ((SharedPreferences.Editor) editor).putString("key_streak_info_guess", json).apply();
  }
  
  /**
   * A null value removes the key instead of storing an empty string.
   */
  public void setSyncPullProgress(String json) {
    SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) editor;
    if (json == null) {
      prefsEditor.remove("sync_pull_progress").apply();
    } else {
      prefsEditor.putString("sync_pull_progress", json).apply();
    }
  }
  
  public void setCurrentDisplayName(String headerViewName) {
    ((SharedPreferences.Editor) editor).putString("CurrentDisplayName", headerViewName).apply();
  }
  
  public String getCurrentDisplayName() {
    return ((SharedPreferences) prefs).getString("CurrentDisplayName", "");
  }
  
  public void setLastNewsReadTime(long currentTimeMillis) {
    ((SharedPreferences.Editor) editor).putLong("last_time_read_news", currentTimeMillis).apply();
  }
  
  public void markTooltipDownloadShown() {
    ((SharedPreferences.Editor) editor).putBoolean("tooltip_download", true).apply();
  }
  
  public void setLastGameWon(boolean b1) {
    ((SharedPreferences.Editor) editor).putBoolean("isLastGameWin", b1).apply();
  }
  
  public void markGuidelineShown() {
    ((SharedPreferences.Editor) editor).putBoolean("guideline_shown", true).apply();
  }
  
  public void setUpdatedInfoGameMarked(boolean b1) {
    ((SharedPreferences.Editor) editor).putBoolean("markUpdatedInfoGame", b1).apply();
  }
  
  /**
   * Returns null when nothing or "" is stored.
   */
  public PROInfo getLatestProInfo() {
    String json = ((SharedPreferences) prefs).getString("LastestPROInfo", "");
    if (TextUtils.isEmpty(json)) return null;
    Gson gson = new Gson();
    return gson.fromJson(json, new TypeToken<PROInfo>() {}.getType());
  }
}
