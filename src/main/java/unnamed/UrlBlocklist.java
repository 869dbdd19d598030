/*
 * Two URL and domain helpers. isBlockedUrl returns true only when the target matches
 * KeyPatterns.SCHEME and is not an intent-style URL. Its scheme must also be in the given set and
 * absent from BlockedSchemes. toStringSet turns a JSON array into a set of the string elements
 * that match KeyPatterns.DOMAIN.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Set;

public abstract class UrlBlocklist {
    /**
     * Matches printable ASCII text that contains "#intent;" in any letter case.
     */
    public static final FormatterSpec INTENT_URL_PATTERN = new FormatterSpec("[\\x21-\\x7E]*#[Ii][Nn][Tt][Ee][Nn][Tt];[\\x21-\\x7E]*");

    public static boolean isBlockedUrl(String target, Set schemes) {
        Intrinsics.checkNotNullParameter(target, "target");
        if (KeyPatterns.SCHEME.matches(target) && !INTENT_URL_PATTERN.matches(target)) {
            String scheme = StringsKt.substringBefore(target, "://", target);
            if (schemes.contains(scheme) && !BlockedSchemes.getSchemes().contains(scheme)) {
                return true;
            }
        }
        return false;
    }

    public static Set toStringSet(JsonValue2 json) {
        JsonArrayNode array;
        // Input that is not an array yields an empty set.
        if (json instanceof JsonArrayNode) {
            array = (JsonArrayNode) json;
        } else {
            array = null;
        }
        if (array != null) {
            ArrayList items = array.items;
            ArrayList list = new ArrayList<>();
            for (JsonValue2 element : (ArrayList<JsonValue2>) items) {
                JsonString string;
                if (element instanceof JsonString) {
                    string = (JsonString) element;
                } else {
                    string = null;
                }
                String value;
                if (string != null) {
                    value = string.value;
                    // Strings that fail the domain pattern are dropped, as are elements that are
                    // not strings.
                    if (!KeyPatterns.DOMAIN.matches(value)) {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if (value != null) {
                    list.add(value);
                }
            }
            // Duplicates collapse into one entry. CollectionsKt.toSet keeps the order in which
            // values first appear.
            return CollectionsKt.toSet(list);
        }
        return SetsKt.emptySet();
    }
}
