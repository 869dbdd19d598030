/*
 * A frame labelled "PRIV" that holds an owner id and a byte payload. Equality and the hash cover
 * both fields and compare the array by its contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PrivateFrame extends NamedLabel {
    public final byte[] data;

    public final String owner;

    public PrivateFrame(String id, byte[] privateData) {
        super("PRIV");
        this.owner = id;
        this.data = privateData;
    }

    @Override
    public String toString() {
        // Shows only the name and the owner, not the payload bytes.
        return this.name + ": owner=" + this.owner;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a PrivateFrame.
        if (obj == null || PrivateFrame.class != obj.getClass()) {
            return false;
        }
        PrivateFrame privateFrame = (PrivateFrame) obj;
        return Objects.equals(this.owner, privateFrame.owner) && Arrays.equals(this.data, privateFrame.data);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.owner;
        // A null owner counts as hash 0.
        return ((527 + (str != null ? str.hashCode() : 0)) * 31) + Arrays.hashCode(this.data);
    }
}
