/*
 * Decodes protocol-buffer wire data from byte arrays: varints, little-endian fixed-width integers,
 * length-delimited bytes, nested and repeated messages, and unknown fields by wire type. Each
 * reader takes a start position and returns the position just past what it consumed. It leaves the
 * decoded result in the shared SampleInfo holder (int32Value, int64Value or value), so a caller
 * must read the holder right after each call, before the next call overwrites it. Message readers
 * hand a byte range to a MessageSchema3, which fills a new or given message. Two unrelated helpers
 * scale a ratio of two longs and map Firebase credentials to a provider-tagged record.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.auth.zzef;
import com.google.android.gms.internal.auth.zzev;
import com.google.android.gms.internal.auth.zzez;
import com.google.android.gms.internal.auth.zzfb;
import com.google.android.gms.internal.auth.zzha;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;

import java.math.RoundingMode;

public abstract class ProtoWireUtil {
    /**
     * Returns the helper's result for j, 8000000 and j2 with half-up rounding, but only when both
     * inputs are positive and the result lies in 1..Integer.MAX_VALUE. Every other case yields
     * -2147483647.
     */
    public static int scaledRatio(long j, long j2) {
        if (j > 0 && j2 > 0) {
            long w = zzfq.w(j, 8000000L, j2, RoundingMode.HALF_UP);
            if (w > 0 && w <= 2147483647L) {
                return (int) w;
            }
        }
        return -2147483647;
    }

    /**
     * Reads a varint length and then takes the bytes that follow it. For example, bytes 03 41 42
     * 43 at i=0 give length 3, a value taken from offset 1, and a return of 4.
     */
    public static int readBytesField(byte[] bArr, int i, SampleInfo sampleInfo) throws zzfb {
        int readVarint32 = readVarint32(bArr, i, sampleInfo);
        int i2 = sampleInfo.int32Value;
        // The length is checked against the space left rather than added to the position, so a
        // huge length cannot overflow int. A zero length stores zzef.b and returns right after the
        // length varint.
        if (i2 < 0) {
            throw zzfb.f();
        } else if (i2 > bArr.length - readVarint32) {
            throw zzfb.g();
        } else if (i2 == 0) {
            sampleInfo.value = zzef.b;
            return readVarint32;
        } else {
            sampleInfo.value = zzef.t(readVarint32, i2, bArr);
            return readVarint32 + i2;
        }
    }

    /**
     * Maps each supported credential subtype to a zzajg record tagged with its provider domain,
     * with str passed in the same slot in every case. The generic credential returns the record
     * already stored on it when present, and builds a new one only otherwise. Any other subtype
     * throws IllegalArgumentException, and a null credential fails the first check.
     */
    public static zzajg toCredentialInfo(AuthCredential authCredential, String str) {
        Preconditions.checkNotNull(authCredential);
        if (authCredential instanceof GoogleAuthCredential) {
            GoogleAuthCredential googleAuthCredential = (GoogleAuthCredential) authCredential;
            Preconditions.checkNotNull(googleAuthCredential);
            return new zzajg(googleAuthCredential.a, googleAuthCredential.b, "google.com", null, null, str, null, null);
        } else if (authCredential instanceof FacebookAuthCredential) {
            FacebookAuthCredential facebookAuthCredential = (FacebookAuthCredential) authCredential;
            Preconditions.checkNotNull(facebookAuthCredential);
            return new zzajg(null, facebookAuthCredential.a, "facebook.com", null, null, str, null, null);
        } else if (authCredential instanceof TwitterAuthCredential) {
            TwitterAuthCredential twitterAuthCredential = (TwitterAuthCredential) authCredential;
            Preconditions.checkNotNull(twitterAuthCredential);
            return new zzajg(null, twitterAuthCredential.a, "twitter.com", twitterAuthCredential.b, null, str, null, null);
        } else if (authCredential instanceof GithubAuthCredential) {
            GithubAuthCredential githubAuthCredential = (GithubAuthCredential) authCredential;
            Preconditions.checkNotNull(githubAuthCredential);
            return new zzajg(null, githubAuthCredential.a, "github.com", null, null, str, null, null);
        } else if (authCredential instanceof PlayGamesAuthCredential) {
            PlayGamesAuthCredential playGamesAuthCredential = (PlayGamesAuthCredential) authCredential;
            Preconditions.checkNotNull(playGamesAuthCredential);
            return new zzajg(null, null, "playgames.google.com", null, playGamesAuthCredential.a, str, null, null);
        } else if (authCredential instanceof com.google.firebase.auth.zzc) {
            com.google.firebase.auth.zzc genericCredential = (com.google.firebase.auth.zzc) authCredential;
            Preconditions.checkNotNull(genericCredential);
            zzajg cached = genericCredential.d;
            return cached != null ? cached : new zzajg(genericCredential.b, genericCredential.c, genericCredential.a, genericCredential.f, null, str, genericCredential.e, genericCredential.g);
        } else {
            throw new IllegalArgumentException("Unsupported credential type.");
        }
    }

    /**
     * Assembles four bytes little-endian, with the first byte lowest. Masking with 0xFF stops sign
     * extension. For example, 01 00 00 80 gives 0x80000001, a negative int. pos+3 must be inside
     * the array.
     */
    public static int readFixed32(byte[] buffer, int pos) {
        return (buffer[pos] & 0XFF) | ((buffer[pos + 1] & 0XFF) << 8)
                | ((buffer[pos + 2] & 0XFF) << 16) | ((buffer[pos + 3] & 0XFF) << 24);
    }

    /**
     * Fills a new message over the range, freezes it once merging is done, and publishes it in
     * sampleInfo.value, returning the end position from the merge.
     */
    public static int readMessageField(MessageSchema3 messageSchema3, byte[] bArr, int i, int i2, int i3, SampleInfo sampleInfo) {
        zzev newEmptyMessage = messageSchema3.newEmptyMessage();
        int m = mergeMessage(newEmptyMessage, messageSchema3, bArr, i, i2, i3, sampleInfo);
        messageSchema3.makeImmutable(newEmptyMessage);
        sampleInfo.value = newEmptyMessage;
        return m;
    }

    /**
     * Reads one length-delimited message, then keeps reading more while the next tag equals i,
     * adding each frozen message to messages in order. The run stops at i3 or at the first
     * different tag.
     */
    public static int readRepeatedMessage(MessageSchema3 messageSchema3, int i, byte[] bArr, int i2, int i3, zzez messages, SampleInfo sampleInfo) throws zzfb {
        zzev newEmptyMessage = messageSchema3.newEmptyMessage();
        int mergeMessage = readLengthDelimitedMessage(newEmptyMessage, messageSchema3, bArr, i2, i3, sampleInfo);
        messageSchema3.makeImmutable(newEmptyMessage);
        sampleInfo.value = newEmptyMessage;
        messages.add(newEmptyMessage);
        // Keep reading while the next tag repeats the same field
        while (mergeMessage < i3) {
            int readVarint32 = readVarint32(bArr, mergeMessage, sampleInfo);
            // On a different tag, the returned position still points at that tag, because this
            // varint read's end position is not kept, so the caller reads the tag again.
            if (i != sampleInfo.int32Value) {
                break;
            }
            zzev newEmptyMessage2 = messageSchema3.newEmptyMessage();
            int mergeMessage2 = readLengthDelimitedMessage(newEmptyMessage2, messageSchema3, bArr, readVarint32, i3, sampleInfo);
            messageSchema3.makeImmutable(newEmptyMessage2);
            sampleInfo.value = newEmptyMessage2;
            messages.add(newEmptyMessage2);
            mergeMessage = mergeMessage2;
        }
        return mergeMessage;
    }

    /**
     * Stores one unknown field under its full tag i, chosen by the low three bits: 0 varint, 1
     * fixed64, 2 length-delimited, 3 group, 5 fixed32. Field number zero, and wire types 4, 6 and
     * 7, all throw.
     */
    public static int parseUnknownField(int i, byte[] bArr, int i2, int i3, zzha unknownFields, SampleInfo sampleInfo) throws zzfb {
        if (i >>> 3 != 0) {
            int i5 = i & 7;
            if (i5 == 0) {
                int readVarint64 = readVarint64(bArr, i2, sampleInfo);
                unknownFields.b(i, sampleInfo.int64Value);
                return readVarint64;
            } else if (i5 == 1) {
                unknownFields.b(i, readFixed64(i2, bArr));
                return i2 + 8;
            } else if (i5 != 2) {
                if (i5 != 3) {
                    if (i5 == 5) {
                        unknownFields.b(i, readFixed32(bArr, i2));
                        return i2 + 4;
                    }
                    throw new zzfb("Protocol message contained an invalid tag (zero).");
                } else {
                    // The matching end-group tag keeps the field number and sets wire type 4. For
                    // example, tag 0x0B (field 1, type 3) expects 0x0C.
                    int i6 = (i & -8) | 4;
                    zzha group = zzha.a();
                    int i7 = 0;
                    // Nested fields are parsed recursively into a new group until the end-group
                    // tag is read or the position reaches i3.
                    while (i2 < i3) {
                        i2 = readVarint32(bArr, i2, sampleInfo);
                        i7 = sampleInfo.int32Value;
                        if (i7 == i6) {
                            break;
                        }
                        i2 = parseUnknownField(i7, bArr, i2, i3, group, sampleInfo);
                    }
                    // Hitting i3 before the end-group tag, or moving past i3, makes the group
                    // invalid.
                    if (i2 <= i3 && i7 == i6) {
                        unknownFields.b(i, group);
                        return i2;
                    }
                    throw new zzfb("Failed to parse the message.");
                }
            } else {
                int readVarint322 = readVarint32(bArr, i2, sampleInfo);
                int i8 = sampleInfo.int32Value;
                // The same length rules as readBytesField apply: negative or too long throws, and
                // zero stores zzef.b.
                if (i8 < 0) {
                    throw zzfb.f();
                } else if (i8 > bArr.length - readVarint322) {
                    throw zzfb.g();
                } else {
                    unknownFields.b(i, i8 != 0 ? zzef.t(readVarint322, i8, bArr) : zzef.b);
                    return readVarint322 + i8;
                }
            }
        } else {
            throw new zzfb("Protocol message contained an invalid tag (zero).");
        }
    }

    /**
     * A byte whose top bit is clear, which makes it non-negative as a Java byte, is the whole
     * value. Otherwise the slow path carries on from the next byte, given the first one.
     */
    public static int readVarint32(byte[] bArr, int i, SampleInfo sampleInfo) {
        int i2 = i + 1;
        byte b = bArr[i];
        if (b >= 0) {
            sampleInfo.int32Value = b;
            return i2;
        }
        return readVarint32Slow(b, i2, sampleInfo, bArr);
    }

    /**
     * Adds seven bits per byte, lowest group first, until a byte has its top bit clear. For
     * example, AC 02 gives 0x2C | (2<<7) = 300. The first argument is the already-read first byte;
     * masking it with 127 drops its continuation bit and the sign extension.
     */
    public static int readVarint32Slow(int i, int i2, SampleInfo sampleInfo, byte[] bArr) {
        byte b = bArr[i2];
        int i3 = i2 + 1;
        int i4 = i & 127;
        if (b >= 0) {
            sampleInfo.int32Value = i4 | (b << 7);
            return i3;
        }
        int i5 = i4 | ((b & 127) << 7);
        int i6 = i2 + 2;
        byte b2 = bArr[i3];
        if (b2 >= 0) {
            sampleInfo.int32Value = i5 | (b2 << 14);
            return i6;
        }
        int i7 = i5 | ((b2 & 127) << 14);
        int i8 = i2 + 3;
        byte b3 = bArr[i6];
        if (b3 >= 0) {
            sampleInfo.int32Value = i7 | (b3 << 21);
            return i8;
        }
        int i9 = i7 | ((b3 & 127) << 21);
        int i10 = i2 + 4;
        byte b4 = bArr[i8];
        if (b4 >= 0) {
            // Bits of the fifth byte that shift past bit 31 are dropped. A five-byte result can be
            // negative, as negative int32 values are written.
            sampleInfo.int32Value = i9 | (b4 << 28);
            return i10;
        }
        int i11 = i9 | ((b4 & 127) << 28);
        // Skip the remaining continuation bytes
        int i12;
        while (true) {
            i12 = i10 + 1;
            if (bArr[i10] >= 0) {
                break;
            }
            i10 = i12;
        }
        sampleInfo.int32Value = i11;
        return i12;
    }

    /**
     * Uses the same seven-bit scheme into a long, and a single byte returns early. For example, 96
     * 01 gives 0x16 | (1<<7) = 150. The shift grows by 7 for each continuation byte.
     */
    public static int readVarint64(byte[] bArr, int i, SampleInfo sampleInfo) {
        long j = bArr[i];
        i++;
        if (j >= 0) {
            sampleInfo.int64Value = j;
            return i;
        }
        byte b = bArr[i];
        i++;
        long j2 = (j & 127) | (((long) (b & 127)) << 7);
        int i2 = 7;
        while (b < 0) {
            b = bArr[i];
            i2 += 7;
            j2 |= ((long) (b & 127)) << i2;
            i++;
        }
        sampleInfo.int64Value = j2;
        return i;
    }

    /**
     * Casts the schema to the auth library's concrete schema class, so a schema of another class
     * throws ClassCastException. obj is then published in sampleInfo.value.
     */
    public static int mergeMessage(Object obj, MessageSchema3 messageSchema3, byte[] bArr, int i, int i2, int i3, SampleInfo sampleInfo) {
        int m = ((com.google.android.gms.internal.auth.b) messageSchema3).m(obj, bArr, i, i2, i3, sampleInfo);
        sampleInfo.value = obj;
        return m;
    }

    /**
     * Reads the length inline: a non-negative first byte is the length, and otherwise the slow
     * reader finishes it. The body then spans from i3 for length bytes. For example, 05 at i gives
     * a body at i+1 to i+5 and a return of i+6.
     */
    public static int readLengthDelimitedMessage(Object obj, MessageSchema3 messageSchema3, byte[] bArr, int i, int i2, SampleInfo sampleInfo) throws zzfb {
        int i3 = i + 1;
        int length = bArr[i];
        if (length < 0) {
            i3 = readVarint32Slow(length, i3, sampleInfo, bArr);
            length = sampleInfo.int32Value;
        }
        // Checking against i2 - i3 keeps the sum from overflowing. It also rejects negative
        // lengths, which a five-byte varint can produce.
        if (length < 0 || length > i2 - i3) {
            throw zzfb.g();
        }
        int i4 = i3 + length;
        messageSchema3.mergeFrom(obj, bArr, i3, i4, sampleInfo);
        sampleInfo.value = obj;
        return i4;
    }

    /**
     * Masking with 0xffL widens each byte to long before it is shifted. Shifts of 32 and more then
     * keep their bits, where an int shift would wrap modulo 32.
     */
    public static long readFixed64(int i, byte[] bArr) {
        return (bArr[i] & 0xffL) | ((bArr[i + 1] & 0xffL) << 8) | ((bArr[i + 2] & 0xffL) << 16) | ((bArr[i + 3] & 0xffL) << 24)
                | ((bArr[i + 4] & 0xffL) << 32) | ((bArr[i + 5] & 0xffL) << 40) | ((bArr[i + 6] & 0xffL) << 48)
                | ((bArr[i + 7] & 0xffL) << 56);
    }
}
