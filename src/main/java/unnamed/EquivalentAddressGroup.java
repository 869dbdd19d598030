/*
 * Immutable group of socket addresses plus attributes, used as a value type. Two groups are equal
 * only with the same addresses in the same order and equal attributes. The only constructor wraps
 * one address with the empty attribute holder, and the hash is computed once from the address
 * list, which cannot change afterwards.
 */
package unnamed;

import util.Checks;
import java.util.Objects;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EquivalentAddressGroup {
    public static final AttributeKey ATTR_AUTHORITY_OVERRIDE = new AttributeKey("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");
    public final List<SocketAddress> a;
    public final IdentityMapHolder b;
    public final int c;

    public EquivalentAddressGroup(SocketAddress socketAddress) {
        IdentityMapHolder identityMapHolder = IdentityMapHolder.EMPTY;
        List<SocketAddress> list = Collections.singletonList(socketAddress);
        // A singleton list is never empty, so this check always passes here.
        Checks.checkArgument("addrs is empty", !list.isEmpty());
        // The copy is wrapped as unmodifiable, so the hash cached below stays valid.
        this.a = Collections.unmodifiableList(new ArrayList<>(list));
        Objects.requireNonNull(identityMapHolder, "attrs");
        this.b = identityMapHolder;
        this.c = this.a.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EquivalentAddressGroup)) {
            return false;
        }
        EquivalentAddressGroup equivalentAddressGroup = (EquivalentAddressGroup) obj;
        List<SocketAddress> list = equivalentAddressGroup.a;
        if (this.a.size() != list.size()) {
            return false;
        }
        // Addresses are compared by position, so the same addresses in a different order make
        // unequal groups.
        for (int i = 0; i < this.a.size(); i++) {
            if (!this.a.get(i).equals(list.get(i))) {
                return false;
            }
        }
        return this.b.equals(equivalentAddressGroup.b);
    }

    @Override
    public final int hashCode() {
        // The hash leaves out the attributes. Groups that differ only in attributes share a hash
        // but stay unequal, which hashCode's contract allows.
        return this.c;
    }

    @Override
    public final String toString() {
        return "[" + this.a + "/" + this.b + "]";
    }
}
