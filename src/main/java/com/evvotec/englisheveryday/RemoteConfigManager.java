package com.evvotec.englisheveryday;

public class RemoteConfigManager {

    private static RemoteConfigManager instance;
    private com.google.firebase.remoteconfig.a_2 firebaseConfig;

    private RemoteConfigManager() {
        firebaseConfig = com.google.firebase.remoteconfig.a_2.n();

        firebaseConfig.y(new J6.n_2.b_2().e(3600L).c());

        // Default values from resources
        firebaseConfig.A(2132148228);
    }

    // Singleton
    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    public int getFreeTextToSpeechNum() {
        return (int) firebaseConfig.p("free_text_to_speech_num");
    }

    public int getFreeTransParaFloatDictNum() {
        return (int) firebaseConfig.p("free_trans_para_float_dict_num");
    }

    public int getFreeTransSubNum() {
        return (int) firebaseConfig.p("free_trans_sub_num");
    }

    public int getFreeVideoNum() {
        return (int) firebaseConfig.p("free_video_num");
    }

    public String getShowFullAdAfterReadDetailNum() {
        return firebaseConfig.q("show_full_ad_after_read_detail_num");
    }

    public String getInvalidTagsForClickWord() {
        return firebaseConfig.q("invalid_tags_for_click_word");
    }

    public String getInvalidTagsPerHost() {
        return firebaseConfig.q("invalid_tags_per_host");
    }

    public String getParseTranslationJs() {
        return firebaseConfig.q("parse_translation_js");
    }

    public int getAndroidLatestAppVersion() {
        return (int) firebaseConfig.p("android_latest_app_version");
    }

    public String getCountryCode() {
        return firebaseConfig.q("country_code");
    }

    public String getTopics() {
        return firebaseConfig.q("topics");
    }

    public String getTopicsV2() {
        return firebaseConfig.q("topics_v2");
    }

    public int getNumOpenHomeScreenNeedShowAds() {
        return (int) firebaseConfig.p("num_open_home_screen_need_show_ads");
    }

    public int getAndroidMaxTimeReactiveSale() {
        return (int) firebaseConfig.p("android_max_time_reactive_sale");
    }

    public String getFeedbackTitle(boolean isVietnamese) {
        if (isVietnamese) {
            return firebaseConfig.q("feedback_title_vn");
        }
        return firebaseConfig.q("feedback_title_en");
    }

    public String getAndroidAdmobNativeId() {
        return firebaseConfig.q("android_admob_native_id");
    }

    public int getRatingAfterNumWordLookUp() {
        return (int) firebaseConfig.p("rating_after_num_word_look_up");
    }

    public int getRatingAfterNumNewsRead() {
        return (int) firebaseConfig.p("rating_after_num_news_read");
    }

    public int getRatingAfterNumWordSaved() {
        return (int) firebaseConfig.p("rating_after_num_word_saved");
    }

    public String getAndroidOnesignalTesterPlayerIds() {
        return firebaseConfig.q("android_onesignal_tester_player_ids");
    }

    public String getOxfordMbSize() {
        return firebaseConfig.q("oxford_mb_size");
    }

    public String getOxfordShortMbSize() {
        return firebaseConfig.q("oxford_short_mb_size");
    }

    public int getOxfordVersion() {
        return (int) firebaseConfig.p("oxford_version");
    }

    public int getNumQuizCompletedForSuggestGroup() {
        return (int) firebaseConfig.p("num_quiz_completed_for_suggest_group");
    }

    public int getRecentVocabMax() {
        return (int) firebaseConfig.p("recent_vocab_max");
    }

    public boolean isAcceptMultipleLearn() {
        return firebaseConfig.k("accept_multiple_learn");
    }

    public double getVideoSubRequireRatio() {
        return firebaseConfig.l("video_sub_require_ratio");
    }

    public String getAndroidUserAgent() {
        return firebaseConfig.q("android_user_agent");
    }

    public int getShowAdAfterWordSavedNum() {
        return (int) firebaseConfig.p("show_ad_after_word_saved_num");
    }

    public boolean isEnableReactiveSaleWhenShowDialogBuy() {
        return firebaseConfig.k("android_enable_reactive_sale_when_show_dialog_buy");
    }

    public String getSupportedDictShortLang() {
        return firebaseConfig.q("supported_dict_short_lang");
    }

    public interface RemoteConfigCallback {
        void onFetchComplete();
    }

    /**
     * Hàm nạp Remote Config bất đồng bộ.
     */
    public void fetchRemoteConfig(final RemoteConfigCallback callback) {
        firebaseConfig.i()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        callback.onFetchComplete();
                    }
                });
    }

    public int getAndroidFlashSaleDuration() {
        return (int) firebaseConfig.p("android_flash_sale_duration");
    }

    public int getAndroidAdNumPerItemsBrief() {
        return (int) firebaseConfig.p("android_ad_num_per_items_brief");
    }

    public int getAndroidFlashSaleRemind() {
        return (int) firebaseConfig.p("android_flash_sale_remind");
    }

    public String getAndroidAdmobBannerAdId() {
        return firebaseConfig.q("android_admob_banner_ad_id");
    }

    public String getGoals() {
        return firebaseConfig.q("goals");
    }

    public String getAndroidAdmobFullAdForBackId() {
        return firebaseConfig.q("android_admob_full_ad_for_back_id");
    }

    public String getGoalsV2() {
        return firebaseConfig.q("goals_v2");
    }

    public String getAndroidAdmobFullAdId() {
        return firebaseConfig.q("android_admob_full_ad_id");
    }

    public String getAndroidGoogleSearchVideoUrl() {
        return firebaseConfig.q("android_google_search_video_url");
    }

    public String getAndroidAdmobOpenAdsId() {
        return firebaseConfig.q("android_admob_open_ads_id");
    }

    public boolean isAndroidFeedAdEnabled() {
        return firebaseConfig.k("android_feed_ad_enable") && !App.isTrialAllowed();
    }

    public String getAndroidAdmobRewardAdId() {
        return firebaseConfig.q("android_admob_reward_ad_id");
    }

    public int getAdsTimeoutMinutesShowAgain() {
        return (int) firebaseConfig.p("ads_timeout_minutes_show_again");
    }

    public String getAnhvietMbSize() {
        return firebaseConfig.q("anhviet_mb_size");
    }

    public int getAnhvietVersion() {
        return (int) firebaseConfig.p("anhviet_version");
    }

    public String getAndroidDictionariesV2() {
        return firebaseConfig.q("android_dictionaries_v2");
    }

    public boolean isEnableOpenAppAds() {
        return firebaseConfig.k("enable_open_app_ads");
    }

    public boolean isEnableSyncExtension() {
        return firebaseConfig.k("enable_sync_extension");
    }

    public String getFeatureFreeUsageConfig() {
        return firebaseConfig.q("feature_free_usage_config");
    }

    public String getFeedbackId() {
        return firebaseConfig.q("feedback_id");
    }

    public int getAndroidForceUpdateAppVersion() {
        return (int) firebaseConfig.p("android_force_update_app_version");
    }

    public int getFreeAddFavWebNum() {
        return (int) firebaseConfig.p("free_add_fav_web_num");
    }

    public int getFreeClickWordInWebNum() {
        return (int) firebaseConfig.p("free_click_word_in_web_num");
    }

    public int getExerciseFreeNum() {
        return (int) firebaseConfig.p("exercise_free_num");
    }

    public int getFreePodcastSpeakerSectionNum() {
        return (int) firebaseConfig.p("free_posdcast_speaker_section_num");
    }

    public int getNumQuizRequirePro() {
        return (int) firebaseConfig.p("num_quiz_require_pro");
    }

    public int getFreeReadWebFirstTimeNum() {
        return (int) firebaseConfig.p("free_read_web_first_time_num");
    }

    public int getFreeReadWebNum() {
        return (int) firebaseConfig.p("free_read_web_num");
    }

}
