/*
 * Computes a message digest of a string and returns it as hexadecimal text, using one digest
 * instance shared by every caller.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Class DigestUtils
public abstract class DigestUtils {

    public static final MessageDigest digest;

    static {
        // If the algorithm cannot be found, the exception goes to an external handler and digest
        // stays null, which makes hexDigest return an empty string.
        MessageDigest instance = null;

        try {
            instance = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException ex) {
            com.bytedance.sdk.openadsdk.fpz.rz.kgy(ex, "",
                    "", "", 17);
        }

        digest = instance;
    }

    public static final char[] hexDigits = {};

    /**
     * Returns an empty string for empty input or when no digest exists, and null when the digest
     * yields no bytes.
     */
    public static String hexDigest(String str) {

        if (digest != null && !TextUtils.isEmpty(str)) {
            byte[] bytes = str.getBytes(Charset.forName(""));
            byte[] out;

            // The digest instance is shared and keeps state, so calls lock on the class to keep
            // threads from interleaving.
            synchronized (DigestUtils.class) {
                out = digest.digest(bytes);
            }

            if (out != null && out.length != 0) {
                char[] chars = new char[out.length << 1];
                int pos = 0;

                for (byte value : out) {
                    // Each byte becomes two characters, high nibble first. For example, byte 0x3C
                    // looks up hexDigits[3] and then hexDigits[12]; masking with 0xF0 before the
                    // shift drops the sign bits.
                    chars[pos++] = hexDigits[(byte) ((value & 0xF0) >> 4)];
                    chars[pos++] = hexDigits[value & 0xF];
                }

                return new String(chars);
            } else {
                return null;
            }
        } else {
            return "";
        }
    }
}
