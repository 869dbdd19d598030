/*
 * Creates and parses version-7 UUID strings, whose first 48 bits hold a timestamp in milliseconds.
 * A shared SecureRandom fills the random bits. A lowercase-hex pattern checks the version digit 7
 * and a variant digit of 8, 9, a or b before any timestamp is read back.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public final class UuidV7Utils
{
    public static final SecureRandom random;
    public static final Regex uuidV7Pattern;

    static
    {
        random = new SecureRandom();
        uuidV7Pattern = new Regex("[0-9a-f]{8}-[0-9a-f]{4}-7[0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}");
    }

    public static Long extractTimestamp(String uuidV7) {
        Intrinsics.checkNotNullParameter(uuidV7, "uuidV7");
        // Uppercase hex, a wrong length or any other UUID version gives null instead of an
        // exception.
        if (uuidV7.length() != 36 || !uuidV7Pattern.matches(uuidV7)) {
            return null;
        }
        String substring = uuidV7.substring(0, 8);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String substring2 = uuidV7.substring(9, 13);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        // Eight hex digits plus four more make 12 digits, or 48 bits; for example
        // "01890a5d-ac96-…" yields 0x01890a5dac96.
        String str = substring.concat(substring2);
        AppHelpers.checkRadix(16);
        return Long.parseLong(str, 16);
    }

    public static String generateUuidV7(long timestampMillis) {
        Random random2 = random;
        Intrinsics.checkNotNullParameter(random2, "source");
        // 48-bit timestamp, version 7, 12 random bits
        long mostSigBits = (RangesKt.coerceIn(timestampMillis, 0L, 281474976710655L) << 16) | 28672 | (random2.nextLong() & 4095);

        // variant bits 10, then 62 random bits
        long leastSigBits = (random2.nextLong() & 4611686018427387903L) | Long.MIN_VALUE;
        // The timestamp was clamped to the range 0 to 2^48−1, so a round trip through
        // extractTimestamp returns the clamped value; for example, −5 reads back as 0.
        UUID uuid = new UUID(mostSigBits, leastSigBits);
        // UUID.toString gives lowercase hex, version digit 7 and a variant digit of 8 to b, so
        // every generated string matches uuidV7Pattern.
        String string = uuid.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
