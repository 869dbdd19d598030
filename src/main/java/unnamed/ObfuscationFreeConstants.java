/*
 * Holds validation patterns as FormatterSpec wrappers for app IDs, API keys, titles, numeric IDs,
 * descriptions, tokens, versions and URLs, plus the allowed range for version codes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Pattern;

public abstract class ObfuscationFreeConstants {

    // Compiled only for the null check; the pattern is not kept
    static {
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("[a-z][a-z0-9]{1,7}"), "compile(...)");
    }

    /**
     * Matches a lowercase prefix of 2 to 8 characters, a hyphen, then 3 to 63 characters that
     * start and end with a letter or digit.
     */
    public static final FormatterSpec APP_ID_REGEX = new FormatterSpec("[a-z][a-z0-9]{1,7}-[A-Za-z0-9][A-Za-z0-9_-]{1,61}[A-Za-z0-9]");
    public static final FormatterSpec API_KEY_REGEX = new FormatterSpec("lk_[0-9a-z]{26}");
    /**
     * Matches 1 to 100 characters; spaces are allowed inside but not at either end.
     */
    public static final FormatterSpec TITLE_REGEX = new FormatterSpec("[A-Za-z0-9._~+-]([A-Za-z0-9 ._~+-]{0,98}[A-Za-z0-9._~+-])?");
    public static final FormatterSpec NUMERIC_ID_REGEX = new FormatterSpec("[0-9]{1,16}");
    /**
     * Same character rules as the title, limited to 1 to 40 characters.
     */
    public static final FormatterSpec DESCRIPTION_REGEX = new FormatterSpec("[A-Za-z0-9._~+-]([A-Za-z0-9 ._~+-]{0,38}[A-Za-z0-9._~+-])?");
    public static final FormatterSpec TOKEN_REGEX = new FormatterSpec("[A-Za-z0-9._-]{1,64}");
    public static final FormatterSpec VERSION_REGEX = new FormatterSpec("[0-9]{1,9}(\\.[0-9]{1,9}){0,2}");
    public static final LongBounds VERSION_CODE_RANGE = new LongBounds(1L, 2100000000L);
    /**
     * Only the https scheme appears, followed by printable ASCII characters with no spaces.
     */
    public static final FormatterSpec URL_REGEX = new FormatterSpec("https://[\\x21-\\x7E]+");

    // Compiled only for the null check; the patterns are not kept
    static {
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("[^\\x00-\\x1F\\x7F]+"), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("[A-Za-z]{2,8}(-[A-Za-z0-9]{1,8})*"), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("[0-9A-Za-z._-]{1,32}"), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+"), "compile(...)");
    }

    public static FormatterSpec getApiKeyRegex() {
        return API_KEY_REGEX;
    }
}
