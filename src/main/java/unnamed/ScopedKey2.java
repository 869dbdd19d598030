/*
 * Value key made of a Scope and a name; two keys are equal when both parts are equal, and equals
 * compares hash codes first as a quick reject.
 */
package unnamed;

public final class ScopedKey2 {
    public final Scope scope;
    public final String name;

    public ScopedKey2(Scope scope, String str) {
        this.scope = scope;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScopedKey2)) {
            return false;
        }
        ScopedKey2 other = (ScopedKey2) obj;
        if (hashCode() != other.hashCode()) {
            return false;
        }
        if (!this.scope.equals(other.scope)) {
            return false;
        }
        if (this.name.equals(other.name)) {
            return true;
        }
        return false;
    }

    /**
     * The sum of the two hashes, consistent with equals; both fields must be non-null.
     */
    @Override
    public final int hashCode() {
        int scopeHash = this.scope.hashCode();
        return this.name.hashCode() + scopeHash;
    }
}
