package unnamed;

import com.evvotec.englisheveryday.entities.WebsiteCategories;

import java.util.ArrayList;

/**
 * The editor's-choice screen's openers (EditorChoiceContainerFragment): a category, the completed
 * exercise packs, a story pack. Its list rows call them (NotificationAdapter kind 1).
 */
public interface EditorChoiceNavigator {
    void openCategory(WebsiteCategories category);

    void openExercisesCompleted(ArrayList resourcePacks);

    void openStoryPack(String id);
}
