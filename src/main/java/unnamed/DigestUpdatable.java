/*
 * Values that define equality and hashing and can write their content into a MessageDigest, which
 * may fail with an unsupported text encoding.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public interface DigestUpdatable {
    boolean equals(Object other);

    int hashCode();

    void updateDigest(MessageDigest digest) throws UnsupportedEncodingException;
}
