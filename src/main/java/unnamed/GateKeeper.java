/*
 * An immutable pairing of a non-null name with a boolean, compared by value. Two instances are
 * equal only when both the name and the flag match, and hashCode combines the same two parts, so
 * equal pairs hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import util.Checks;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        // A null name is rejected here, which lets equals and hashCode use the name without null
        // checks.
        Intrinsics.checkNotNull(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) obj;
        if (!Intrinsics.areEqual(this.name, gateKeeper.name)) {
            return false;
        }
        if (this.value == gateKeeper.value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with value true the result is name.hashCode() * 31 + 1; with false it is
        // name.hashCode() * 31.
        int hashCode = this.name.hashCode() * 31;
        boolean valueFlag = this.value;
        if (valueFlag) {
            valueFlag = true;
        }
        return hashCode + (valueFlag ? 1 : 0);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("GateKeeper(name=").append(this.name).append(", value="), this.value, ')');
    }
}
