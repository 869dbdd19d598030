/*
 * Provides a live, read-only view of the elements common to two sets, with no copying. Every query
 * consults both backing sets, so later changes to either set show up at once.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbk;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class SetIntersection extends zzhbk {
    public final Set first;
    public final Set second;

    public SetIntersection(Set first, Set second) {
        super(0);
        this.first = first;
        this.second = second;
    }

    @Override
    public final IntersectionIterator iterator() {
        return new IntersectionIterator(this, this.first, this.second);
    }

    @Override
    public final boolean contains(Object element) {
        // An element counts only if both sets contain it.
        return this.first.contains(element) && this.second.contains(element);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return this.first.containsAll(collection) && this.second.containsAll(collection);
    }

    @Override
    public final int h() {
        // Returns an upper bound, the smaller of the two sizes, and uses h() for nested zzhbk
        // sets. For {1,2,3} and {2,3,4,5} it returns 3, while size() returns 2.
        Set limiting = this.first;
        int firstSize = limiting instanceof zzhbk ? ((zzhbk) limiting).h() : limiting.size();

        Set other = this.second;
        int secondSize = other instanceof zzhbk ? ((zzhbk) other).h() : other.size();

        return Math.min(firstSize, secondSize);
    }

    @Override
    public final boolean isEmpty() {
        // Empty exactly when the two sets share no element.
        return Collections.disjoint(this.second, this.first);
    }

    @Override
    public final int size() {
        // Walks every element of first and calls contains on second for each, so the cost grows
        // with the size of first.
        int count = 0;
        for (Object obj : this.first) {
            if (this.second.contains(obj)) {
                count++;
            }
        }
        return count;
    }
}
