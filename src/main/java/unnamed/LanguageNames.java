package unnamed;

import java.util.Locale;

/** The English name of a language tag ("vi", "zh-Hant", "fil-PH"), shown before a word's translation; the tag itself when Java knows no name for it. */
public final class LanguageNames {
    private LanguageNames() {
    }

    public static String displayName(String tag) {
        String name = Locale.forLanguageTag(tag).getDisplayLanguage(Locale.ENGLISH);
        return name.isEmpty() ? tag : name;
    }
}
