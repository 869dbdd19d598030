package unnamed;

import app.analytics.AppUtils;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.RemoteConfigManager;

import java.util.List;

/**
 * Adds native-ad rows (new instances of adClass) to a loaded page when feed ads are on, the way the older feed loaders
 * do; the placement names the ad unit those rows load when they are bound.
 */
public final class MenuItemResolver {
    private MenuItemResolver() {
    }

    public static void insertNativeAds(Class adClass, String placement, List items) {
        if (!RemoteConfigManager.getInstance().isAndroidFeedAdEnabled()) {
            return;
        }
        try {
            AppUtils.fillListWithInstances(items, adClass, RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The tutor menu's label of a mode (the tutor_menu strings, as TutorStringProvider names them); none for NONE. */
    public static Integer getLabelResId(ExerciseType mode) {
        switch (mode) {
            case SHADOWING:
                return R.string.tutor_menu_shadowing;
            case FREETALK:
                return R.string.tutor_menu_freetalk;
            case VOCAB:
                return R.string.tutor_menu_vocab;
            case GRAMMAR:
                return R.string.tutor_menu_grammar;
            case CONTENT:
                return R.string.tutor_menu_content;
            default:
                return null;
        }
    }

    /**
     * The tutor menu's icon of a mode; none for NONE. Shadowing and free talk take the icons the tutor history
     * gives them; vocabulary, grammar and content are guesses from the icon names.
     */
    public static Integer getIconResId(ExerciseType mode) {
        switch (mode) {
            case SHADOWING:
                return R.drawable.ic_tutor_headphones;
            case FREETALK:
                return R.drawable.ic_tutor_chat;
            case VOCAB:
                return R.drawable.ic_tutor_book;
            case GRAMMAR:
                return R.drawable.ic_tutor_grad_cap;
            case CONTENT:
                return R.drawable.ic_tutor_play_circle;
            default:
                return null;
        }
    }
}
