/*
 * Offers two static helpers. buildInjectionScript returns a JavaScript snippet that stores a theme
 * and publishes a JSON payload as a page global. normalizeLanguage reduces a language tag by
 * comparing its trimmed, lower-cased form against prefixes and SUPPORTED_LANGUAGES.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import com.google.gson.Gson;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class LanguageResolver {
    public static final Set SUPPORTED_LANGUAGES = ArraysKt.toSet(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});

    public static String buildInjectionScript(String uid, boolean darkMode) {
        // platform is always present; uid is added only when it is non-null and non-empty, and
        // Gson serializes the whole map, so the uid is written as an escaped JSON string.
        Map payload = MapsKt.mutableMapOf(new Pair("platform", "android"));
        if (uid != null && uid.length() != 0) {
            payload.put("uid", uid);
        }
        String theme = darkMode ? "dark" : "light";
        // The try/catch lets the global assignment run even when localStorage throws. trimIndent
        // strips the shared indentation and the first and last blank lines. The hostname check
        // makes the snippet do nothing on any other page.
        return StringsKt.trimIndent("\n            (function () {\n              if (location.hostname !== 'webapp.example') return;\n              try { localStorage.setItem('theme', '" + theme + "'); } catch (e) {}\n              window.__4E_APP__ = " + new Gson().toJson(payload) + ";\n            })();\n            ");
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to LanguageResolverCases.

    public static String normalizeLanguage(String tag) {
        String trimmed = tag != null ? StringsKt.trim(tag).toString() : null;
        // A null tag is handled like an empty one. Locale.ROOT keeps lower-casing free of locale
        // rules, such as the Turkish dotted i.
        String lower = (trimmed != null ? trimmed : "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        if (lower.length() == 0) {
            return "";
        }
        if (!(StringsKt.startsWith(lower, "zh-hant", false)
                || StringsKt.startsWith(lower, "", false)
                || StringsKt.startsWith(lower, "", false))) {
            if (StringsKt.startsWith(lower, "", false)) {
                return "";
            }
            if (StringsKt.startsWith(lower, "", false)) {
                return "";
            }
            if (!lower.equals("")) {
                String prefix = StringsKt.take(lower, 2);
                String out = prefix.equals("") ? "" : prefix;
                if (SUPPORTED_LANGUAGES.contains(out)) {
                    return out;
                }
                return "";
            }
        }
        return "";
    }
}
