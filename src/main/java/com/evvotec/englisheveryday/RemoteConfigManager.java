/*
 * Wraps a single FirebaseRemoteConfig instance, exposes each remote key through a typed getter,
 * and refreshes values through fetchRemoteConfig. The constructor runs on the first getInstance
 * call; it sets a one-hour minimum fetch interval and loads defaults from an XML resource. Getters
 * read whatever values are active at the time of the call and keep no cache of their own. A key
 * missing from both the defaults and the server returns Firebase's static default of 0, "", false
 * or 0.0.
 */
package com.evvotec.englisheveryday;

public class RemoteConfigManager {

    private static RemoteConfigManager instance;
    private com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseConfig;

    private RemoteConfigManager() {
        firebaseConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();

        // With 3600 seconds, a fetchAndActivate within an hour of the last successful fetch is
        // served from cached values instead of the network.
        firebaseConfig.setConfigSettingsAsync(new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build());

        // Default values from resources
        firebaseConfig.setDefaultsAsync(2132148228);
    }

    // Singleton
    public static RemoteConfigManager getInstance() {
        // Created on the first call; every later caller shares this instance and its
        // FirebaseRemoteConfig.
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    /** Days without use after which a user counts as inactive. */
    public long getInactiveDays() {
        // Returns the long as is. The int getters below narrow it with a cast, so a value above
        // Integer.MAX_VALUE such as 4294967297 would come back as 1.
        return firebaseConfig.getLong("inactive_days");
    }

    public int getFreeQuota() {
        return (int) firebaseConfig.getLong("free_quota");
    }

    public int getFreeTextToSpeechNum() {
        return (int) firebaseConfig.getLong("free_text_to_speech_num");
    }

    public int getFreeTransParaFloatDictNum() {
        return (int) firebaseConfig.getLong("free_trans_para_float_dict_num");
    }

    public int getFreeTransSubNum() {
        return (int) firebaseConfig.getLong("free_trans_sub_num");
    }

    public int getFreeVideoNum() {
        return (int) firebaseConfig.getLong("free_video_num");
    }

    public String getShowFullAdAfterReadDetailNum() {
        // Kept as a string, not parsed into a number; a missing key gives "", and callers have to
        // handle that.
        return firebaseConfig.getString("show_full_ad_after_read_detail_num");
    }

    public String getInvalidTagsForClickWord() {
        return firebaseConfig.getString("invalid_tags_for_click_word");
    }

    public String getInvalidTagsPerHost() {
        return firebaseConfig.getString("invalid_tags_per_host");
    }

    public String getParseTranslationJs() {
        return firebaseConfig.getString("parse_translation_js");
    }

    public int getConfigVersion() {
        return (int) firebaseConfig.getLong("config_version");
    }

    public int getAndroidLatestAppVersion() {
        return (int) firebaseConfig.getLong("android_latest_app_version");
    }

    public String getCountryCode() {
        return firebaseConfig.getString("country_code");
    }

    public String getTopics() {
        return firebaseConfig.getString("topics");
    }

    public String getTopicsV2() {
        return firebaseConfig.getString("topics_v2");
    }

    public int getNumOpenHomeScreenNeedShowAds() {
        return (int) firebaseConfig.getLong("num_open_home_screen_need_show_ads");
    }

    public int getAndroidMaxTimeReactiveSale() {
        return (int) firebaseConfig.getLong("android_max_time_reactive_sale");
    }

    public String getFeedbackTitle(boolean isVietnamese) {
        // The flag only selects between two keys: true reads feedback_title_vn and false reads
        // feedback_title_en. If the chosen key is empty, the other one is not consulted.
        if (isVietnamese) {
            return firebaseConfig.getString("feedback_title_vn");
        }
        return firebaseConfig.getString("feedback_title_en");
    }

    public String getAndroidAdmobNativeId() {
        return firebaseConfig.getString("android_admob_native_id");
    }

    public int getRatingAfterNumWordLookUp() {
        return (int) firebaseConfig.getLong("rating_after_num_word_look_up");
    }

    public int getRatingAfterNumNewsRead() {
        return (int) firebaseConfig.getLong("rating_after_num_news_read");
    }

    public int getRatingAfterNumWordSaved() {
        return (int) firebaseConfig.getLong("rating_after_num_word_saved");
    }

    public String getAndroidOnesignalTesterPlayerIds() {
        return firebaseConfig.getString("android_onesignal_tester_player_ids");
    }

    public String getOxfordMbSize() {
        // The size comes back as text, so any numeric conversion happens in the caller.
        return firebaseConfig.getString("oxford_mb_size");
    }

    public String getOxfordShortMbSize() {
        return firebaseConfig.getString("oxford_short_mb_size");
    }

    public int getOxfordVersion() {
        return (int) firebaseConfig.getLong("oxford_version");
    }

    public int getNumQuizCompletedForSuggestGroup() {
        return (int) firebaseConfig.getLong("num_quiz_completed_for_suggest_group");
    }

    public int getRecentVocabMax() {
        return (int) firebaseConfig.getLong("recent_vocab_max");
    }

    public boolean isAcceptMultipleLearn() {
        // Reads false when neither the defaults nor the server provide the key.
        return firebaseConfig.getBoolean("accept_multiple_learn");
    }

    public double getVideoSubRequireRatio() {
        // A missing key reads as 0.0.
        return firebaseConfig.getDouble("video_sub_require_ratio");
    }

    public String getAndroidUserAgent() {
        return firebaseConfig.getString("android_user_agent");
    }

    public int getShowAdAfterWordSavedNum() {
        return (int) firebaseConfig.getLong("show_ad_after_word_saved_num");
    }

    public boolean isEnableReactiveSaleWhenShowDialogBuy() {
        return firebaseConfig.getBoolean("android_enable_reactive_sale_when_show_dialog_buy");
    }

    public String getSupportedDictShortLang() {
        return firebaseConfig.getString("supported_dict_short_lang");
    }

    public interface RemoteConfigCallback {
        /**
         * fetchRemoteConfig calls this, with no arguments, only after a fetch and activate
         * succeed.
         */
        void onFetchComplete();
    }

    /**
     * Hàm nạp Remote Config bất đồng bộ.
     */
    public void fetchRemoteConfig(final RemoteConfigCallback callback) {
        // Fetches and activates in one task; the getters see new values only once activation has
        // happened.
        firebaseConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    // The callback runs only on success, on the main thread, where Task listeners
                    // run by default. On failure it is never called, so callers must not wait on
                    // it.
                    if (task.isSuccessful()) {
                        callback.onFetchComplete();
                    }
                });
    }

    public int getAndroidFlashSaleDuration() {
        return (int) firebaseConfig.getLong("android_flash_sale_duration");
    }

    public int getAndroidAdNumPerItemsBrief() {
        return (int) firebaseConfig.getLong("android_ad_num_per_items_brief");
    }

    public int getAndroidFlashSaleRemind() {
        return (int) firebaseConfig.getLong("android_flash_sale_remind");
    }

    public String getAndroidAdmobBannerAdId() {
        return firebaseConfig.getString("android_admob_banner_ad_id");
    }

    public String getGoals() {
        return firebaseConfig.getString("goals");
    }

    public String getAndroidAdmobFullAdForBackId() {
        return firebaseConfig.getString("android_admob_full_ad_for_back_id");
    }

    public String getGoalsV2() {
        return firebaseConfig.getString("goals_v2");
    }

    public String getAndroidAdmobFullAdId() {
        return firebaseConfig.getString("android_admob_full_ad_id");
    }

    public String getAndroidGoogleSearchVideoUrl() {
        return firebaseConfig.getString("android_google_search_video_url");
    }

    public String getAndroidAdmobOpenAdsId() {
        return firebaseConfig.getString("android_admob_open_ads_id");
    }

    public boolean isAndroidFeedAdEnabled() {
        // Requires the remote flag to be true and App.isTrialAllowed() to be false; if either
        // condition fails, the result is false.
        return firebaseConfig.getBoolean("android_feed_ad_enable") && !App.isTrialAllowed();
    }

    public String getAndroidAdmobRewardAdId() {
        return firebaseConfig.getString("android_admob_reward_ad_id");
    }

    public int getAdsTimeoutMinutesShowAgain() {
        return (int) firebaseConfig.getLong("ads_timeout_minutes_show_again");
    }

    public String getAnhvietMbSize() {
        return firebaseConfig.getString("anhviet_mb_size");
    }

    public int getAnhvietVersion() {
        return (int) firebaseConfig.getLong("anhviet_version");
    }

    public String getAndroidDictionariesV2() {
        return firebaseConfig.getString("android_dictionaries_v2");
    }

    public boolean isEnableOpenAppAds() {
        return firebaseConfig.getBoolean("enable_open_app_ads");
    }

    public boolean isEnableSyncExtension() {
        return firebaseConfig.getBoolean("enable_sync_extension");
    }

    public String getFeatureFreeUsageConfig() {
        return firebaseConfig.getString("feature_free_usage_config");
    }

    public String getFeedbackId() {
        return firebaseConfig.getString("feedback_id");
    }

    public int getAndroidForceUpdateAppVersion() {
        // Narrowed to int like the other version keys, so values above Integer.MAX_VALUE wrap
        // around.
        return (int) firebaseConfig.getLong("android_force_update_app_version");
    }

    public int getFreeAddFavWebNum() {
        return (int) firebaseConfig.getLong("free_add_fav_web_num");
    }

    public int getFreeClickWordInWebNum() {
        return (int) firebaseConfig.getLong("free_click_word_in_web_num");
    }

    public int getExerciseFreeNum() {
        return (int) firebaseConfig.getLong("exercise_free_num");
    }

    public int getFreePodcastSpeakerSectionNum() {
        return (int) firebaseConfig.getLong("free_posdcast_speaker_section_num");
    }

    public int getNumQuizRequirePro() {
        return (int) firebaseConfig.getLong("num_quiz_require_pro");
    }

    public int getFreeReadWebFirstTimeNum() {
        return (int) firebaseConfig.getLong("free_read_web_first_time_num");
    }

    public int getFreeReadWebNum() {
        return (int) firebaseConfig.getLong("free_read_web_num");
    }

    public String getHeaderUpgradeConfig() {
        return firebaseConfig.getString("header_upgrade_config");
    }

    public String getAdsServingConfig() {
        return firebaseConfig.getString("ads_serving_config");
    }

    public boolean isIeltsResultV2() {
        // The key is read with this exact camel-case spelling, unlike the snake-case keys
        // elsewhere, and remote config keys are case-sensitive.
        return firebaseConfig.getBoolean("ieltsResultV2");
    }

}
