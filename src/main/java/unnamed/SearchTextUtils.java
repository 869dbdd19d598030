package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public abstract class SearchTextUtils {
    public static final FormatterSpec DIACRITICS_PATTERN = new FormatterSpec("\\p{Mn}+");
    public static final FormatterSpec NON_WORD_PATTERN = new FormatterSpec("[^\\p{L}\\p{N}]+");


    public static String normalizeText(String value) {
        // NFD splits an accented letter into its base letter plus combining marks, which \p{Mn}
        // matches. Locale.ROOT keeps lowercasing independent of the device locale.
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD);
        String stripped = DIACRITICS_PATTERN.g(normalized, "");
        Locale locale = Locale.ROOT;
        return StringUtils.u(locale, "ROOT", stripped, locale, "toLowerCase(...)");
    }

    public static ArrayList tokenize(String value) {
        String normalized = SearchTextUtils.normalizeText(value);
        Iterable split = NON_WORD_PATTERN.i(normalized);
        ArrayList destination = new ArrayList();
        Iterator iterator = split.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Splitting can yield empty strings, for example when the text starts with
            // punctuation. Those are skipped.
            if (((String) element).length() > 0) {
                destination.add(element);
            }
        }
        return destination;
    }
}
