/*
 * Static helpers: overflow-checked int math and argument checks that throw on bad input, a failure
 * wrapper with its rethrow, null-returning parsers for UUIDs and hex colors, path split and join,
 * and Android lookups for night mode, trial status and persona colors. resolvePersonaColors reads
 * the night-mode flag and passes it to resolvePersonaVoice, which runs each theme color through
 * parseHexColor and falls back to a stock scheme per color.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse;

import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Configuration;

public abstract class AppUtils5 {
    // Static members that nothing in the tree references and that name classes no file declares: moved to AppUtils5Cases.

    public static boolean initialized;
    public static final int statusCodeA = 0;
    public static final int statusCodeB = 0;
    public static final int statusCodeC = 0;
    public static final int statusCodeD = 0;
    public static final int statusCodeE = 0;
    public static ApplicationInfo appInfo;

    /**
     * Sums in 64 bits, where the true sum always fits; if narrowing changes the value, the sum
     * overflowed. Example: Integer.MAX_VALUE + 1 is 2147483648 as a long but -2147483648 as an
     * int, so it throws.
     */
    public static int checkedAdd(final int a, final int b) {
        final long result = (long) a + b;
        final int narrowed = (int) result;
        if (result != narrowed) {
            throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
        }
        return narrowed;
    }

    /**
     * Java division truncates toward zero, so the quotient is stepped up only when a remainder
     * exists and the exact result is positive.
     */
    public static int ceilDiv(final int dividend, final int divisor) {
        RoundingMode mode = RoundingMode.CEILING;
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        if (remainder != 0) {
            // signum is -1 when the operands differ in sign, else 1. Example: 7/2 gives 3
            // remainder 1 and signum 1, so CEILING breaks and returns 4; -7/2 gives -3 remainder
            // -1 and signum -1, and -3 is already the ceiling, so it is returned.
            int signum = (dividend ^ divisor) >> 31 | 1;
            switch (mode) {
                case UNNECESSARY:
                    checkRoundingNecessary(remainder == 0);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int absRemainder = Math.abs(remainder);
                    int difference = absRemainder - (Math.abs(divisor) - absRemainder);
                    if (difference == 0) {
                        return quotient;
                    }
                    if (difference > 0) {
                        break;
                    }
                    return quotient;
                }
                default:
                    throw new AssertionError();
            }
            quotient += signum;
        }
        return quotient;
    }

    /**
     * Non-failures pass through silently; a ResultFailure2's stored exception is rethrown as is,
     * checked or not, without wrapping.
     */
    public static final void throwIfFailed(final Object result) {
        if (result instanceof ResultFailure2) {
            throw sneakyThrow(((ResultFailure2) result).exception);
        }
    }

    public static final ResultFailure2 wrapFailure(final Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new ResultFailure2(exception);
    }

    public static void checkNoOverflow(final boolean condition, final String source, final long a, final long b) {
        if (!condition) {
            throw new ArithmeticException("overflow: " + source + "(" + a + ", " + b + ")");
        }
    }

    public static void checkArgument(final boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNonNegative(final long n, final String message) {
        if (n < 0L) {
            throw new IllegalArgumentException(message + " (" + n + ") must be >= 0");
        }
    }

    public static void checkRoundingNecessary(final boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * Only exact powers of two pass: x & (x - 1) clears the lowest set bit, leaving zero only for
     * them, and anything else gets an ArithmeticException. Example: 8 has 28 leading zeros, so 31
     * - 28 = 3; 6 fails since 5 & 6 = 4.
     */
    public static int log2Exact(final int x) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        switch (mode) {
            case UNNECESSARY:
                checkRoundingNecessary(x > 0 & (x - 1 & x) == 0);
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - x) >>> 31);
            }
            default:
                throw new AssertionError();
        }
        return 31 - Integer.numberOfLeadingZeros(x);
    }

    /**
     * Java's % keeps the dividend's sign, so negative remainders are shifted into 0..65535.
     * Example: -1 becomes 65535; 70000 gives 4464.
     */
    public static int toUnsignedShort(final int value) {
        int remainder = value % 65536;
        if (remainder >= 0) {
            return remainder;
        }
        return remainder + 65536;
    }

    /**
     * The message is formatted only when the condition fails.
     */
    public static void hardAssert(final boolean condition, final String format, final Object... args) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: ".concat(String.format(format, args)));
        }
    }

    /**
     * Only the night bits of uiMode are compared, so undefined night mode reads as light.
     */
    public static boolean isDarkMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Lowercases only ASCII A-Z (c < '[' stops at 'Z'); other characters stay, so a non-ASCII
     * letter fails the pattern. Returns null unless the pattern matches and the value is not the
     * all-zero form.
     */
    public static String normalizeUuid(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        char[] chars = new char[raw.length()];
        int i = 0;

        for (int length = raw.length(); i < length; ++i) {
            char c = raw.charAt(i);
            if ('A' <= c && c < '[') {
                c = (char) (c + 32);
            }

            chars[i] = c;
        }

        String a = new String(chars);
        // The canonical lowercase UUID form (8-4-4-4-12 hex digits).
        return a.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}") && !a.equals("00000000-0000-0000-0000-000000000000") ? a : null;
    }

    /**
     * Null input, any length other than six after trimming and dropping one leading '#', or a
     * non-hex character gives null. Full alpha is added: "#1A2B3C" returns 0xFF1A2B3C, which is
     * negative as an int.
     */
    public static Integer parseHexColor(final String s) {
        if (s == null) return null;
        String trimmed = StringsKt.trim(s).toString();
        if (trimmed == null) return null;
        trimmed = StringsKt.removePrefix(trimmed, "#");
        if (trimmed.length() == 6) {
            for (int i = 0; i < trimmed.length(); i++) {
                char c = trimmed.charAt(i);
                if (Character.isDigit(c)) continue;
                c = Character.toLowerCase(c);
                if ('a' <= c && c < 'g') continue;
                return null;
            }
            AppHelpers.checkRadix(16);
            long color = Long.parseLong(trimmed, 16);

            return (int) (color | 0xff000000L);
        }
        return null;
    }

    /**
     * Pro access returns true at once; otherwise the trial key must exist and a stored expiry must
     * lie after the stored server time if present, else the device clock. Long.MIN_VALUE marks a
     * missing expiry and never counts as active.
     */
    public static boolean isTrialActive(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean active;
        if (App.hasProAccess()) {
            active = true;
        } else {
            Context appContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            SharedPreferences preferences = appContext.getSharedPreferences(appContext.getPackageName(), 0);
            active = false;
            if (preferences.contains("vocab_master_number_trial")) {
                long expiredTime = preferences.getLong("vocab_master_expired_time", Long.MIN_VALUE);
                if (expiredTime != Long.MIN_VALUE && expiredTime > (preferences.contains("key_server_time")
                        ? preferences.getLong("key_server_time", 0L) : System.currentTimeMillis())) {
                    active = true;
                }
            }
        }

        return active;
    }

    /**
     * "emma" is read as "harper"; an unknown voice falls back to the "beatrice" entry, and
     * MapsKt.getValue throws if that entry is absent.
     */
    public static ColorScheme resolvePersonaVoice(TutorPersona persona, boolean dark) {
        Intrinsics.checkNotNullParameter(persona, "persona");
        String voice = persona.getVoice();
        Intrinsics.checkNotNullParameter(voice, "voice");
        if (voice.equals("emma")) {
            voice = "harper";
        }

        Map schemes;
        if (dark) {
            schemes = ColorScheme.darkSchemes;
        } else {
            schemes = ColorScheme.lightSchemes;
        }

        ColorScheme scheme = (ColorScheme) schemes.get(voice);
        if (scheme == null) {
            scheme = (ColorScheme) MapsKt.getValue(schemes, "beatrice");
        }

        TutorPalette colors = null;
        TutorTheme theme = persona.getTheme();
        if (dark) {
            if (theme != null) {
                colors = theme.getDark();
            }
        } else if (theme != null) {
            colors = theme.getLight();
        }

        // With no palette for this mode the shared stock scheme is returned; otherwise primary,
        // border and tint each take the theme's hex if parseHexColor accepts it, else the stock
        // value. Example: primary "#FF0000" with an invalid border gives 0xFFFF0000 and the stock
        // border.
        if (colors == null) {
            return scheme;
        } else {
            Integer primary = parseHexColor(colors.getPrimary());
            int primaryColor = primary != null ? primary.intValue() : scheme.primary;
            Integer parsed = parseHexColor(colors.getBorder());
            int borderColor = parsed != null ? parsed.intValue() : scheme.border;
            parsed = parseHexColor(colors.getTint());
            return new ColorScheme(primaryColor, borderColor, parsed != null ? parsed.intValue() : scheme.tint);
        }
    }

    public static ColorScheme resolvePersonaColors(Context context, TutorPersona persona) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(persona, "persona");
        return resolvePersonaVoice(persona, isDarkMode(context));
    }

    /**
     * UTF-8 continuation bytes are 0x80..0xBF, which as signed bytes are -128..-65. Example: 0xC3
     * (-61) gives true, 0xBF (-65) false, any ASCII byte true.
     */
    public static boolean isNotUtf8Continuation(byte value) {
        return value > -65;
    }

    /**
     * A success with null data still throws; the message uses error, or message when error is
     * null.
     */
    public static final Object requireData(ApiResponse response) {
        if (response.getSuccess() && response.getData() != null) {
            return response.getData();
        }
        Integer code = response.getCode();
        String error = response.getError();
        String detail = error == null ? response.getMessage() : error;
        throw new IllegalStateException("sync API failed: code=" + code + ", error=" + detail);
    }

    public static Set singletonSet(Object value) {
        Set set = Collections.singleton(value);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
        return set;
    }

    /**
     * No leading or trailing slash is added, and an empty list gives "/". Example: ["a", "b"]
     * gives "a/b".
     */
    public static String joinPath(List segments) {
        if (segments.isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String segment : (List<String>) segments) {
            if (!first) {
                builder.append("/");
            }
            builder.append(segment);
            first = false;
        }
        return builder.toString();
    }

    /**
     * Every empty part is dropped, so leading, trailing and doubled slashes vanish. Example:
     * "/a//b/" gives ["a", "b"], which joinPath turns into "a/b".
     */
    public static ArrayList splitPath(String path) {
        ArrayList segments = new ArrayList<>();
        String[] parts = path.split("/", -1);
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].isEmpty()) {
                segments.add(parts[i]);
            }
        }
        return segments;
    }

    // Throws any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and a checked exception escapes
        // undeclared; the RuntimeException return type is never produced and only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
