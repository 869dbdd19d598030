/*
 * Resolves a CEFR code from an explicit code or, failing that, from a level word, but only when
 * strict is true; otherwise the result is null. A code that is non-blank after trimming decides
 * the result on its own. Its upper-case form is returned if it is in LEVELS, or else null with no
 * fallback, so " b2 " gives B2 and "B3" gives null. Only a null or blank code falls back to the
 * level word.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class CefrLevels {
    /**
     * These are the six accepted codes, matched exactly against the trimmed, upper-cased input.
     */
    public static final List LEVELS = CollectionsKt.listOf(new String[]{"A1", "A2", "B1", "B2", "C1", "C2"});

    public static String parseCefrLevel(String cefrLevelFromJson, String level, boolean strict) {
        if (!strict) {
            return null;
        } else {
          String trimmedLevel = null;
          String canonical = null;
            if (cefrLevelFromJson != null) {
                String upper = StringsKt.trim(cefrLevelFromJson).toString();

                if (upper != null) {
                    // Canonical may be empty for all-whitespace input
                    canonical = upper.toUpperCase(java.util.Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(canonical, "toUpperCase(...)");
                    if(canonical.length() <= 0)  canonical=null;
                }

                if (canonical != null) {
                    Object candidate = canonical;
                    List levels = LEVELS;
                    if (levels.contains(candidate)) {
                        return canonical;
                    } else {
                        return null;
                    }
                }
            }

            Object categories = NewsCategories.categoryMap;
    String canonical2;

            if (level != null) {
          trimmedLevel = StringsKt.trim(level).toString();
            }

            // For example, level " Intermediate " is trimmed and lower-cased to intermediate,
            // which maps to B1.
            if (trimmedLevel != null) {
                canonical2 = trimmedLevel.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(canonical2, "toLowerCase(...)");

            } else {
                canonical2 = null;
            }

            if (canonical2 == null) {
                return null;
            } else {
          String mapped;
                // Both advance and advanced give C1. No word maps to B2 or C2, and any other word,
                // including an empty one, gives null.
                switch (canonical2) {
                    case "advance":
                        mapped = "C1";
                        break;
                    case "intermediate":
                        mapped = "B1";
                        break;
                    case "elementary":
                        mapped = "A2";
                        break;
                    case "beginner":
                        mapped = "A1";
                        break;
                    case "advanced":
                        mapped = "C1";
                        break;
                    default:
                  mapped = null;
                }

                return mapped == null ? null : mapped;
            }
        }
    }
}
