package unnamed;

/**
 * The right action bar button's callback (ab_right) of the base activity; empty there.
 */
public interface ScreenContract {
    void onLanguageChanged();
}
