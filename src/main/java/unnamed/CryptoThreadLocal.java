package unnamed;


import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

public final class CryptoThreadLocal extends ThreadLocal {
    public final int kind;

    public CryptoThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        // Each kind gives every thread its own instance, so buffers, date formats and Cipher
        // objects are never shared across threads. The caller's cast must match the kind.
        switch (this.kind) {
            // Kinds 2, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19: no caller builds them and they name classes that no file of the tree declares; moved to CryptoThreadLocalCases.
            case 0:
                return new Random();
            case 1:
                // Per-thread 1024-char scratch buffer, reused across calls on the same thread.
                return new char[1024];
            case 3:
                // Timestamp without a zone suffix, always formatted in UTC with English symbols.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                GregorianCalendar gregorianCalendar = new GregorianCalendar(timeZone);
                // Moving the Gregorian change to the earliest date makes the calendar proleptic
                // Gregorian, so dates before 1582 do not switch to Julian rules.
                gregorianCalendar.setGregorianChange(new Date(Long.MIN_VALUE));
                dateFormat.setCalendar(gregorianCalendar);
                return dateFormat;
            case 4:
                // Fixed 32-byte buffer; its position and limit carry over between uses on the same
                // thread.
                return ByteBuffer.allocate(32);
            case 17:
                // Plain Random, as in kind 0.
                return new Random();
            // The default branch (Firebase Auth's internal AES/CTR cipher factory, SDK code; the tree builds kind 1 only) moved
            // to CryptoThreadLocalCases.
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
