package unnamed;

import java.util.Locale;

/**
 * Where a full-screen ad may show (AdsGate's placements). The constants are the ones the callers name; the
 * config key is the lower-case name, and no placement is count-gated (guesses: the tree holds neither the keys nor
 * the flags). The placements whose callers open the full-screen native ad (FullScreenAdsActivity, which shows the
 * native pool's next ad and closes at once without one) need a native ad: the image viewer's and the video screens'
 * exits (guess from those callers, whose other branch counts "no native ad ready"), and the game hub's return from a
 * game (ReadingGameFragment opens that screen for ON_EXIT_GAME).
 */
public enum AdPlacement {
    ON_BACK_BILINGUAL_NEWS, ON_BACK_BROWSER, ON_BACK_CHEM, ON_BACK_DICT, ON_BACK_GRAMMAR, ON_BACK_IMAGE,
    ON_BACK_LISTENING, ON_BACK_NEWS, ON_BACK_VIDEO, ON_BACK_VIDEO_GAME, ON_CLOSE_BOOK, ON_CLOSE_UPLOAD_DOC,
    ON_EXERCISE_DONE, ON_EXIT_GAME, QUIZ_RESULT, BEFORE_ROLEPLAY_RESULT;

    public String getConfigKey() {
        return name().toLowerCase(Locale.ROOT);
    }

    public boolean requiresNativeAd() {
        return this == ON_BACK_IMAGE || this == ON_BACK_VIDEO || this == ON_BACK_VIDEO_GAME || this == ON_EXIT_GAME;
    }

    public boolean isCountGated() {
        return false;
    }
}
