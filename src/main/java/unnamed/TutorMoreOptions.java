package unnamed;

/**
 * What the tutor's more menu (TutorMoreMenu) shows: the explanation language's name as the language row's value, the
 * auto-translate switch's state, and whether the history row is offered (the bootstrap's showsHistory).
 */
public final class TutorMoreOptions {
    public final String currentLanguage;
    public final boolean autoTranslate;
    public final boolean showHistory;

    public TutorMoreOptions(String currentLanguage, boolean autoTranslate, boolean showHistory) {
        this.currentLanguage = currentLanguage;
        this.autoTranslate = autoTranslate;
        this.showHistory = showHistory;
    }
}
