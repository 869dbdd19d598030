/*
 * Builds a fixed chained hash table from a map of q2e keys to cc7 values and answers two lookups
 * over it, one by a w57 and one by a Class. Each slot holds a linked chain of vz0 nodes, and both
 * lookups skip any node whose flag b is set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class hsa {
    public final int b;
    public final vz0[] a;

    public hsa(HashMap map) {
        int capacity;
        int size = map.size();
        // Up to 64 entries the table gets twice the entry count, above that 1.25 times, rounded up
        // to a power of two of at least 8: 5 entries give 16 slots, mask 15, and 100 entries give
        // 128.
        if (size <= 64) {
            capacity = size + size;
        } else {
            capacity = size + (size >> 2);
        }
        int tableSize = 8;
        while (tableSize < capacity) {
            tableSize += tableSize;
        }
        this.b = tableSize - 1;
        vz0[] buckets = new vz0[tableSize];
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            q2e key = (q2e) entry.getKey();
            int index = this.b & key.a;
            // Each new node goes to the head of its chain.
            buckets[index] = new vz0(buckets[index], key, (cc7) entry.getValue());
        }
        this.a = buckets;
    }

    public final cc7 a(w57 type) {
        // The slot comes from the w57's r minus one, masked; the match is by equals on f.
        vz0 bucket = this.a[(type.r - 1) & this.b];
        if (bucket == null) {
            return null;
        }
        if (bucket.b || !type.equals((w57) bucket.f)) {
            do {
                bucket = (vz0) bucket.d;
                if (bucket == null) {
                    return null;
                }
            } while (bucket.b || !type.equals((w57) bucket.f));
        }
        return (cc7) bucket.c;
    }

    public final cc7 b(Class cls) {
        // The slot comes from the class name's hash, masked; the match is by identity on e.
        vz0 bucket = this.a[cls.getName().hashCode() & this.b];
        if (bucket == null) {
            return null;
        }
        if (((Class) bucket.e) == cls && !bucket.b) {
            return (cc7) bucket.c;
        }
        do {
            bucket = (vz0) bucket.d;
            if (bucket == null) {
                return null;
            }
        } while (((Class) bucket.e) != cls || bucket.b);
        return (cc7) bucket.c;
    }
}
