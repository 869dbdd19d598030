/*
 * Value object pairing a count with a long signature. Two instances are equal only when both
 * fields match, and hashCode combines the fields as 31·hash(count)+hash(signature).
 */
package unnamed;

public final class TableSignature {

    public final int count;
    public final long signature;

    public TableSignature(int count, long signature) {
        this.count = count;
        this.signature = signature;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableSignature)) {
            return false;
        }
        TableSignature tableSignature = (TableSignature) obj;
        if (this.count != tableSignature.count) {
            return false;
        }
        return this.signature == tableSignature.signature;
    }

    public final int hashCode() {
        // For example, count 2 and signature 5 give 31·2 + 5 = 67.
        return Long.hashCode(this.signature) + (Integer.hashCode(this.count) * 31);
    }

    public final String toString() {
        return "TableSig(cnt=" + this.count + ", sig=" + this.signature + ")";
    }
}
