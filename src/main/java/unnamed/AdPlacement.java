package unnamed;

import java.util.Locale;

/**
 * Where a full-screen ad may show (AdsGate's placements). The constants are the ones the callers name; the
 * config key is the lower-case name, and no placement needs a native ad or is count-gated (guesses: the tree
 * holds neither the keys nor the flags).
 */
public enum AdPlacement {
    ON_BACK_BILINGUAL_NEWS, ON_BACK_BROWSER, ON_BACK_CHEM, ON_BACK_DICT, ON_BACK_GRAMMAR, ON_BACK_IMAGE,
    ON_BACK_LISTENING, ON_BACK_NEWS, ON_BACK_VIDEO, ON_BACK_VIDEO_GAME, ON_CLOSE_BOOK, ON_CLOSE_UPLOAD_DOC,
    ON_EXERCISE_DONE, ON_EXIT_GAME, QUIZ_RESULT, BEFORE_ROLEPLAY_RESULT;

    public String getConfigKey() {
        return name().toLowerCase(Locale.ROOT);
    }

    public boolean requiresNativeAd() {
        return false;
    }

    public boolean isCountGated() {
        return false;
    }
}
