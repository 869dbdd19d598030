package unnamed;

import com.evvotec.englisheveryday.entities.ResourcePack;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceListener;

import java.util.ArrayList;

/**
 * The editor's-choice screen's openers (EditorChoiceContainerFragment): a category, the completed
 * exercise packs, a story pack. Its rows (EditorChoiceContainerItemView) report to an
 * EditorChoiceListener, the older form of these callbacks: each maps to its opener here. The list's
 * "see all" story packs is opened by its own click handler, so that callback does nothing here.
 */
public interface EditorChoiceNavigator extends EditorChoiceListener {
    void openCategory(WebsiteCategories category);

    void openExercisesCompleted(ArrayList resourcePacks);

    void openStoryPack(String id);

    @Override
    default void onCategorySelected(WebsiteCategories category) {
        openCategory(category);
    }

    @Override
    default void onResourcePacksLoaded(ArrayList<ResourcePack> resourcePacks) {
        openExercisesCompleted(resourcePacks);
    }

    @Override
    default void onStoryPackSelected(String id) {
        openStoryPack(id);
    }

    @Override
    default void onAllStoryPacksClicked() {
    }
}
