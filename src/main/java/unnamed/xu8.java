/*
 * Holds a mutation batch: an id, a local write time, base mutations and at least one mutation. Its
 * method a threads a mask through every mutation whose f() equals the document's a field, all base
 * mutations first and then the regular ones. Each step uses the batch's write time. Method b
 * collects the f() values of the regular mutations only.
 */
package unnamed;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class xu8 {
    public final int a;
    public final Timestamp b;
    public final ArrayList c;
    public final List d;

    public xu8(int batchId, Timestamp localWriteTime, ArrayList baseMutations, List mutations) {
        // An empty mutation list is rejected; the base list may be empty.
        CoroutineUtils.checkArgument(!mutations.isEmpty(), "Cannot create an empty mutation batch");
        this.a = batchId;
        this.b = localWriteTime;
        this.c = baseMutations;
        this.d = mutations;
    }

    /**
     * Order matters because each matching mutation receives the mask returned by the previous one;
     * with no matches, the mask comes back unchanged.
     */
    public final iw3 a(lu8 document, iw3 mask) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.c;
            if (i >= arrayList.size()) {
                break;
            }
            wu8 baseMutation = (wu8) arrayList.get(i);
            if (baseMutation.f().equals(document.a)) {
                mask = baseMutation.a(document, mask, this.b);
            }
            i++;
        }
        int i2 = 0;
        while (true) {
            List list = this.d;
            if (i2 >= list.size()) {
                return mask;
            }
            wu8 mutation = (wu8) list.get(i2);
            if (mutation.f().equals(document.a)) {
                mask = mutation.a(document, mask, this.b);
            }
            i2++;
        }
    }

    /**
     * Base mutations are left out, and duplicate f() values collapse into one entry.
     */
    public final HashSet b() {
        HashSet hashSet = new HashSet();
        Iterator it = this.d.iterator();
        while (it.hasNext()) {
            hashSet.add(((wu8) it.next()).f());
        }
        return hashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so subclasses never compare equal.
        if (obj == null || xu8.class != obj.getClass()) {
            return false;
        }
        xu8 other = (xu8) obj;
        return this.a == other.a && this.b.equals(other.b) && this.c.equals(other.c) && this.d.equals(other.d);
    }

    @Override
    public final int hashCode() {
        // Equivalent to ((a*31 + hash(b))*31 + hash(c))*31 + hash(d); for example, a = 1 with all
        // other hashes 0 gives 29791.
        return this.d.hashCode() + ((this.c.hashCode() + ((this.b.hashCode() + (this.a * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutationBatch(batchId=");
        sb.append(this.a);
        sb.append(", localWriteTime=");
        sb.append(this.b);
        sb.append(", baseMutations=");
        sb.append(this.c);
        sb.append(", mutations=");
        return Helpers.appendListChar(sb, this.d, ')');
    }
}
