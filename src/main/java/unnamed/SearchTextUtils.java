/*
 * Prepares text for search matching. normalizeText decomposes the text with NFD, strips combining
 * marks and lowercases the result under Locale.ROOT. tokenize splits the normalised text on runs
 * of characters that are neither letters nor digits and keeps only non-empty pieces, so
 * "Café-au-lait!" becomes cafe, au and lait.
 */
package unnamed;

import java.text.Normalizer;
import kotlin.text.Regex;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public abstract class SearchTextUtils {
    public static final Regex DIACRITICS_PATTERN = new Regex("\\p{Mn}+");
    public static final Regex NON_WORD_PATTERN = new Regex("[^\\p{L}\\p{N}]+");


    public static String normalizeText(String value) {
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD);
        String stripped = DIACRITICS_PATTERN.replace(normalized, "");
        Locale locale = Locale.ROOT;
        return StringUtils.u(locale, "ROOT", stripped, locale, "toLowerCase(...)");
    }

    public static ArrayList tokenize(String value) {
        String normalized = SearchTextUtils.normalizeText(value);
        Iterable split = NON_WORD_PATTERN.split(normalized, 0);
        ArrayList destination = new ArrayList();
        Iterator iterator = split.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Leading or trailing separators yield empty pieces, which are dropped here.
            if (((String) element).length() > 0) {
                destination.add(element);
            }
        }
        return destination;
    }
}
