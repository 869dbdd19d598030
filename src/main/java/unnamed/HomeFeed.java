/*
 * Gson-mapped model of the home screen response: each field is filled from the JSON key named in
 * its SerializedName annotation and read back through a plain getter. A key missing from the JSON
 * leaves its field null, so callers must check every section before use. Because the annotations
 * fix the keys, fields and getters can be renamed without changing the mapping.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;
import com.evvotec.englisheveryday.entities.home.HomeInstructionItem;
import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;
import com.evvotec.englisheveryday.entities.home.HomePackContainerItem;
import com.evvotec.englisheveryday.entities.home.HomePodcastItem;
import com.evvotec.englisheveryday.entities.home.HomeQuickQuizItem;
import com.evvotec.englisheveryday.entities.home.HomeSavedVocabularyItem;
import com.evvotec.englisheveryday.entities.home.HomeSuggestRecentResponse;
import com.evvotec.englisheveryday.entities.home.HomeSuggestVocabInNewsItem;
import com.evvotec.englisheveryday.entities.home.HomeTrendingWordItem;
import com.evvotec.englisheveryday.entities.home.HomeVideoItem;
import com.evvotec.englisheveryday.entities.home.HomeWebsiteItem;
import com.evvotec.englisheveryday.entities.home.WriterStatusItem;
import com.evvotec.englisheveryday.entities.writer.ListSuggestWriterItem;

public class HomeFeed extends ApiResponse7 {

    @SerializedName("suggestionPodcasts")
    private HomePodcastItem suggestionPodcasts;

    @SerializedName("suggestionVideos")
    private HomeVideoItem suggestionVideos;

    @SerializedName("suggestionMultiChoice")
    private HomeQuickQuizItem suggestionMultiChoice;

    @SerializedName("suggestionWeb")
    private HomeWebsiteItem suggestionWeb;

    /**
     * The JSON key is "blog", not the field name.
     */
    @SerializedName("blog")
    private HomeBlogItem homeBlogItem;

    /**
     * Filled from the "notification" key.
     */
    @SerializedName("notification")
    private HomeNotificationItem homeNotificationItem;
    /**
     * Filled from "shortWriters"; the similarly named "shortWriting" key maps to a different type
     * below.
     */
    @SerializedName("shortWriters")
    private ListSuggestWriterItem suggestWriterItem;

    /**
     * The saved-vocabulary section arrives under the "suggestionVocabulary" key.
     */
    @SerializedName("suggestionVocabulary")
    private HomeSavedVocabularyItem homeSavedVocabularyItem;

    /**
     * Read through getTrendingWordsItem rather than a getter named after the field.
     */
    @SerializedName("trendingWords")
    private HomeTrendingWordItem trendingWords;

    /**
     * The "recent" section is exposed by getHomeSuggestRecentItem.
     */
    @SerializedName("recent")
    private HomeSuggestRecentResponse homeSuggestRecentResponse;

    /**
     * The "suggestionNews" key maps to the vocabulary-in-news item.
     */
    @SerializedName("suggestionNews")
    private HomeSuggestVocabInNewsItem homeSuggestVocabInNewsItem;

    @SerializedName("recentNews")
    private NewsV2 recentNews;

    /**
     * Filled from the "recommendV2" key.
     */
    @SerializedName("recommendV2")
    private HomeRecommendV2Response recommendV2;

    /**
     * Filled from "shortWriting", distinct from the "shortWriters" list above.
     */
    @SerializedName("shortWriting")
    private WriterStatusItem shortWriting;

    @SerializedName("instruction")
    private HomeInstructionItem homeInstructionItem;

    /**
     * The "pack" key maps to the pack container item.
     */
    @SerializedName("pack")
    private HomePackContainerItem homePackContainerItem;

    /**
     * Returns the field filled from "trendingWords", or null if that key was absent.
     */
    public HomeTrendingWordItem getTrendingWordsItem() {
        return trendingWords;
    }

    public HomeWebsiteItem getSuggestionWeb() {
        return suggestionWeb;
    }

    public HomePodcastItem getSuggestionPodcasts() {
        return suggestionPodcasts;
    }

    public HomeQuickQuizItem getSuggestionMultiChoice() {
        return suggestionMultiChoice;
    }

    public HomeVideoItem getSuggestionVideos() {
        return suggestionVideos;
    }

    public HomeBlogItem getHomeBlogItem() {
        return homeBlogItem;
    }

    public HomeNotificationItem getHomeNotificationItem() {
        return homeNotificationItem;
    }

    public ListSuggestWriterItem getSuggestWriterItem() {
        return suggestWriterItem;
    }

    /**
     * Returns the section that arrived under "suggestionVocabulary".
     */
    public HomeSavedVocabularyItem getSavedVocabularyItem() {
        return homeSavedVocabularyItem;
    }

    /**
     * Returns the section that arrived under "recent".
     */
    public HomeSuggestRecentResponse getHomeSuggestRecentItem() {
        return homeSuggestRecentResponse;
    }

    public HomeSuggestVocabInNewsItem getHomeSuggestVocabInNewsItem() {
        return homeSuggestVocabInNewsItem;
    }

    public NewsV2 getRecentNews() {
        return recentNews;
    }

    public HomeRecommendV2Response getRecommendV2() {
        return recommendV2;
    }

    public HomePackContainerItem getHomePackContainerItem() {
        return homePackContainerItem;
    }

    public WriterStatusItem getShortWriting() {
        return shortWriting;
    }

    public HomeInstructionItem getHomeInstructionItem() {
        return homeInstructionItem;
    }
}
