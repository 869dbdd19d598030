/*
 * Carries a string name as a coroutine context element; every instance passes the same static Key
 * to its superclass, and equality and hashing depend only on the name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineNameElement extends q1 {
    public static final CoroutineNameKey Key = new CoroutineNameKey();
    public final String name;

    public CoroutineNameElement(String str) {
        super(Key);
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineNameElement)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((CoroutineNameElement) obj).name);
    }

    @Override
    public final int hashCode() {
        // equals compares names null-safely through areEqual, but this call dereferences name, so
        // hashing needs a non-null name.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return SdkHelpers.buildString(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
