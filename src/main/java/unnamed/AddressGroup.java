/*
 * Builds an order-independent key for a list of socket addresses: the constructor stores their
 * sorted toString forms and caches the array hash, which equals and hashCode then reuse.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Arrays;
import java.util.List;

public final class AddressGroup {
    public final String[] addresses;
    public final int hash;

    public AddressGroup(pi3 eag) {
        com.google.common.base.Preconditions.checkNotNull(eag, "eag");
        List<SocketAddress> socketAddressList = eag.a;
        this.addresses = new String[socketAddressList.size()];
        int index = 0;
        for (SocketAddress socketAddress : socketAddressList) {
            this.addresses[index] = socketAddress.toString();
            index++;
        }
        // Sorting makes [b, a] and [a, b] yield the same array, hash and equality; duplicates
        // stay, so [a, a] differs from [a].
        Arrays.sort(this.addresses);
        this.hash = Arrays.hashCode(this.addresses);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof AddressGroup)) {
            AddressGroup addressGroup = (AddressGroup)obj;
            // The cached hash and length checks reject most mismatches before the element-wise
            // compare.
            return addressGroup.hash == this.hash && addressGroup.addresses.length == this.addresses.length && Arrays.equals(addressGroup.addresses, this.addresses);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return Arrays.toString(this.addresses);
    }
}
