/*
 * Spreads picks over a non-empty list of pickers in turn, using a shared AtomicInteger as the
 * cursor. The hash is the sum of the element hashes, so it does not depend on list order. Equality
 * requires the same cursor object, the same size and the same elements in any order.
 */
package unnamed;

import util.Checks;
import java.util.Objects;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class RoundRobinPicker extends Picker {
    public final ArrayList subchannelPickers;
    public final int hash;
    public final AtomicInteger index;

    public RoundRobinPicker(ArrayList subchannelPickers, AtomicInteger index) {
        Checks.checkArgument("empty list", !subchannelPickers.isEmpty());
        this.subchannelPickers = subchannelPickers;
        Objects.requireNonNull(index, "index");
        this.index = index;
        int sum = 0;
        Iterator iterator = subchannelPickers.iterator();
        while (iterator.hasNext()) {
            sum += ((Picker) iterator.next()).hashCode();
        }
        this.hash = sum;
    }

    @Override
    public final PickResult pick(PendingStreamArgs args) {
        // Masking off the sign bit keeps the index non-negative after overflow. When the counter
        // wraps from Integer.MAX_VALUE to MIN_VALUE, the masked value becomes 0, and with three
        // pickers 0 % 3 picks the first.
        int next = this.index.getAndIncrement() & Integer.MAX_VALUE;
        ArrayList subchannelPickers = this.subchannelPickers;
        return ((Picker) subchannelPickers.get(next % subchannelPickers.size())).pick(args);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RoundRobinPicker)) {
            return false;
        }
        RoundRobinPicker that = (RoundRobinPicker) obj;
        ArrayList otherPickers = that.subchannelPickers;
        if (that != this) {
            // The cursor is compared by reference, so two pickers with equal lists but separate
            // counters are not equal.
            if (this.hash != that.hash || this.index != that.index || this.subchannelPickers.size() != otherPickers.size() || !new HashSet(this.subchannelPickers).containsAll(otherPickers)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        WorkRequestBuilder helper = new WorkRequestBuilder(RoundRobinPicker.class.getSimpleName());
        helper.addObject(this.subchannelPickers, "subchannelPickers");
        return helper.toString();
    }
}
