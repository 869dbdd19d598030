package unnamed;

/**
 * MyKeyboard's game listener: the server asks for a newer app, or the retry button asks to load
 * the game again.
 */
public interface OnKeyboardListener {
    void onUpdateRequired();

    /** The solo game's listener has no reload of its own. */
    default void startLoading() {
    }
}
