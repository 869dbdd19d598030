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

public abstract class AppUtils5 {
    public static final AttributeKey remoteAddrKey = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");

    public static final AttributeKey localAddrKey = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");

    public static final AttributeKey sslSessionKey = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");
    public static boolean initialized;
    public static final int statusCodeA = 0;
    public static final int statusCodeB = 0;
    public static final int statusCodeC = 0;
    public static final int statusCodeD = 0;
    public static final int statusCodeE = 0;
    public static ApplicationInfo appInfo;

    /**
     * Adds in long, then narrows. A mismatch means overflow: MAX_VALUE + 1 = 2147483648 narrows to
     * -2147483648 and throws.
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
     * The mode is fixed to CEILING, so only that branch takes effect. 7 / 2 gives 4, and -7 / 2
     * gives -3.
     */
    public static int ceilDiv(final int dividend, final int divisor) {
        RoundingMode mode = RoundingMode.CEILING;
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        if (remainder != 0) {
            // +1 when dividend and divisor share a sign, -1 otherwise. The | 1 turns the 0 from
            // the shift into 1.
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
     * UNKNOWN_KID without a key, MALFORMED_SIG unless the signature decodes to exactly 64 bytes,
     * otherwise VALID or INVALID_SIGNATURE.
     */
    public static SignatureStatus verifyBeaconSignature(String kid, String plaintextBase64, String sigBase64, byte[] publicKey) {
        if (publicKey == null) {
            return SignatureStatus.UNKNOWN_KID;
        }
        boolean verified = false;
        // Base64-decode the signature; malformed input leaves it null
        byte[] signature = null;
        // Unpadded input whose length leaves 6 stray bits cannot end on a whole byte, so it stays
        // null.
        if (sigBase64.length() % 4 != 1) {
            // 86 characters give 86 * 6 / 8 = 64 bytes, the only accepted signature size.
            byte[] decoded = new byte[sigBase64.length() * 6 / 8];
            int length = sigBase64.length();
            int bitCount = 0;
            int buffer = 0;
            int outIndex = 0;
            boolean valid = true;
            for (int index = 0; index < length; index++) {
                char c = sigBase64.charAt(index);
                int[] table = Base64Alphabet.decodeTable;
                int value = c < table.length ? table[c] : -1;
                if (value < 0) {
                    valid = false;
                    break;
                }
                // Twelve bits are enough: at most 6 leftover bits plus 6 new ones are ever held.
                buffer = (buffer << 6 | value) & 0xfff;
                int bits = bitCount + 6;
                if (bits >= 8) {
                    // After 6 bits come in and 8 go out, the leftover count is bitCount + 6 - 8.
                    bitCount -= 2;
                    decoded[outIndex] = (byte) (buffer >> bitCount);
                    outIndex++;
                } else {
                    bitCount = bits;
                }
            }
            // leftover bits must all be zero
            if (valid && !(bitCount > 0 && ((1 << bitCount) - 1 & buffer) != 0)) {
                signature = decoded;
            }
        }
        if (signature != null && signature.length == 64) {
            // The signed bytes are the UTF-8 header built from the fixed prefix and kid, followed
            // by the plaintext's base64 text itself, not its decoded bytes.
            String header = ConcatHelper.concat('\n', "beacon-sig-v1\n", kid);
            Charset charset = TextCharsets.UTF_8;
            byte[] headerBytes = header.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(headerBytes, "getBytes(...)");
            byte[] plaintextBytes = plaintextBase64.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(plaintextBytes, "getBytes(...)");
            int headerLength = headerBytes.length;
            int plaintextLength = plaintextBytes.length;
            byte[] message = Arrays.copyOf(headerBytes, headerLength + plaintextLength);
            System.arraycopy(plaintextBytes, 0, message, headerLength, plaintextLength);
            Intrinsics.checkNotNull(message);
            if (signature.length == 64) {
                byte[] firstHalf = ArraysKt.copyOfRange(signature, 0, 32);
                byte[] secondHalf = ArraysKt.copyOfRange(signature, 32, 64);
                // Each half, the public key and the weak-point test are checked before verifying.
                // Any failure leaves verified false and yields INVALID_SIGNATURE.
                if (secondHalf.length == 32 && SignatureChecks.isInRange(secondHalf, SignatureChecks.scalarBound, false)
                        && firstHalf.length == 32 && SignatureChecks.isInRange(firstHalf, SignatureChecks.pointBound, true)
                        && !SignatureChecks.isWeakPoint(firstHalf) && SignatureChecks.isAcceptableKey(publicKey)) {
                    try {
                        verified = SignatureVerifier.verify(message, signature, publicKey);
                    } catch (GeneralSecurityException | LinkageError e) {
                        // a failed verification counts as an invalid signature
                    }
                }
            }
            return verified ? SignatureStatus.VALID : SignatureStatus.INVALID_SIGNATURE;
        }
        return SignatureStatus.MALFORMED_SIG;
    }

    /**
     * Rethrows a wrapped failure's exception unchecked. Any other value returns normally.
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
     * The mode is fixed to UNNECESSARY, so x must be a positive power of two: 8 gives 3, 6 throws
     * ArithmeticException, and 0 throws IllegalArgumentException.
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
     * Java's % keeps the dividend's sign, so negatives are shifted up: -1 gives 65535, and 70000
     * gives 4464.
     */
    public static int toUnsignedShort(final int value) {
        int remainder = value % 65536;
        if (remainder >= 0) {
            return remainder;
        }
        return remainder + 65536;
    }

    public static DataHolder nonEmptyOrEmpty(DataHolder holder) {
        DataStore store = holder.store;
        // Refreshes before reading count. Empty holders are replaced by the shared EMPTY.
        store.refresh();
        if (store.count > 0) {
            return holder;
        }
        return DataHolder.EMPTY;
    }

    /**
     * A null or unmatched value gives UNATTRIBUTED, never null.
     */
    public static AttributionType parseAttributionType(String value) {
        AttributionType result = null;
        if (value != null) {
            AttributionType[] types = AttributionType.values();
            for (int index = types.length - 1; index >= 0; index--) {
                if (StringsKt.equals(types[index].name(), value, true)) {
                    result = types[index];
                    break;
                }
            }
        }
        return result == null ? AttributionType.UNATTRIBUTED : result;
    }

    public static void hardAssert(final boolean condition, final String format, final Object... args) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: ".concat(String.format(format, args)));
        }
    }

    public static final int typeHash(TypeDescriptor descriptor, TypeDescriptor[] typeParams) {
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");
        // Combines name, type parameters, element names and element kinds. A null element name or
        // kind contributes 0.
        int result = descriptor.name().hashCode() * 31 + Arrays.hashCode(typeParams);

        int remaining = descriptor.elementCount();
        int namesHash = 1;
        while (remaining > 0) {
            int count = descriptor.elementCount();
            TypeDescriptor element = descriptor.elementAt(count - remaining);
            remaining--;
            String name = element.name();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
        }

        remaining = descriptor.elementCount();
        int kindsHash = 1;
        while (remaining > 0) {
            int count = descriptor.elementCount();
            AsyncHelper kind = descriptor.elementAt(count - remaining).getKind();
            remaining--;
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }

        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    public static boolean isDarkMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Masks the night-mode bits (0x30) and compares against night-yes (0x20).
        return (context.getResources().getConfiguration().uiMode & 0x30) == 32;
    }

    /**
     * Lowercases ASCII A–Z only ('[' follows 'Z'). Returns null if the pattern fails or for the
     * all-zero UUID.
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
        return UuidFormat.PATTERN.matches(a) && !a.equals("00000000-0000-0000-0000-000000000000") ? a : null;
    }

    /**
     * Accepts an optional '#' and exactly six hex digits, otherwise null. "#1a2B3c" gives
     * 0xFF1A2B3C.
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

            // Alpha is forced to opaque. The cast keeps the low 32 bits, so the result is
            // negative.
            return (int) (color | 0xff000000L);
        }
        return null;
    }

    /**
     * Pro access is always active. Otherwise the trial key must exist and the expiry must be later
     * than the stored server time, or the device clock when none is stored.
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
                // Long.MIN_VALUE marks a missing expiry, which counts as inactive.
                long expiredTime = preferences.getLong("vocab_master_expired_time", Long.MIN_VALUE);
                if (expiredTime != Long.MIN_VALUE && expiredTime > (preferences.contains("key_server_time")
                        ? preferences.getLong("key_server_time", 0L) : System.currentTimeMillis())) {
                    active = true;
                }
            }
        }

        return active;
    }

    public static ColorScheme resolvePersonaVoice(TutorPersona persona, boolean dark) {
        Intrinsics.checkNotNullParameter(persona, "persona");
        String voice = persona.getVoice();
        Intrinsics.checkNotNullParameter(voice, "voice");
        // "emma" uses the "harper" scheme. Voices with no scheme fall back to "beatrice".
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

        ThemeColors colors = null;
        PersonaTheme theme = persona.getTheme();
        if (dark) {
            if (theme != null) {
                colors = theme.getDark();
            }
        } else if (theme != null) {
            colors = theme.getLight();
        }

        // Each theme color is parsed separately. A missing or unparsable entry falls back to the
        // scheme's matching color.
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
     * Continuation bytes 0x80–0xBF are -128..-65 as signed bytes.
     */
    public static boolean isNotUtf8Continuation(byte value) {
        return value > -65;
    }

    /**
     * Returns data only on success with non-null data. The exception carries the code, with the
     * error falling back to the message when the error is null.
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

    /**
     * Synchronized so concurrent callers do not both try to initialize. Both branches build the
     * same configuration.
     */
    public static final synchronized WorkScheduler getWorkManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WorkScheduler instance;
        try {
            instance = WorkScheduler.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        } catch (IllegalStateException e) {
            com.onesignal.LogBridge.log(3, "OSWorkManagerHelper.getInstance failed, attempting to initialize: ", e);
            try {
                Context applicationContext = context.getApplicationContext();
                WorkConfiguration configuration = null;
                if ((applicationContext instanceof WorkConfigurationProvider
                        ? (WorkConfigurationProvider) applicationContext : null) != null) {
                    configuration = new WorkConfiguration(new WorkConfigurationBuilder(6));
                }
                if (configuration == null) {
                    configuration = new WorkConfiguration(new WorkConfigurationBuilder(6));
                }
                WorkScheduler.initialize(context, configuration);
            } catch (IllegalStateException initError) {
                com.onesignal.LogBridge.log(3, "OSWorkManagerHelper initializing WorkManager failed: ", initError);
            }
            // Retried even when initialize failed. A second IllegalStateException propagates to
            // the caller.
            instance = WorkScheduler.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        }
        return instance;
    }

    public static Set singletonSet(Object value) {
        Set set = Collections.singleton(value);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
        return set;
    }

    /**
     * An empty list gives "/". Otherwise the segments are joined with no leading slash: [a, b]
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

    public static ArrayList splitPath(String path) {
        ArrayList segments = new ArrayList<>();
        // Limit -1 keeps the trailing empties, and all empties are then dropped: "/a//b/" gives
        // [a, b].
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
        throw (T) thrown;
    }
}
