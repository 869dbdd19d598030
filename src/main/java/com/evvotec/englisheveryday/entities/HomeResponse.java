/*
 * Models a JSON response whose "data" object holds news categories, audio categories and a story
 * pack. The outer methods return empty lists when data or a list is missing. They also reorder the
 * news categories by the topics in the user setting that AppPrefs returns. Finally, they build a
 * mixed editor-choice list with the story pack placed ahead of the audio categories.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import com.google.gson.annotations.SerializedName;

import app.analytics.AppPrefs;
import app.entity.SettingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeResponse extends ApiResponse7 {

    @SerializedName("data")
    private HomeData data;

    /**
     * Sorts the news categories in place, so the list held in data keeps the new order. Categories
     * whose unique name is among the setting's topics come first. Collections.sort is stable, so
     * [A, B, C] with only C followed becomes [C, A, B].
     */
    public List<WebsiteCategories> getListNewsByTopicSection() {
        if (data == null) return Collections.emptyList();
        if (data.getNewsCategories() != null) {
            SettingEntity setting = AppPrefs.getInstance().getUserSetting();
            //Sắp xếp danh sách tin tức theo sở thích của người dùng
            if (setting != null && setting.getTopics() != null) {
                Collections.sort(data.getNewsCategories(), new Comparator<WebsiteCategories>() {
                    @Override
                    public int compare(WebsiteCategories o1, WebsiteCategories o2) {
                        boolean firstFollowed = setting.getTopics().contains(o1.getUniqueName());
                        boolean secondFollowed = setting.getTopics().contains(o2.getUniqueName());
                        return firstFollowed == secondFollowed ? 0 : (firstFollowed ? -1 : 1);
                    }
                });
            }
            return data.getNewsCategories();
        } else {
            return Collections.emptyList();
        }
    }

    public List<WebsiteCategories> getPodCastSites() {
        if (data == null) return Collections.emptyList();
        if (data.getPodCastSites() != null) {
            return data.getPodCastSites();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Builds a new list on each call: the audio categories go in first, then the story pack is
     * inserted at index 0. Sites [P1, P2] with pack S give [S, P1, P2]. The element type is Object
     * because the list mixes the two kinds.
     */
    public List<Object> getEditorChoiceList() {
        if (data == null) return Collections.emptyList();
        List<Object> result = new ArrayList<>();
        if (data.getPodCastSites() != null) {
            result.addAll(data.getPodCastSites());
        }
        if (data.getStoryPack() != null) {
            result.add(0, data.getStoryPack());
        }
        return result;
    }

    public class HomeData {
        @SerializedName("newsCategories")
        private List<WebsiteCategories> newsCategories = Collections.emptyList();
        @SerializedName("audioNewsCategories")
        private List<WebsiteCategories> audioNewsCategories = Collections.emptyList();
        @SerializedName("stories")
        private StoryListPack storyListPacks;

        public List<WebsiteCategories> getNewsCategories() {
            return newsCategories;
        }

        public List<WebsiteCategories> getPodCastSites() {
            return audioNewsCategories;
        }

        public StoryListPack getStoryPack() {
            return storyListPacks;
        }
    }
}
