package unnamed;

/** One translation language of {@link LanguageManager#getLanguages}: its code and the string resource of its name. */
public final class LangEntry {
    public final String code;
    public final int nameRes;

    public LangEntry(String code, int nameRes) {
        this.code = code;
        this.nameRes = nameRes;
    }
}
