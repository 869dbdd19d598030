/*
 * Immutable pair of two Element values with value equality.
 */
package unnamed;

public final class ObjectPair {
    public final Element first;
    public final Element second;

    public ObjectPair(Element first, Element second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            var cls = o.getClass();
            // An exact class match is required, so a subclass never equals a plain ObjectPair;
            // first and second must be non-null for the equals calls.
            if (ObjectPair.class == cls) {
                var setCallback = (ObjectPair) o;
                if (this.first.equals(setCallback.first) && this.second.equals(setCallback.second)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the elements in the same order that equals compares them, so equal pairs hash
        // alike.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String valueOf;
        var append = new StringBuilder("[").append(this.first);
        // A pair whose elements are equal prints only the first; otherwise a comma and the second
        // follow, and the pieces go to StringUtils.joinWith with the closing bracket.
        if (this.first.equals(this.second)) {
            valueOf = "";
        }
        else {
            valueOf = ", " + this.second;
        }
        return StringUtils.joinWith(append, valueOf, "]");
    }
}
