package unnamed;

/** The screen that opened the dictionary sheet (showDictionarySheet's listener), told when the sheet closes. */
public interface DictionaryDismissHandler {
    void onDictionaryDismissed();
}
