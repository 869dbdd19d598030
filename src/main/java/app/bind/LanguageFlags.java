/*
 * Maps language codes to fixed display strings. A static block fills one shared HashMap when the
 * class loads. getFlagEmoji normalises the code it is given before the lookup and returns a
 * fallback string for unknown codes. After loading, the map is only read.
 */
package app.bind;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LanguageFlags {
    /**
     * All keys are lowercase codes except "zh-TW", which keeps an uppercase region part, so the
     * lookup has to special-case it.
     */
    private static final Map<String, String> flagsByLanguage = new HashMap<String, String>();

    static {
        flagsByLanguage.put("vi", "\ud83c\uddfb\ud83c\uddf3"); // Vietnam
        flagsByLanguage.put("en", "\ud83c\uddfa\ud83c\uddf8"); // USA

        flagsByLanguage.put("id", "\ud83c\uddee\ud83c\udde9"); // indonesia
        flagsByLanguage.put("ja", "\ud83c\uddef\ud83c\uddf5"); // Japanese
        flagsByLanguage.put("ko", "\ud83c\uddf0\ud83c\uddf7"); // korea
        flagsByLanguage.put("th", "\ud83c\uddf9\ud83c\udded"); // thailand
        flagsByLanguage.put("zh-TW", "\ud83c\uddf9\ud83c\uddfc"); // Taiwan

        flagsByLanguage.put("es", "\ud83c\uddea\ud83c\uddf8"); // Spanish
        flagsByLanguage.put("de", "\ud83c\udde9\ud83c\uddea"); // German
        flagsByLanguage.put("fr", "\ud83c\uddeb\ud83c\uddf7"); // France
        flagsByLanguage.put("pt", "\ud83c\uddf5\ud83c\uddf9"); // Portugal
        flagsByLanguage.put("it", "\ud83c\uddee\ud83c\uddf9"); // Italia
        flagsByLanguage.put("ru", "\ud83c\uddf7\ud83c\uddfa"); // Russia
        flagsByLanguage.put("pl", "\ud83c\uddf5\ud83c\uddf1"); // Poland
        flagsByLanguage.put("no", "\ud83c\uddf3\ud83c\uddf4"); // Norway
        flagsByLanguage.put("nl", "\ud83c\uddf3\ud83c\uddf1"); // Netherlands
        flagsByLanguage.put("ar", "\ud83c\uddf8\ud83c\udde6"); // Saudi Arabia
        flagsByLanguage.put("tr", "\ud83c\uddf9\ud83c\uddf7"); // Turkey
        flagsByLanguage.put("hi", "\ud83c\uddee\ud83c\uddf3"); // India

        flagsByLanguage.put("sw", "\ud83c\uddf0\ud83c\uddea"); // kenya
        flagsByLanguage.put("af", "\ud83c\uddff\ud83c\udde6");// South Africa
        flagsByLanguage.put("hy", "\ud83c\udde6\ud83c\uddf2"); // Armenia
        flagsByLanguage.put("az", "\ud83c\udde6\ud83c\uddff");// Azerbaijan
        flagsByLanguage.put("be", "\ud83c\udde7\ud83c\uddfe");// Belarus
        flagsByLanguage.put("bg", "\ud83c\udde7\ud83c\uddec");// bulgaria
        flagsByLanguage.put("hr", "\ud83c\udded\ud83c\uddf7");// croatia
        flagsByLanguage.put("cs", "\ud83c\udde8\ud83c\uddff");
        flagsByLanguage.put("da", "\ud83c\udde9\ud83c\uddf0");// Denmark
        flagsByLanguage.put("fi", "\ud83c\uddeb\ud83c\uddee");//finland
        flagsByLanguage.put("el", "\ud83c\uddec\ud83c\uddf7");// greek
        flagsByLanguage.put("hu", "\ud83c\udded\ud83c\uddfa");// hungary
        flagsByLanguage.put("is", "\ud83c\uddee\ud83c\uddf8");// iceland
        flagsByLanguage.put("ms", "\ud83c\uddf2\ud83c\uddfe");// malaysia
        flagsByLanguage.put("ro", "\ud83c\uddf7\ud83c\uddf4");// romania
        flagsByLanguage.put("uk", "\ud83c\uddfa\ud83c\udde6");// ukraine

    }

    /**
     * Matching ignores case because the input is lowercased with Locale.ROOT, which keeps the
     * result independent of the device locale; under a Turkish default locale, "ID" would
     * otherwise become a dotless-i string and miss "id".
     */
    public static String getFlagEmoji(String language) {
        // Null returns an empty string, not the fallback.
        if (language == null) return "";
        String lang = language.toLowerCase(Locale.ROOT);
        // Lowercasing turns "zh-TW" into "zh-tw", which is not a key, so that form and the short
        // "tw" are mapped back to the stored key; for example "ZH-tw" becomes "zh-tw" and then
        // "zh-TW".
        if (lang.equals("zh-tw") || lang.equals("tw")) {
            lang = "zh-TW";
        }
        // Other region tags are not split, so "pt-BR" becomes "pt-br", misses the map and gets the
        // fallback.
        String flag = flagsByLanguage.get(lang);
        // Unknown codes get the fallback string rather than null.
        if (flag == null) return "\ud83c\udf10";
        return flag;
    }
}
