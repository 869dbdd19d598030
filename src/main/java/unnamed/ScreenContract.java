package unnamed;

/**
 * A screen that redraws its texts when the app's language changes (XActivity's contract).
 */
public interface ScreenContract {
    void onLanguageChanged();
}
