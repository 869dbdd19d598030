/*
 * Callbacks from the list rows to their host: a tapped category, a tapped story pack id, the
 * all-packs action, and a list of resource packs.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import com.evvotec.englisheveryday.entities.ResourcePack;
import com.evvotec.englisheveryday.entities.WebsiteCategories;

import java.util.ArrayList;

public interface EditorChoiceListener {
    void onCategorySelected(WebsiteCategories category);

    void onResourcePacksLoaded(ArrayList<ResourcePack> resourcePacks);

    void onStoryPackSelected(String id);

    void onAllStoryPacksClicked();
}
