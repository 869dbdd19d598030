/*
 * A value holder for an encrypted topic (cipher text, key identifier and encapsulated key) with
 * content-based equality and a readable form.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic2 {
    public final byte[] cipherText;
    public final String keyIdentifier;
    public final byte[] encapsulatedKey;

    public EncryptedTopic2(String keyIdentifier, byte[] cipherText, byte[] encapsulatedKey) {
        this.cipherText = cipherText;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncryptedTopic2)) {
            return false;
        }
        EncryptedTopic2 encryptedTopic2 = (EncryptedTopic2) o;
        // Arrays are compared by content rather than reference, and the identifier by characters,
        // so two copies of the same bytes are equal.
        return Arrays.equals(this.cipherText, encryptedTopic2.cipherText) && this.keyIdentifier.contentEquals(encryptedTopic2.keyIdentifier) && Arrays.equals(this.encapsulatedKey, encryptedTopic2.encapsulatedKey);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the array contents to match equals, so equal objects get equal hashes.
        return Objects.hash(Integer.valueOf(Arrays.hashCode(this.cipherText)), this.keyIdentifier, Integer.valueOf(Arrays.hashCode(this.encapsulatedKey)));
    }

    @Override // java.lang.Object
    public final String toString() {
        // Both byte arrays go through StringUtils3.TArrayToString before being joined with the
        // identifier.
        String cipherTextString = StringUtils3.TArrayToString(this.cipherText);
        String encapsulatedKeyString = StringUtils3.TArrayToString(this.encapsulatedKey);
        return StringConcat.concat("EncryptedTopic { ",
                "EncryptedTopic=" + cipherTextString + ", KeyIdentifier=" + this.keyIdentifier + ", EncapsulatedKey=" + encapsulatedKeyString + " }");
    }
}
