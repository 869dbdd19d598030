/*
 * Persists the app's user preferences, usage counters, one-time flags and cached JSON objects in
 * one named preference store, reached through a lazily created singleton. Each getter reads a
 * fixed key with a hard-coded default. Each setter writes through the inherited editor and
 * finishes with apply in most methods and with commit, which writes synchronously, in others.
 * Objects and lists are turned into JSON with Gson on write and parsed back on read, and a missing
 * string becomes null or an empty list depending on the method. Several increment methods stop
 * their counters at fixed numbers or at limits read from RemoteConfigManager. The user setting
 * object is also held in memory after its first read or write, so later reads skip parsing.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.DictionarySource;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import unnamed.TokenModel;
import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.PROInfo;
import com.evvotec.englisheveryday.entities.PurchaseConfig;
import com.evvotec.englisheveryday.entities.PurchaseError;
import com.evvotec.englisheveryday.entities.Topic;
import com.evvotec.englisheveryday.entities.UserIdentity;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.home.ShortCutHomeItem;
import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import com.evvotec.englisheveryday.entities.streak.StreakInfo;
import app.entity.SettingEntity;
import util.PreferenceStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * All state lives in the preference store named by preferenceName, except the in-memory copy of
 * the user setting. The private constructor means every caller goes through one of the two
 * getInstance methods and shares one object.
 */
public class AppPrefs extends PreferenceStore {
    /**
     * Shared by both getInstance overloads; created on the first call and never replaced
     * afterwards.
     */
    private static AppPrefs instance;
    private static final String KEY_SETTING = "key_user_setting";
    /**
     * Tells "not read yet" apart from "read and absent"; once true, getUserSetting returns
     * userSetting, even when it is null, without touching storage again.
     */
    private boolean userSettingLoaded = false;
    /**
     * In-memory copy kept in step by setUserSetting and filled lazily by getUserSetting.
     */
    private SettingEntity userSetting = null;

    /**
     * The Context is used only when the instance is first built; on every later call it is ignored
     * and the existing instance is returned.
     */
    public static AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
        }
        return instance;
    }

    /**
     * Uses App.getInstance() as the Context, so it can be called without one once the App object
     * exists; if both the instance and the App are null it throws IllegalArgumentException rather
     * than building a store without a context.
     */
    public static AppPrefs getInstance() {
        if (instance == null) {
            if (App.getInstance() != null) {
                instance = new AppPrefs(App.getInstance());
            } else {
                throw new IllegalArgumentException("App can not be null");
            }
        }
        return instance;
    }

    private AppPrefs(Context context) {
        super(context);
    }

    @Override
    protected String preferenceName() {
        return "AppPrefers";
    }

    public void setEnableDownloadOx(boolean enable) {
        editor.putBoolean("enableDownloadOx", enable).apply();
    }

    public boolean isDownloadOxEnabled() {
        return preferences.getBoolean("enableDownloadOx", false);
    }

    /**
     * Defaults to true, unlike most flags here, so the setting counts as on until something stores
     * false.
     */
    public boolean isAnhVietDefault() {
        return preferences.getBoolean("isAnhVietDefault", true);
    }

    public void setAnhVietDefault(boolean anhVietDefault) {
        editor.putBoolean("isAnhVietDefault", anhVietDefault).apply();
    }

    public void setEnableWebOx(boolean enable) {
        editor.putBoolean("enableWebOx", enable).apply();
    }

    public boolean isWebOxEnabled() {
        return preferences.getBoolean("enableWebOx", false);
    }

    public void setGameAudioEnabled(boolean enable) {
        editor.putBoolean("enableGameAudio", enable).apply();
    }

    public boolean isGameAudioEnabled() {
        return preferences.getBoolean("enableGameAudio", true);
    }

    /**
     * Only raises the stored level. The stored value is the raw level while getGameLevelOpen adds
     * one, so after storing 3 the getter returns 4 and a later setGameLevelOpen(3) returns early,
     * while setGameLevelOpen(4) stores 4 and the getter then gives 5.
     */
    public void setGameLevelOpen(int level) {
        if (level < getGameLevelOpen()) return;
        editor.putInt("saveGameLevelOpen", level).apply();
    }

    public int getGameLevelOpen() {
        // The -1 default plus one makes a fresh install report 0.
        return preferences.getInt("saveGameLevelOpen", -1) + 1;
    }

    public void setWordSavedNum(int num) {
        editor.putInt("word_saved_num", num).apply();
    }

    public int getWordSavedNum() {
        return preferences.getInt("word_saved_num", 0);
    }

    /**
     * commit runs synchronously, so the new count is on disk when this returns.
     */
    public void incrementStartAppNum() {
        editor.putInt("KEY_START_APP_NUM", getStartAppNum() + 1);
        editor.commit();
    }

    public int getStartAppNum() {
        return preferences.getInt("KEY_START_APP_NUM", 0);
    }

    public boolean isFirstLaunch() {
        // Reading this after incrementStartAppNum in the same launch already gives false, so it
        // has to be checked before the counter is bumped.
        return getStartAppNum() < 1;
    }

    public void setFirstTimeOpenAppMillis(long time) {
        editor.putLong("saveFirstTimeOpenApp", time).apply();
    }

    public long getFirstTimeOpenAppMillis() {
        // -1 means no first-open time was ever stored.
        return preferences.getLong("saveFirstTimeOpenApp", -1L);
    }

    /**
     * Private so the count only moves through incrementSpeechNum, which reads the current value
     * and stores it plus one.
     */
    private void setSpeechNum(int count) {
        editor.putInt("key_speech_num", count).apply();
    }

    public void incrementSpeechNum() {
        setSpeechNum(getSpeechNum() + 1);
    }

    public int getSpeechNum() {
        return preferences.getInt("key_speech_num", 0);
    }

    private void setListenSpeakNum(int count) {
        editor.putInt("key_listen_speak_num", count).apply();
    }

    public void incrementListenSpeakNum() {
        setListenSpeakNum(getListenSpeakNum() + 1);
    }

    public int getListenSpeakNum() {
        return preferences.getInt("key_listen_speak_num", 0);
    }

    public long getLastTimeReadNews() {
        return preferences.getLong("last_time_read_news", 0L);
    }

    public void setLastTimeReadNews(long time) {
        editor.putLong("last_time_read_news", time).apply();
    }

    /**
     * Shares its key with the private setter below, which resetRatingCounters uses to bring the
     * count back to 0.
     */
    public void incrementWordSavedNumForRate() {
        editor.putInt("WordSavedNumForRate",
                getWordSavedNumForRate() + 1).apply();
    }

    public int getWordSavedNumForRate() {
        return preferences.getInt("WordSavedNumForRate", 0);
    }

    private void setWordSavedNumForRate(int num) {
        editor.putInt("WordSavedNumForRate", num).apply();
    }

    public void incrementWordLookupForRate() {
        editor.putInt("NumWordLookupForRate",
                getWordLookupForRate() + 1).apply();
    }

    public int getWordLookupForRate() {
        return preferences.getInt("NumWordLookupForRate", 0);
    }

    private void setNumWordLookupForRate(int num) {
        editor.putInt("NumWordLookupForRate", num).apply();
    }

    public void incrementCountForRating() {
        setCountForRating(getCountForRating() + 1);
    }

    public int getCountForRating() {
        return preferences.getInt("CountForRating", 0);
    }

    private void setCountForRating(int count) {
        editor.putInt("CountForRating", count).apply();
    }

    public void setLastGameWin(boolean win) {
        editor.putBoolean("isLastGameWin", win).apply();
    }

    public boolean isLastGameWin() {
        return preferences.getBoolean("isLastGameWin", false);
    }

    public void setFinishExercise(boolean isFinish) {
        editor.putBoolean("isFinishExercise", isFinish).apply();
    }

    public boolean isExerciseFinished() {
        return preferences.getBoolean("isFinishExercise", false);
    }

    /**
     * Clears the five rating inputs, each with its own apply. The last time the rate prompt was
     * shown and the isShowedDialogRate flag are left as they are.
     */
    public void resetRatingCounters() {
        setCountForRating(0);
        setWordSavedNumForRate(0);
        setNumWordLookupForRate(0);
        setLastGameWin(false);
        setFinishExercise(false);
    }

    public void setLastTimeShowRate(long time) {
        editor.putLong("last_time_show_rate", time).apply();
    }

    public long getLastTimeShowRate() {
        return preferences.getLong("last_time_show_rate", 0L);
    }

    public void setNightMode(boolean isNightMode) {
        editor.putBoolean("isNightMode", isNightMode).apply();
    }

    public boolean isNightMode() {
        return preferences.getBoolean("isNightMode", false);
    }

    public String getFeedbackId() {
        // Empty string, not null, when no id was ever stored.
        return preferences.getString("key_feed_back_id", "");
    }

    /**
     * Written with commit, so the id is on disk before the method returns.
     */
    public void setFeedbackId(String feedbackId) {
        editor.putString("key_feed_back_id", feedbackId);
        editor.commit();
    }

    public void markShowSuggestGroupFeedback() {
        editor.putBoolean("markShowSuggestGroupFB", true).apply();
    }

    /**
     * Stays false until markShowSuggestGroupFeedback runs; nothing in this class sets it back.
     */
    public boolean isShowedSuggestGroupFeedback() {
        return preferences.getBoolean("markShowSuggestGroupFB", false);
    }

    private void setCountToFeedback(int count) {
        editor.putInt("count_to_feedback", count).apply();
    }

    public void incrementCountToFeedback() {
        setCountToFeedback(getCountToFeedback() + 1);
    }

    public int getCountToFeedback() {
        return preferences.getInt("count_to_feedback", 0);
    }

    /**
     * Sets the counter back to 0 through the private setter; incrementCountToFeedback then counts
     * up from there.
     */
    public void resetCountToFeedback() {
        setCountToFeedback(0);
    }

    /**
     * Public, unlike the other counter setters, so callers may also reset or jump this count
     * directly.
     */
    public void setCountToShareFb(int count) {
        editor.putInt("count_to_share_fb", count).apply();
    }

    public void incrementCountToShareFb() {
        setCountToShareFb(getCountToShareFb() + 1);
    }

    public int getCountToShareFb() {
        return preferences.getInt("count_to_share_fb", 0);
    }

    public void markGuidelineShown() {
        editor.putBoolean("guideline_shown", true).apply();
    }

    public boolean isGuidelineShown() {
        return preferences.getBoolean("guideline_shown", false);
    }

    private void setCountToFreeVideo(int count) {
        editor.putInt("key_count_to_free_video", count).apply();
    }

    public void incrementCountToFreeVideo() {
        setCountToFreeVideo(getCountToFreeVideo() + 1);
    }

    public int getCountToFreeVideo() {
        return preferences.getInt("key_count_to_free_video", 0);
    }

    private void setCountToFreeTypingVideo(int count) {
        editor.putInt("key_count_to_free_typing_video", count).apply();
    }

    public void incrementCountToFreeTypingVideo() {
        setCountToFreeTypingVideo(getCountToFreeTypingVideo() + 1);
    }

    public int getCountToFreeTypingVideo() {
        return preferences.getInt("key_count_to_free_typing_video", 0);
    }

    public void markHideDownloadAv() {
        editor.putBoolean("markHideDownloadAV", true).apply();
    }

    public boolean isDownloadAvHidden() {
        return preferences.getBoolean("markHideDownloadAV", false);
    }

    public void markHideDownloadOx() {
        editor.putBoolean("markHideDownloadOx", true).apply();
    }

    public boolean isDownloadOxHidden() {
        return preferences.getBoolean("markHideDownloadOx", false);
    }

    public void setAutoPlayAudioWhenLookUp(boolean isAutoPlay) {
        editor.putBoolean("isAutoPlayAudioWhenLookUp", isAutoPlay).apply();
    }

    public boolean isAutoPlayAudioWhenLookUp() {
        // Defaults to true, so playback counts as on until the user turns it off.
        return preferences.getBoolean("isAutoPlayAudioWhenLookUp", true);
    }

    public void markLearnNewWordCompleted() {
        editor.putBoolean("markCompletedLearnNewWord", true).apply();
    }

    public boolean isLearnNewWordCompleted() {
        return preferences.getBoolean("markCompletedLearnNewWord", false);
    }

    public void markReviewWordCompleted() {
        editor.putBoolean("markCompletedReviewWord", true).apply();
    }

    public boolean isReviewWordCompleted() {
        return preferences.getBoolean("markCompletedReviewWord", false);
    }

    public void markDownloadVocabCompleted() {
        editor.putBoolean("markCompletedDownloadVocab", true).apply();
    }

    public boolean isDownloadVocabCompleted() {
        return preferences.getBoolean("markCompletedDownloadVocab", false);
    }

    /**
     * Has a side effect: once getFreeWordSavedNum reaches 3 the flag is written as true and stays
     * true, even if the free count is read again later, because nothing here clears it.
     */
    public boolean isSavedVocabCompleted() {
        if (getFreeWordSavedNum() >= 3) {
            markSavedVocabCompleted();
        }
        return preferences.getBoolean("markCompletedSavedVocab", false);
    }

    public void markSavedVocabCompleted() {
        editor.putBoolean("markCompletedSavedVocab", true).apply();
    }

    public void clearNeedShowNewWord() {
        editor.putBoolean("markNeedShowNewWord", false).apply();
    }

    public void markNewsGuidelineShown() {
        editor.putBoolean("news_guideline_shown", true).apply();
    }

    public boolean isNewsGuidelineShown() {
        return preferences.getBoolean("news_guideline_shown", false);
    }

    public boolean isFontSizeConverted() {
        // A size of 20, which is also the default for a never-set size, counts as converted and
        // writes the flag. Any other stored size falls back to whatever the flag holds.
        if (getDetailFontSize() == 20) {
            markFontSizeConverted();
            return true;
        }
        return preferences.getBoolean("isConvertFontSize", false);
    }

    public void markFontSizeConverted() {
        editor.putBoolean("isConvertFontSize", true).apply();
    }

    public void setDetailFontSize(int fontSize) {
        editor.putInt("detail_font_size", fontSize).apply();
    }

    public int getDetailFontSize() {
        // Default 20 is the value isFontSizeConverted treats as already converted.
        return preferences.getInt("detail_font_size", 20);
    }

    /**
     * Incremented by one per call through the private setter below; nothing in this class resets
     * it.
     */
    public int getNumQuizCompletedForSuggest() {
        return preferences.getInt("saveNumQuizCompletedForSuggest", 0);
    }

    public void incrementQuizCompletedForSuggest() {
        setNumQuizCompletedForSuggest(getNumQuizCompletedForSuggest() + 1);
    }

    private void setNumQuizCompletedForSuggest(int num) {
        editor.putInt("saveNumQuizCompletedForSuggest", num).apply();
    }

    public boolean hasProLifeTime() {
        // Only read in this class; the key is written elsewhere or not at all.
        return preferences.getBoolean("hasProLifeTime", false);
    }

    public void setQuizAutoPlayAudio(boolean isAutoPlay) {
        editor.putBoolean("isQuizAutoPlayAudio", isAutoPlay).apply();
    }

    public boolean isQuizAutoPlayAudio() {
        return preferences.getBoolean("isQuizAutoPlayAudio", true);
    }

    public void setQuizShowImage(boolean isShow) {
        editor.putBoolean("isQuizShowImage", isShow).apply();
    }

    public boolean isQuizShowImage() {
        return preferences.getBoolean("isQuizShowImage", true);
    }

    public void incrementChatGptUsedNum() {
        setChatGptUsedNum(getChatGptUsedNum() + 1);
    }

    private void setChatGptUsedNum(int num) {
        editor.putInt("saveChatGPTUsedNum", num).apply();
    }

    public int getChatGptUsedNum() {
        return preferences.getInt("saveChatGPTUsedNum", 0);
    }

    public boolean isFirstTimeChatGpt() {
        // Defaults to true; the mark method below stores false, and nothing here sets it back to
        // true.
        return preferences.getBoolean("isFirstimeChatGPT", true);
    }

    public void markFirstTimeChatGptDone() {
        editor.putBoolean("isFirstimeChatGPT", false).apply();
    }

    /**
     * Empty string when no code is stored; hasValidGameCode treats any non-empty value as valid.
     */
    public String getValidGameCode() {
        return preferences.getString("hasValidGameCode", "");
    }

    public boolean hasValidGameCode() {
        String code = preferences.getString("hasValidGameCode", "");
        return !code.isEmpty();
    }

    public void setValidGameCode(String gameCode) {
        editor.putString("hasValidGameCode", gameCode).apply();
    }

    public void markSettingQuizV2TooltipShown() {
        editor.putBoolean("tooltip_setting_quizv2", true).apply();
    }

    public boolean isTooltipSettingQuizV2Shown() {
        return preferences.getBoolean("tooltip_setting_quizv2", false);
    }

    public void markDownloadTooltipShown() {
        editor.putBoolean("tooltip_download", true).apply();
    }

    public boolean isDownloadTooltipShown() {
        return preferences.getBoolean("tooltip_download", false);
    }

    public void markListHighlightTooltipShown() {
        editor.putBoolean("tooltip_list_highlight", true).apply();
    }

    public boolean isListHighlightTooltipShown() {
        return preferences.getBoolean("tooltip_list_highlight", false);
    }

    public void markFirstTipShown() {
        editor.putBoolean("tip_first_shown", true).apply();
    }

    public void markSecondTipShown() {
        editor.putBoolean("tip_second_shown", true).apply();
    }

    public void setLatestProInfo(PROInfo proInfo) {
        // Stored as Gson JSON and read back through getLatestProInfo.
        String json = new Gson().toJson(proInfo);
        editor.putString("LastestPROInfo", json).apply();
    }

    public PROInfo getLatestProInfo() {
        String json = preferences.getString("LastestPROInfo", "");
        // An unset key reads as "" and returns null rather than being handed to Gson.
        if (TextUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, new TypeToken<PROInfo>() {
        }.getType());
    }

    public int getAudioPartNum() {
        return preferences.getInt("key_audio_part_num", 0);
    }

    public void incrementAudioPartNum() {
        setAudioPartNum(getAudioPartNum() + 1);
    }

    private void setAudioPartNum(int num) {
        editor.putInt("key_audio_part_num", num).apply();
    }

    public float getSpeedAudio() {
        // Default 1.0 is normal speed; the value is stored as given, with no range check.
        return preferences.getFloat("key_speed_audio", 1.0F);
    }

    public void setSpeedAudio(float speed) {
        editor.putFloat("key_speed_audio", speed).apply();
    }

    public void incrementDownloadPodcast() {
        setDownloadPodcastNum(getDownloadPodcastNum() + 1);
    }

    public int getDownloadPodcastNum() {
        return preferences.getInt("key_download_podcast_num", 0);
    }

    private void setDownloadPodcastNum(int num) {
        editor.putInt("key_download_podcast_num", num).apply();
    }

    public void incrementSearchWordNum() {
        setSearchWordNum(getSearchWordNum() + 1);
    }

    public int getSearchWordNum() {
        return preferences.getInt("key_search_word_num", 0);
    }

    private void setSearchWordNum(int num) {
        editor.putInt("key_search_word_num", num).apply();
    }

    /**
     * Stops only once the count is already above the remote limit, so it can reach limit plus one.
     * With a limit of 3 the count goes 0, 1, 2, 3, 4, and at 4 the check 4 > 3 makes further calls
     * return early.
     */
    public void incrementAddFavWebNum() {
        if (getFreeFavWebNum() > RemoteConfigManager.getInstance().getFreeAddFavWebNum()) {
            return;
        }
        setFreeFavWebNum(getFreeFavWebNum() + 1);
    }

    public int getFreeFavWebNum() {
        return preferences.getInt("key_num_free_fav_web", 0);
    }

    private void setFreeFavWebNum(int num) {
        editor.putInt("key_num_free_fav_web", num).apply();
    }

    public boolean isShowNoticeVoice() {
        return preferences.getBoolean("key_is_show_notice_voice", false);
    }

    public void markNoticeVoiceShown() {
        editor.putBoolean("key_is_show_notice_voice", true).apply();
    }

    /**
     * True while the count is at most the remote limit. With a limit of 2 the counts 0, 1 and 2
     * pass, so three uses are allowed before it turns false. The increment below has no cap, so
     * the count keeps rising past the limit.
     */
    public boolean canTransSubVideo() {
        return preferences.getInt("canTransSubVideo", 0) <=
                RemoteConfigManager.getInstance().getFreeTransSubNum();
    }

    public void incrementCanTransSubVideo() {
        int transSubNum = preferences.getInt("canTransSubVideo", 0);
        editor.putInt("canTransSubVideo", transSubNum + 1).apply();
    }

    public PurchaseConfig getPurchaseConfig() {
        Gson gson = new Gson();
        // Default null here; TextUtils.isEmpty treats null and "" the same, so either gives null.
        String json = preferences.getString("key_purchase_config", null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, new TypeToken<PurchaseConfig>() {
        }.getType());
    }

    public void setPurchaseConfig(PurchaseConfig config) {
        // A null config removes the key rather than storing JSON, and both branches commit
        // synchronously.
        if (config == null) {
            editor.remove("key_purchase_config");
            editor.commit();
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(config);
            editor.putString("key_purchase_config", json);
            editor.commit();
        }
    }

    public PurchaseError getPurchaseError() {
        String json = preferences.getString("key_purchase_error", "");
        // clearPurchaseError stores "", which this check maps to null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<PurchaseError>() {
        }.getType());
    }

    public void clearPurchaseError() {
        // Stores an empty string instead of removing the key; the getter treats both the same way.
        editor.putString("key_purchase_error", "");
        editor.commit();
    }

    public RecentDataLearning getRecentLearning() {
        String json = preferences.getString("KEY_RECENT_LEARNING", "");
        // Returns null when nothing is stored, including after clearRecentLearning.
        if (TextUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, new TypeToken<RecentDataLearning>() {
        }.getType());
    }

    public void setRecentLearning(RecentDataLearning recentLearning) {
        String json = new Gson().toJson(recentLearning);
        editor.putString("KEY_RECENT_LEARNING", json).apply();
    }

    /**
     * Removes the stored record and commits the removal right away.
     */
    public void clearRecentLearning() {
        editor.remove("KEY_RECENT_LEARNING");
        editor.commit();
    }

    public StreakInfo getStreakInfo() {
        String json = preferences.getString("key_streak_info_guess", "");
        // Returns null when no streak was stored, so callers must handle a missing streak.
        if (TextUtils.isEmpty(json)) return null;
        return new Gson().fromJson(json, new TypeToken<StreakInfo>() {
        }.getType());
    }

    public void setStreakInfo(StreakInfo streakInfo) {
        String json = new Gson().toJson(streakInfo);
        editor.putString("key_streak_info_guess", json).apply();
    }

    public boolean isAskBuyPro() {
        return preferences.getBoolean("key_ask_buy_pro", false);
    }

    public void setAskBuyPro(boolean askBuyPro) {
        editor.putBoolean("key_ask_buy_pro", askBuyPro).apply();
    }

    /**
     * Despite its name this sets nothing from an argument; each call reads the count and stores it
     * plus one.
     */
    public void setReactiveSale() {
        int reactiveSale = preferences.getInt("NumberReactiveSale", 0);
        editor.putInt("NumberReactiveSale", reactiveSale + 1).apply();
    }

    public int getReactiveSaleNum() {
        return preferences.getInt("NumberReactiveSale", 0);
    }

    public void setFlashSaleTime(long time) {
        editor.putLong("key_flash_sale_time", time).apply();
    }

    public long getFlashSaleTime() {
        // -1 means no flash sale time is stored; resetFlashSale writes the same value, so a reset
        // and a fresh install read the same.
        return preferences.getLong("key_flash_sale_time", -1L);
    }

    public void resetFlashSale() {
        setFlashSaleTime(-1L);
    }

    public boolean useFireStoreDb() {
        return preferences.getBoolean("useFireStoreDb", false);
    }

    public void setUseFireStoreDb(boolean isUse) {
        editor.putBoolean("useFireStoreDb", isUse).apply();
    }

    public void setAskHighlight(boolean isAsk) {
        editor.putBoolean("key_ask_highlight", isAsk).apply();
    }

    public void setAutoHighlight(boolean isAuto) {
        editor.putBoolean("key_auto_highlight", isAuto).apply();
    }

    public boolean isAutoHighlight() {
        return preferences.getBoolean("key_auto_highlight", false);
    }

    /**
     * Keeps two separate slots selected by the flag, one for video items and one for the rest, and
     * commits synchronously.
     */
    public void setHighlightInfo(HighlightInfo info, boolean isForVideoItem) {
        Gson gson = new Gson();
        String json = gson.toJson(info);
        if (isForVideoItem) {
            editor.putString("key_highlight_for_video_item", json);
        } else {
            editor.putString("key_highlight_item", json);
        }
        editor.commit();
    }

    public HighlightInfo getHighlightInfo(boolean isForVideoItem) {
        Gson gson = new Gson();
        if (isForVideoItem) {
            // With no stored value the string is null, and Gson returns null for a null JSON
            // string, so an unset slot gives null.
            String json = preferences.getString("key_highlight_for_video_item", null);
            return gson.fromJson(json, new TypeToken<HighlightInfo>() {
            }.getType());
        } else {
            String json = preferences.getString("key_highlight_item", null);
            return gson.fromJson(json, new TypeToken<HighlightInfo>() {
            }.getType());
        }
    }

    public void incrementChemVideoNum() {
        // The count is left unchanged whenever App.isTrialAllowed() returns true.
        if (App.isTrialAllowed()) return;
        setChemVideoNum(getChemVideoNum() + 1);
    }

    public int getChemVideoNum() {
        return preferences.getInt("NumChemVideo", 0);
    }

    private void setChemVideoNum(int num) {
        // Caps the stored count at 35: at 35 the next increment asks for 36, returns early, and
        // the value stays 35.
        if (num > 35) return;
        editor.putInt("NumChemVideo", num).apply();
    }

    public void incrementDownloadVocab() {
        // As with the other capped counter, the count is left unchanged whenever
        // App.isTrialAllowed() returns true.
        if (App.isTrialAllowed()) return;
        setDownloadVocabNum(getDownloadVocabNum() + 1);
    }

    public int getDownloadVocabNum() {
        return preferences.getInt("getNumDownloadVocab", 0);
    }

    private void setDownloadVocabNum(int num) {
        // Caps the stored count at 15 the same way: a request for 16 is dropped and 15 stays.
        if (num > 15) return;
        editor.putInt("getNumDownloadVocab", num).apply();
    }

    public void setVoaAudioWebsite(NewsPaper newsPaper) {
        // Written with commit, so the serialized object is on disk when the method returns.
        String json = new Gson().toJson(newsPaper);
        editor.putString("key_voa_audio_website", json);
        editor.commit();
    }

    public void setLatestVersion(int version) {
        // commit, not apply, so the number is stored synchronously.
        editor.putInt("key_latest_version", version);
        editor.commit();
    }

    public int getLatestVersion() {
        return preferences.getInt("key_latest_version", 0);
    }

    private void setGamePublicNum(int num) {
        editor.putInt("num_game_public", num).apply();
    }

    public void incrementGamePublicNum() {
        setGamePublicNum(getGamePublicNum() + 1);
    }

    public int getGamePublicNum() {
        return preferences.getInt("num_game_public", 0);
    }

    private void setGameOfflineNum(int num) {
        editor.putInt("num_game_offline", num).apply();
    }

    public void incrementGameOffline() {
        setGameOfflineNum(getGameOfflineNum() + 1);
    }

    public int getGameOfflineNum() {
        return preferences.getInt("num_game_offline", 0);
    }

    private void setGameInviteNum(int num) {
        editor.putInt("num_game_invite", num).apply();
    }

    public void incrementGameInvite() {
        setGameInviteNum(getGameInviteNum() + 1);
    }

    public int getGameInviteNum() {
        return preferences.getInt("num_game_invite", 0);
    }

    private void setGameSoloRandomNum(int num) {
        editor.putInt("num_game_solo_random", num).apply();
    }

    public void incrementGameSoloRandomNum() {
        setGameSoloRandomNum(getGameSoloRandomNum() + 1);
    }

    public int getGameSoloRandomNum() {
        return preferences.getInt("num_game_solo_random", 0);
    }

    public void clearOldDatabase() {
        // Despite its name this clears nothing; it only records the flag that isClearOldDatabase
        // reads.
        editor.putBoolean("isClearOldDatabase", true).apply();
    }

    public boolean isClearOldDatabase() {
        return preferences.getBoolean("isClearOldDatabase", false);
    }

    public boolean isEncryptedDbReady() {
        return preferences.getBoolean("isEncryptedDbReady", false);
    }

    public void setEncryptedDbReady(boolean ready) {
        editor.putBoolean("isEncryptedDbReady", ready).apply();
    }

    public boolean isDictionaryFlagsSynced() {
        return preferences.getBoolean("isDictionaryFlagsSynced", false);
    }

    public void setDictionaryFlagsSynced() {
        editor.putBoolean("isDictionaryFlagsSynced", true).apply();
    }

    public boolean isInactiveUserMarked() {
        return preferences.getBoolean("isInactiveUserMarked", false);
    }

    public void markInactiveUser() {
        editor.putBoolean("isInactiveUserMarked", true).apply();
    }

    /** 0 while no active time was stored. */
    public long getLastActiveTime() {
        return preferences.getLong("lastActiveTime", 0L);
    }

    public void setFreeQuota(int quota) {
        editor.putInt("freeQuota", quota).apply();
    }

    public int getFreeQuota() {
        return preferences.getInt("freeQuota", 0);
    }

    /**
     * Nothing in the app sets this key, so limited mode stays locked.
     */
    public boolean isLimitedModeUnlocked() {
        return preferences.getBoolean("isLimitedModeUnlocked", false);
    }

    /**
     * Whether the account settings screen may show its upgrade banner (to free users while promotions are on). Nothing
     * in the tree writes the key, so it stays on (guess: on unless turned off).
     */
    public boolean isPremiumBannerEnabled() {
        return preferences.getBoolean("isPremiumBannerEnabled", true);
    }

    public void markPushNotificationRegistered() {
        editor.putBoolean("key_push_notification_reg", true);
        // commit makes the flag durable before the method returns.
        editor.commit();
    }

    public void setPushTokenOneSignal(String token) {
        editor.putString("PushTokeOneSignal", token);
        editor.commit();
    }

    public String getPushTokenOneSignal() {
        // Empty string when no token was ever stored.
        return preferences.getString("PushTokeOneSignal", "");
    }

    // Returns the stored push message index (0 when out of range) and advances it cyclically.
    public int getPushMessageIndex(int count) {
        // Wraps stale values: if the stored index is not below count, 0 is used. For example, with
        // count 3 a stored 2 returns 2 and stores 0, while a stored 5 returns 0 and stores 1. With
        // count 0 or less it returns 0 and stores 0.
        int index = 0;
        int savedIndex = preferences.getInt("getIndexPushMsg", 0);
        if (savedIndex < count) {
            index = savedIndex;
        }
        advancePushMessageIndex(index, count);
        return index;
    }

    /**
     * Stores index plus one, or 0 once index is the last slot (count minus one), so successive
     * calls cycle 0, 1, ..., count minus one, 0.
     */
    private void advancePushMessageIndex(int index, int count) {
        if (index < count - 1) {
            editor.putInt("getIndexPushMsg", index + 1).apply();
        } else {
            editor.putInt("getIndexPushMsg", 0).apply();
        }
    }

    // Returns the stored push title index (0 when out of range) and advances it cyclically.
    public int getPushTitleIndex(int count) {
        // Same wrap rule as getPushMessageIndex, but with its own stored key, so titles and
        // messages advance independently.
        int index = 0;
        int savedIndex = preferences.getInt("getIndexPushTitle", 0);
        if (savedIndex < count) {
            index = savedIndex;
        }
        advancePushTitleIndex(index, count);
        return index;
    }

    /**
     * With count 1 the test 0 < 0 fails, so the stored index is always reset to 0.
     */
    private void advancePushTitleIndex(int index, int count) {
        if (index < count - 1) {
            editor.putInt("getIndexPushTitle", index + 1).apply();
        } else {
            editor.putInt("getIndexPushTitle", 0).apply();
        }
    }

    public void setUpdateTokenDeviceId(boolean isUpdate) {
        editor.putBoolean("setUpdateTokenDeviceID", isUpdate).apply();
    }

    public boolean isUpdateTokenDeviceId() {
        return preferences.getBoolean("setUpdateTokenDeviceID", false);
    }

    public boolean isPosLangSwitchOff() {
        // Any stored value other than 0 counts as on; a never-set key reads as 0 and so as off.
        return preferences.getInt("saveCurrentPosLangSwitch", 0) == 0;
    }

    public void setPosLangSwitch(int value) {
        editor.putInt("saveCurrentPosLangSwitch", value).apply();
    }

    public void setDeeplinkSending(String link) {
        editor.putString("saveDeeplinkSending", link).apply();
    }

    public String getDeepLink() {
        return preferences.getString("DeepLink", "");
    }

    public void setCanOpenWebsite(boolean canOpen) {
        editor.putBoolean("canOpenWebsite", canOpen).apply();
    }

    public boolean canOpenWebsite() {
        return preferences.getBoolean("canOpenWebsite", false);
    }

    public boolean canShowEnableNotificationNotice() {
        return preferences.getBoolean("canShowNotifEnableNotification", true);
    }

    public void markEnableNotificationNoticeShown() {
        editor.putBoolean("canShowNotifEnableNotification", false).apply();
    }

    public int getIgnoreReminderWithinHours() {
        // Default of 4 hours when nothing is stored.
        return preferences.getInt("saveIgnoreReminderWithinHoursNum", 4);
    }

    /**
     * A null model stores an empty string, and the stored expiry is left unchanged by that branch.
     */
    public void setQuizletAccessToken(TokenModel model) {
        if (model == null) {
            editor.putString("key_quizlet_accesstoken", "");
            editor.commit();
        } else {
            Gson gson = new Gson();
            // Treats getExpireIn as seconds and stores an absolute time in milliseconds; with 3600
            // the expiry is now plus 3,600,000 ms. The expiry is committed before the token JSON,
            // in two separate commits.
            setQuizletTokenExpires(model.getExpireIn() * 1000L + System.currentTimeMillis());
            String json = gson.toJson(model);
            editor.putString("key_quizlet_accesstoken", json);
            editor.commit();
        }
    }

    private void setQuizletTokenExpires(long expiredTime) {
        editor.putLong("QuizletTokenExpires", expiredTime);
        editor.commit();
    }

    /**
     * Empties the token first, then writes 0 as the expiry, each with its own commit.
     */
    public void clearAccessTokenAndExpiry() {
        setQuizletAccessToken(null);
        setQuizletTokenExpires(0L);
    }

    public boolean isMigrated() {
        return preferences.getBoolean("isMigrate", false);
    }

    public void setMigrated(boolean isMigrate) {
        editor.putBoolean("isMigrate", isMigrate).apply();
    }

    public void setOrderedDictionarySources(List<DictionarySource> sources) {
        String json = new Gson().toJson(sources);
        editor.putString("key_order_dict_new", json);
        editor.commit();
    }

    public List<DictionarySource> getOrderedDictionarySources() {
        // With the key unset Gson gets null and returns null, so callers see null rather than an
        // empty list.
        return new Gson().fromJson(preferences.getString("key_order_dict_new", null),
                new TypeToken<ArrayList<DictionarySource>>() {
                }.getType());
    }

    public void setVerDict(int ver) {
        editor.putInt("getVerDict", ver);
        editor.commit();
    }

    public int getVerDict() {
        return preferences.getInt("getVerDict", 0);
    }

    public boolean isEnableShortDict() {
        return preferences.getBoolean("isEnableShortDict", true);
    }

    public void setEnableShortDict(boolean enable) {
        editor.putBoolean("isEnableShortDict", enable).apply();
    }

    public boolean isEnableFloatDict() {
        return preferences.getBoolean("isEnableFloatDict", true);
    }

    public void setEnableFloatDict(boolean enable) {
        editor.putBoolean("isEnableFloatDict", enable).apply();
    }

    public void setReminderHour(int hour) {
        editor.putInt("ReminderHour", hour).apply();
    }

    public void setReminderMinute(int minute) {
        editor.putInt("ReminderMinute", minute).apply();
    }

    public void setEnableReminder(boolean enable) {
        editor.putBoolean("isEnableReminder", enable).apply();
    }

    public int getReminderHour() {
        // With the key unset, the default hour depends on whether the current millisecond count is
        // odd (20) or even (21). Hour and minute are picked by separate reads of the clock, so an
        // unset pair can come out as 20:30, 20:00, 21:30 or 21:00.
        return preferences.getInt("ReminderHour", System.currentTimeMillis() % 2L == 1L ? 20 : 21);
    }

    public int getReminderMinute() {
        // Odd milliseconds give 30 and even give 0, chosen independently of the hour.
        return preferences.getInt("ReminderMinute", System.currentTimeMillis() % 2L == 1L ? 30 : 0);
    }

    public boolean isReminderEnabled() {
        return preferences.getBoolean("isEnableReminder", true);
    }

    public boolean isSyncReminderInfo(boolean defaultValue) {
        // No fixed default; each caller supplies the value to use while the key is unset.
        return preferences.getBoolean("isSyncReminderInfo", defaultValue);
    }

    public void markLongPressWordTipClosed() {
        editor.putBoolean("ClosedTipLongPressWord", true).apply();
    }

    public boolean isLongPressWordTipClosed() {
        return preferences.getBoolean("ClosedTipLongPressWord", false);
    }

    public void setNumberQuizListeningForNew(int num) {
        editor.putInt("getNumberQuizListeningForNew", num).apply();
    }

    public int getNumberQuizListeningForNew() {
        // Defaults: 1 of each quiz type for new words except writing, which defaults to 2.
        return preferences.getInt("getNumberQuizListeningForNew", 1);
    }

    public void setNumberQuizTrueFalseForNew2(int num) {
        editor.putInt("getNumberQuizTrueFalseForNew2", num).apply();
    }

    public int getNumberQuizTrueFalseForNew2() {
        return preferences.getInt("getNumberQuizTrueFalseForNew2", 1);
    }

    public void setNumberQuizMultiChoiceForNew(int num) {
        editor.putInt("getNumberQuizMultiChoiceForNew", num).apply();
    }

    public int getNumberQuizMultiChoiceForNew() {
        return preferences.getInt("getNumberQuizMultiChoiceForNew", 1);
    }

    public void setNumberQuizWritingForNew(int num) {
        editor.putInt("getNumberQuizWritingForNew", num).apply();
    }

    public int getNumberQuizWritingForNew() {
        return preferences.getInt("getNumberQuizWritingForNew", 2);
    }

    public void setNumberQuizListeningForReview(int num) {
        editor.putInt("getNumberQuizListeningForReview", num).apply();
    }

    public int getNumberQuizListeningForReview() {
        // The review counts all default to 1, including writing.
        return preferences.getInt("getNumberQuizListeningForReview", 1);
    }

    public void setNumberQuizTrueFalseForReview2(int num) {
        editor.putInt("getNumberQuizTrueFalseForReview2", num).apply();
    }

    public int getNumberQuizTrueFalseForReview2() {
        return preferences.getInt("getNumberQuizTrueFalseForReview2", 1);
    }

    public void setNumberQuizMultiChoiceForReview(int num) {
        editor.putInt("getNumberQuizMultiChoiceForReview", num).apply();
    }

    public int getNumberQuizMultiChoiceForReview() {
        return preferences.getInt("getNumberQuizMultiChoiceForReview", 1);
    }

    public void setNumberQuizWritingForReview(int num) {
        editor.putInt("getNumberQuizWritingForReview", num).apply();
    }

    public int getNumberQuizWritingForReview() {
        return preferences.getInt("getNumberQuizWritingForReview", 1);
    }

    public void setMaxNumberWordForNew(int number) {
        editor.putInt("getMaxNumberWordForNew", number).apply();
    }

    public int getMaxNumberWordForNew() {
        // Defaults to 5 words for both new and review sessions.
        return preferences.getInt("getMaxNumberWordForNew", 5);
    }

    public void setMaxNumberWordForReview(int number) {
        editor.putInt("getMaxNumberWordForReview", number).apply();
    }

    public int getMaxNumberWordForReview() {
        return preferences.getInt("getMaxNumberWordForReview", 5);
    }

    public boolean isWaitTipClickClosed() {
        return preferences.getBoolean("isClosedWaitTipClick", false);
    }

    public void markWaitTipClickClosed() {
        editor.putBoolean("isClosedWaitTipClick", true).apply();
    }

    public boolean isTtsTipClosedOrSpeaker() {
        // Reports true whenever the speaker is on, whatever the stored tip flag holds.
        if (isShowSpeaker()) return true;
        return preferences.getBoolean("isClosedTipEnableTTS", false);
    }

    public void markTtsTipClosed() {
        editor.putBoolean("isClosedTipEnableTTS", true).apply();
    }

    public boolean isShowedRateDialog() {
        return preferences.getBoolean("isShowedDialogRate", false);
    }

    public void markRateDialogShown() {
        editor.putBoolean("isShowedDialogRate", true).apply();
    }

    public boolean isVideoTipClosed() {
        return preferences.getBoolean("isClosedTipVideo", false);
    }

    public void markVideoTipClosed() {
        editor.putBoolean("isClosedTipVideo", true).apply();
    }

    public boolean isShadowTipHidden() {
        return preferences.getBoolean("isHideShadowTip", false);
    }

    public void markShadowTipHidden() {
        editor.putBoolean("isHideShadowTip", true).apply();
    }

    public boolean isShowSpeaker() {
        return preferences.getBoolean("isShowSpeaker", false);
    }

    public void setShowSpeaker(boolean isShow) {
        // Turning the speaker on also marks the tip closed, so the tip stays closed even if the
        // speaker is later turned off.
        if (isShow) markTtsTipClosed();
        editor.putBoolean("isShowSpeaker", isShow).apply();
    }

    public boolean isCloseTipSaveWord() {
        return preferences.getBoolean("isCloseTipSaveWord", false);
    }

    public void markCloseTipSaveWord() {
        editor.putBoolean("isCloseTipSaveWord", true).apply();
    }

    public void markHiddenTipClickGame() {
        editor.putBoolean("markHideTipClickGame", true).apply();
    }

    public boolean isHiddenTipClickGame() {
        return preferences.getBoolean("markHideTipClickGame", false);
    }

    private void setNumFreeReadWeb(int num) {
        editor.putInt("key_num_free_read_web", num).apply();
    }

    public void incrementFreeReadWeb() {
        // Same cap rule as incrementAddFavWebNum: the count can reach the remote limit plus one
        // before it stops.
        if (getFreeReadWebNum() > RemoteConfigManager.getInstance().getFreeReadWebFirstTimeNum()) {
            return;
        }
        setNumFreeReadWeb(getFreeReadWebNum() + 1);
    }

    public int getFreeReadWebNum() {
        return preferences.getInt("key_num_free_read_web", 0);
    }

    private void setNumTransFloat(int num) {
        editor.putInt("NumTransFloat", num).apply();
    }

    public void incrementTransFloat() {
        // Same limit-plus-one cap, against the remote free count for float translations.
        if (getTransFloatNum() > RemoteConfigManager.getInstance().getFreeTransParaFloatDictNum()) {
            return;
        }
        setNumTransFloat(getTransFloatNum() + 1);
    }

    public int getTransFloatNum() {
        return preferences.getInt("NumTransFloat", 0);
    }

    private void setNumReadExercise(int num) {
        editor.putInt("NumReadedExercise", num).apply();
    }

    public void incrementReadExercise() {
        // Same limit-plus-one cap, against the remote free exercise count.
        if (getReadExerciseNum() > RemoteConfigManager.getInstance().getExerciseFreeNum()) {
            return;
        }
        setNumReadExercise(getReadExerciseNum() + 1);
    }

    public int getReadExerciseNum() {
        return preferences.getInt("NumReadedExercise", 0);
    }

    public boolean isClickWordInStatus() {
        return preferences.getBoolean("isClickWordInStatus", false);
    }

    public void markClickWordInStatus() {
        editor.putBoolean("isClickWordInStatus", true).apply();
    }

    public void setUserSetting(SettingEntity userSetting) {
        // The object is not normalized here, so the cached copy keeps any null fields it came with
        // until the next fresh parse.
        String json = new Gson().toJson(userSetting);
        editor.putString(KEY_SETTING, json);
        editor.apply();
        // Updates the memory copy as well, so later getUserSetting calls return this exact object
        // without reading storage.
        this.userSetting = userSetting;
        userSettingLoaded = true;
    }

    public SettingEntity getUserSetting() {
        // After the first read or write the cached value is returned, even null, and later changes
        // made to the stored JSON by other code are not seen.
        if (userSettingLoaded) {
            return userSetting;
        }
        String json = preferences.getString(KEY_SETTING, null);
        // A missing key is cached as null, so getUserSetting does not reread storage until
        // setUserSetting runs.
        if (json == null) {
            userSetting = null;
            userSettingLoaded = true;
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<SettingEntity>() {
        }.getType();
        try {
            userSetting = normalizeUserSetting(gson.fromJson(json, type));
        } catch (Exception e) {
            Log.e("AppPrefers", "Failed to parse key_user_setting, reset to null", e);
            userSetting = null;
        }
        userSettingLoaded = true;
        return userSetting;
    }

    /**
     * Replaces null strings with "" and null lists with new empty lists, so a parsed setting never
     * hands out those fields as null. Returns null only for null input.
     */
    private SettingEntity normalizeUserSetting(SettingEntity entity) {
        if (entity == null) return null;
        if (entity.getLevel() == null) {
            entity.setLevel("");
        }
        if (entity.getGoal() == null) {
            entity.setGoal("");
        }
        if (entity.getNativeLanguage() == null) {
            entity.setNativeLanguage("");
        }
        if (entity.getTopics() == null) {
            entity.setTopics(new ArrayList<>());
        }
        if (entity.getShortCuts() == null) {
            entity.setShortCuts(new ArrayList<>());
        }
        if (entity.getLockFeatures() == null) {
            entity.setLockFeatures(new ArrayList<>());
        }
        if (entity.getEventPopups() == null) {
            entity.setEventPopups(new ArrayList<>());
        }
        return entity;
    }

    public void setShortCutHomeItems(List<ShortCutHomeItem> list) {
        // The shortcut update flag is set first, with apply, then the list is committed.
        markShortCutChemUpdated();
        String json = new Gson().toJson(list);
        editor.putString("key_shortcut", json);
        editor.commit();
    }

    public List<ShortCutHomeItem> getShortCutHomeItems() {
        Gson gson = new Gson();
        String json = preferences.getString("key_shortcut", null);
        // Only a missing key gives an empty list; any stored string goes to Gson as it is.
        if (json == null) {
            return new ArrayList<>();
        }
        TypeToken<ArrayList<ShortCutHomeItem>> typeToken = new TypeToken<ArrayList<ShortCutHomeItem>>() {
        };
        return gson.fromJson(json, typeToken.getType());
    }

    /**
     * Caches the event popups the config returned, replacing the earlier list.
     */
    public void saveEventPopups(List<EventPopupItemResponse> list) {
        // Replaces the whole cached list in one commit, with no merging with the earlier one.
        editor.putString("key_event_popups", new Gson().toJson(list));
        editor.commit();
    }

    /**
     * Returns an empty list when nothing is cached.
     */
    public List<EventPopupItemResponse> getEventPopups() {
        String json = preferences.getString("key_event_popups", null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<EventPopupItemResponse>>() {
        }.getType());
    }

    public List<Topic> getFavTopics() {
        Gson gson = new Gson();
        String json = preferences.getString("key_fav_topic", null);
        // TextUtils.isEmpty also maps a stored "" to an empty list, not only a missing key.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        TypeToken<ArrayList<Topic>> typeToken = new TypeToken<ArrayList<Topic>>() {
        };
        return gson.fromJson(json, typeToken.getType());
    }

    public void setFavTopics(List<Topic> list) {
        String json = new Gson().toJson(list);
        editor.putString("key_fav_topic", json);
        editor.commit();
    }

    public void markTopicSelected() {
        editor.putBoolean("key_selected_topic", true).apply();
    }

    public void markUpdateUserSettingPending() {
        // commit writes the pending flag synchronously; nothing in this class sets it back to
        // false.
        editor.putBoolean("key_update_user_setting", true);
        editor.commit();
    }

    public boolean isUpdateUserSettingPending() {
        return preferences.getBoolean("key_update_user_setting", false);
    }

    public void setFlashCardShowImageFront(boolean show) {
        editor.putBoolean("isFlashCardShowImageFront", show).apply();
    }

    public boolean isFlashCardShowImageFront() {
        return preferences.getBoolean("isFlashCardShowImageFront", true);
    }

    public void setFlashCardShowMeaningFront(boolean show) {
        editor.putBoolean("isFlashCardShowMeaningFront", show).apply();
    }

    public boolean isFlashCardShowMeaningFront() {
        return preferences.getBoolean("isFlashCardShowMeaningFront", false);
    }

    public void setFlashCardPlayAudioFlipCard(boolean play) {
        editor.putBoolean("isFlashCardPlayAudioFlipCard", play).apply();
    }

    public boolean isFlashCardPlayAudioFlipCard() {
        return preferences.getBoolean("isFlashCardPlayAudioFlipCard", true);
    }

    public void setFlashCardPlayAudioNextCard(boolean play) {
        editor.putBoolean("isFlashCardPlayAudioNextCard", play).apply();
    }

    public boolean isFlashCardPlayAudioNextCard() {
        return preferences.getBoolean("isFlashCardPlayAudioNextCard", true);
    }

    public void setFlashCardShowExampleFront(boolean show) {
        editor.putBoolean("isFlashCardShowExampleFront", show).apply();
    }

    public boolean isFlashCardShowExampleFront() {
        return preferences.getBoolean("isFlashCardShowExampleFront", true);
    }

    public void setShuffleFlashCard(boolean shuffle) {
        // Uses commit, unlike the neighbouring flash card flags which use apply.
        editor.putBoolean("isShuffleFlashCard", shuffle);
        editor.commit();
    }

    public boolean isShuffleFlashCard() {
        return preferences.getBoolean("isShuffleFlashCard", false);
    }

    public void setFlipAll(boolean flipAll) {
        editor.putBoolean("isFlipAll", flipAll);
        editor.commit();
    }

    public boolean isFlipAll() {
        return preferences.getBoolean("isFlipAll", false);
    }

    public void setQuizShuffleNewWord(boolean shuffle) {
        editor.putBoolean("QuizShuffleNewWord", shuffle).apply();
    }

    public boolean isQuizShuffleNewWord() {
        return preferences.getBoolean("QuizShuffleNewWord", true);
    }

    public void setFlashCardFlipSeconds(int seconds) {
        editor.putInt("FlashCardTimeAutoFlip", seconds).apply();
    }

    public int getFlashCardFlipSeconds() {
        // Both auto flip and auto next default to 5 seconds; values are stored as given, with no
        // range check.
        return preferences.getInt("FlashCardTimeAutoFlip", 5);
    }

    public void setFlashCardNextSeconds(int seconds) {
        editor.putInt("FlashCardTimeAutoNext", seconds).apply();
    }

    public int getFlashCardNextSeconds() {
        return preferences.getInt("FlashCardTimeAutoNext", 5);
    }

    public void setCredentialYoutube(String credential) {
        // commit makes the string durable before the method returns; empty string when never
        // stored.
        editor.putString("key_credential_youtube", credential);
        editor.commit();
    }

    public String getCredentialYoutube() {
        return preferences.getString("key_credential_youtube", "");
    }

    public void setListUnCheckYoutube(String listIdUnCheck) {
        editor.putString("key_list_un_check_youtube", listIdUnCheck);
        editor.commit();
    }

    public String getListUnCheckYoutube() {
        return preferences.getString("key_list_un_check_youtube", "");
    }

    public void setShowMyYoutube(boolean showYoutube) {
        editor.putBoolean("setShowMyYoutube", showYoutube).apply();
    }

    public boolean isShowMyYoutube() {
        return preferences.getBoolean("setShowMyYoutube", true);
    }

    public void setShowSearchFromNews(boolean show) {
        editor.putBoolean("ShowSearchFromNews", show).apply();
    }

    public int getOpenHomeNum() {
        return preferences.getInt("getOpenHomeNum", 0);
    }

    private void setOpenHomeNum(int openHomeNum) {
        editor.putInt("getOpenHomeNum", openHomeNum).apply();
    }

    public void incrementOpenHomeNum() {
        setOpenHomeNum(getOpenHomeNum() + 1);
    }

    public int getTransParaWebNum() {
        return preferences.getInt("key_trans_para_web_num", 0);
    }

    private void setTransParaWebNum(int num) {
        editor.putInt("key_trans_para_web_num", num).apply();
    }

    public void incrementTransParaWebNum() {
        setTransParaWebNum(getTransParaWebNum() + 1);
    }

    public String getGhoPackageName() {
        // A fixed value that is never stored or read from preferences.
        return "com.gho";
    }

    /**
     * The caller's key shares one namespace with every fixed key in this class, so a caller key
     * equal to one of them reads or overwrites that setting.
     */
    public boolean getFlagByKey(String key) {
        return preferences.getBoolean(key, false);
    }

    public void markFlagByKey(String key) {
        // Only ever writes true; there is no matching method here to clear a flag.
        editor.putBoolean(key, true).apply();
    }

    public void incrementImportWordNum() {
        setImportWordNum(getImportWordNum() + 1);
    }

    public int getImportWordNum() {
        return preferences.getInt("num_import_word", 0);
    }

    private void setImportWordNum(int num) {
        editor.putInt("num_import_word", num).apply();
    }

    public void setUserInvitedCode(boolean invited) {
        editor.putBoolean("setUserInvitedCode", invited).apply();
    }

    public boolean isAutoSpeakUs() {
        return preferences.getBoolean("isAutoSpeakUS", true);
    }

    public void setAutoSpeakUs(boolean isAuto) {
        editor.putBoolean("isAutoSpeakUS", isAuto).apply();
    }

    public void setCurrentExerciseMode(String mode) {
        editor.putString("saveCurrentExerciseMode", mode).apply();
    }

    public String getCurrentExerciseMode() {
        return preferences.getString("saveCurrentExerciseMode", "");
    }

    private void setQuizUsed(int quizUsed) {
        editor.putInt("saveQuizUsedNum", quizUsed).apply();
    }

    public int getQuizUsed() {
        return preferences.getInt("saveQuizUsedNum", 0);
    }

    public void incrementQuizUsed() {
        // Every call bumps both counters by one, each through its own apply.
        setQuizUsed(getQuizUsed() + 1);
        setQuizUsedPro(getQuizUsedPro() + 1);
    }

    private void setQuizUsedPro(int quizUsedPro) {
        editor.putInt("saveQuizUsedProNum", quizUsedPro).apply();
    }

    public int getQuizUsedPro() {
        return preferences.getInt("saveQuizUsedProNum", 0);
    }

    private void setAvDownloadedLink(String link) {
        editor.putString("AVDownloadedLink", link);
        editor.commit();
    }

    private String getAvDownloadedLink() {
        return preferences.getString("AVDownloadedLink", "");
    }

    public void setHasAvOffline(boolean hasOffline) {
        // Stores App.lastSessionTag as the download link before the flag, in two separate commits.
        setAvDownloadedLink(App.lastSessionTag);
        editor.putBoolean("key_has_av_offline", hasOffline);
        editor.commit();
    }

    public boolean hasAvOffline() {
        return preferences.getBoolean("key_has_av_offline", false);
    }

    public void setOxDownloadedLink(String link) {
        editor.putString("OXDownloadedLink", link);
        editor.commit();
    }

    private String getOxDownloadedLink() {
        return preferences.getString("OXDownloadedLink", "");
    }

    public String getAvOrOxDownloadedLink(boolean isOx) {
        // Picks which stored link to return; each is "" when unset.
        if (isOx) {
            return getOxDownloadedLink();
        }
        return getAvDownloadedLink();
    }

    public void setHasOxfordOffline(boolean hasOfflineOx) {
        // Stores App.lastScreenTag as the link before the flag, each committed separately.
        setOxDownloadedLink(App.lastScreenTag);
        editor.putBoolean("key_has_oxford_offline", hasOfflineOx);
        editor.commit();
    }

    public boolean hasOxfordOffline() {
        return preferences.getBoolean("key_has_oxford_offline", false);
    }

    public void incrementFreeWordSaved() {
        // isSavedVocabCompleted checks this count against 3.
        int freeWordSavedNum = getFreeWordSavedNum() + 1;
        editor.putInt("free_word_saved_num", freeWordSavedNum).apply();
    }

    public int getFreeWordSavedNum() {
        return preferences.getInt("free_word_saved_num", 0);
    }

    public String getCurrentDisplayName() {
        return preferences.getString("CurrentDisplayName", "");
    }

    public void setCurrentDisplayName(String displayName) {
        editor.putString("CurrentDisplayName", displayName).apply();
    }

    public void markDictOrderGuidelineShown() {
        editor.putBoolean("DictOrderGuidelineShown", true).apply();
    }

    public boolean isDictOrderGuidelineShown() {
        return preferences.getBoolean("DictOrderGuidelineShown", false);
    }

    public void markDontShowShare() {
        editor.putBoolean("key_dont_show_share", true).apply();
    }

    public boolean isDontShowShare() {
        return preferences.getBoolean("key_dont_show_share", false);
    }

    public void setCopySuggestGameSuccess(boolean copySuccess) {
        editor.putBoolean("isCopySuggestGameSuccess", copySuccess).apply();
    }

    public boolean isCopySuggestGameSuccess() {
        return preferences.getBoolean("isCopySuggestGameSuccess", false);
    }

    public void setUpdatedInfoGame(boolean isUpdated) {
        editor.putBoolean("markUpdatedInfoGame", isUpdated).apply();
    }

    public void setHasNewWord(boolean hasNewWord) {
        editor.putBoolean("hasNewWord", hasNewWord).apply();
    }

    /**
     * Resets account-bound state in order: the token and its expiry, the stored user identity, the
     * current folder (set to VocabFolder.initDefault()), then flags and the display name. Keys not
     * listed here survive the clear.
     */
    public void clearUserData() {
        clearAccessTokenAndExpiry();
        setUserIdResponse(null);
        setCurrentVocabFolder(VocabFolder.initDefault());
        setUpdateTokenDeviceId(false);
        setUserInvitedCode(false);
        setEnableDownloadOx(false);
        setUpdatedInfoGame(false);
        setCurrentDisplayName("");
        setEnableWebOx(false);
    }

    public void setUserIdResponse(UserIdentity userIdResponse) {
        // A null identity removes the key; otherwise JSON is stored. Both branches commit.
        if (userIdResponse == null) {
            editor.remove("userid_response");
            editor.commit();
        } else {
            String json = new Gson().toJson(userIdResponse);
            editor.putString("userid_response", json);
            editor.commit();
        }
    }

    public void setCurrentVocabFolder(VocabFolder currentVocabFolder) {
        String json = new Gson().toJson(currentVocabFolder);
        editor.putString("key_cur_folder_vocab", json);
        editor.commit();
    }

    public VocabFolder getCurrentVocabFolder() {
        // Returns null when the key is unset, since Gson gets a null string.
        return new Gson().fromJson(preferences.getString("key_cur_folder_vocab", null),
                new TypeToken<VocabFolder>() {
                }.getType());
    }

    public boolean isChemMuted() {
        return preferences.getBoolean("isChemMuted", false);
    }

    public void setChemMuted(boolean muted) {
        editor.putBoolean("isChemMuted", muted).apply();
    }

    public void markShortCutChemUpdated() {
        editor.putBoolean("isUpdateChemStoriesShortCut", true).apply();
    }

    public void setPrimaryLanguage(String language) {
        editor.putString("primary_language", language).apply();
    }

    public void setVietnamesePrimaryLanguage() {
        // Writes the automatic primary language only; getPrimaryLanguage still returns a non-empty
        // manual language first.
        setPrimaryLanguage("vi");
    }

    public String getPrimaryLanguage() {
        // The manual language wins when non-empty. Otherwise the stored primary language is used,
        // then the device locale language, then "en". For example, with no manual or stored value
        // and a locale of "fr" it returns "fr".
        if (!TextUtils.isEmpty(getManualPrimaryLanguage())) {
            return getManualPrimaryLanguage();
        }
        String defaultLang = Locale.getDefault().getLanguage();
        return preferences.getString("primary_language",
                TextUtils.isEmpty(defaultLang) ? "en" : defaultLang);
    }

    public boolean isVietnameseLanguage() {
        String localeLanguage = Locale.getDefault().getLanguage();
        // A device locale of "vi" counts as Vietnamese even when another primary language was
        // chosen; otherwise the primary language is compared ignoring case.
        if ("vi".equals(localeLanguage)) {
            return true;
        }

        return "vi".equalsIgnoreCase(getPrimaryLanguage());
    }

    public void setManualPrimaryLanguage(String language) {
        // Only when a non-empty source list is stored, the first source named "anhviet" is enabled
        // for "vi" and disabled for any other language, and the list is committed. After that the
        // language itself is saved with apply.
        List<DictionarySource> sources = getOrderedDictionarySources();
        if (sources != null && sources.size() > 0) {
            for (DictionarySource source : sources) {
                if (!source.getUniqueName().equals("anhviet")) {
                    continue;
                }
                if ("vi".equals(language)) {
                    source.setEnable(true);
                } else {
                    source.setEnable(false);
                }
                break;
            }
            setOrderedDictionarySources(sources);
        }
        editor.putString("manual_primary_language", language).apply();
    }

    public String getManualPrimaryLanguage() {
        return preferences.getString("manual_primary_language", "");
    }

    public void setVoiceSpeed(float speed) {
        editor.putFloat("saveVoiceSpeed", speed).apply();
    }

    public float getVoiceSpeed() {
        // Default 0.8 when no speed was stored; unrelated to getSpeedAudio, which uses its own key
        // and a 1.0 default.
        return preferences.getFloat("saveVoiceSpeed", 0.8F);
    }
}
