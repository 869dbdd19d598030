/*
 * Base64 codec over a 64-character alphabet. encodeBlock packs every three bytes into 24 bits and
 * writes four 6-bit alphabet characters, passing a shorter tail to the inherited encodeChunk.
 * decodeBlock reverses this, writing up to three bytes for each four characters once trailing
 * padding is removed. withConfig builds another instance of this class, so a new alphabet or
 * padding keeps this encoding.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvz;
import com.google.android.gms.internal.ads.zzhbu;
import com.google.android.gms.internal.ads.zzhbw;

import java.io.IOException;

public final class StandardBase64Codec extends StandardAlphabetEncoding {
    public StandardBase64Codec(Base64Config config, Character padding) {
        super(config, padding);
        // The condition passed here is that the alphabet has 64 characters, one for each 6-bit
        // value.
        zzgvz.a(config.chars.length == 64);
    }

    public StandardBase64Codec(String name, String alphabetChars) {
        // The padding character is '='.
        this(new Base64Config(name, alphabetChars.toCharArray()), '=');
    }

    @Override
    public final void encodeBlock(StringBuilder target, byte[] bytes, int byteCount) throws IOException {
        int index = 0;
        zzgvz.k(0, byteCount, bytes.length);
        for (int remaining = byteCount; remaining >= 3; remaining -= 3) {
            // & 255 strips each byte's sign. For example, 0x4D 0x61 0x6E give 0x4D616E, whose four
            // 6-bit groups are 19, 22, 5 and 46.
            int bits = (bytes[index] & 255) << 16 | (bytes[index + 1] & 255) << 8 | bytes[index + 2] & 255;
            char[] alphabetChars = this.alphabet.chars;
            // The top group needs no mask, because bits holds only 24 bits.
            target.append(alphabetChars[bits >>> 18]);
            target.append(alphabetChars[(bits >>> 12) & 63]);
            target.append(alphabetChars[(bits >>> 6) & 63]);
            target.append(alphabetChars[bits & 63]);
            index += 3;
        }
        // One or two leftover bytes go to encodeChunk; for example, 4 bytes leave 1 for it.
        if (index < byteCount) {
            encodeChunk(index, byteCount - index, target, bytes);
        }
    }

    @Override
    public final int decodeBlock(byte[] bytes, CharSequence chars) throws zzhbu {
        CharSequence trimmed = trimTrailingPadding(chars);
        int length = trimmed.length();
        Base64Config alphabet = this.alphabet;
        int charsPerChunk = alphabet.charsPerChunk;
        // The table is indexed by the trimmed length modulo charsPerChunk. A remainder it marks
        // false makes the input invalid.
        if (!alphabet.validPadding[length % charsPerChunk]) {
            int inputLength = trimmed.length();
            // 21 is the length of the "Invalid input length " prefix; the digits of the length are
            // added to it.
            int capacity = String.valueOf(inputLength).length() + 21;
            String message = MessageFormatter.appendNumber(inputLength, "Invalid input length ", new StringBuilder(capacity));
            throw new zzhbu(message);
        }
        int charIndex = 0;
        int byteIndex = 0;
        while (charIndex < trimmed.length()) {
            int secondIndex = charIndex + 1;
            int nextIndex = secondIndex + 1;
            // Two characters always give the first byte: 12 bits, of which >>> 16 keeps the top 8.
            int bits = (alphabet.decode(trimmed.charAt(charIndex)) << 18) | (alphabet.decode(trimmed.charAt(secondIndex)) << 12);
            int nextByte = byteIndex + 1;
            bytes[byteIndex] = (byte) (bits >>> 16);
            // A third character adds a second byte and a fourth adds a third. For example, a tail
            // of 2 characters yields 1 byte and a tail of 3 yields 2.
            if (nextIndex < trimmed.length()) {
                int fourthIndex = nextIndex + 1;
                int bits2 = (alphabet.decode(trimmed.charAt(nextIndex)) << 6) | bits;
                bytes[nextByte] = (byte) ((bits2 >>> 8) & 255);
                nextByte = byteIndex + 2;
                if (fourthIndex < trimmed.length()) {
                    nextIndex = fourthIndex + 1;
                    bytes[nextByte] = (byte) ((alphabet.decode(trimmed.charAt(fourthIndex)) | bits2) & 255);
                    nextByte = byteIndex + 3;
                } else {
                    nextIndex = fourthIndex;
                }
            }
            charIndex = nextIndex;
            byteIndex = nextByte;
        }
        // Returns the number of bytes written; bytes must be large enough to hold them.
        return byteIndex;
    }

    @Override
    public final zzhbw withConfig(Base64Config config, Character padding) {
        return new StandardBase64Codec(config, padding);
    }
}
