/*
 * Sorts a list by the expressions in orders, each with a direction, using a DocumentComparator
 * built from them and the given helper. DEFAULT sorts ascending by SortKey.DEFAULT with default
 * options. resolve maps each order through a LambdaDispatcher bound to its helper.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SortFunction extends ResultProcessor {

    public static final SortFunction DEFAULT;

    static {
        ExprWithDirection[] orders = new ExprWithDirection[1];
        SortKey sortKey = SortKey.DEFAULT;
        // Throws NullPointerException if SortKey.DEFAULT is null, before it is stored.
        sortKey.getClass();
        orders[0] = new ExprWithDirection(sortKey, SortOrder.ASCENDING);
        DEFAULT = new SortFunction(orders, FunctionOptions.DEFAULT);
    }

    public final ExprWithDirection[] orders;

    public SortFunction(ExprWithDirection[] orders, FunctionOptions options) {
        super("sort", options);
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(options, "options");
        this.orders = orders;
    }

    @Override
    public final ValueSequence resolve(DelegatingAdapter adapterHelper) {
        return IteratorUtils.map(ArraysKt.asSequence(this.orders), new LambdaDispatcher(adapterHelper, 12));
    }

    @Override
    public final String getLabel() {
        String name = this.name;
        MultiFunction transform = new MultiFunction(12);
        // The label is the name followed by the joined orders in parentheses, such as sort(...).
        return name + "(" + ArrayUtils2.joinToString(this.orders, transform, 30) + ")";
    }

    @Override
    public final List filter(AppTaskHandler helper, List input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Input must be non-null; the result comes from CollectionsKt.sortedWith using a
        // comparator built from all orders.
        return CollectionsKt.sortedWith(input, new DocumentComparator(this.orders, helper));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortFunction)) {
            return false;
        }
        SortFunction that = (SortFunction) obj;
        ExprWithDirection[] thatOrders = that.orders;
        // Arrays.equals compares the orders element by element rather than by array identity.
        if (!Arrays.equals(this.orders, thatOrders)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, that.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // source is left out, but equal objects have equal orders arrays and so equal hashes; the
        // KeyMap.DEFAULT term is shared by every instance.
        return KeyMap.DEFAULT.hashCode() + (Arrays.hashCode(this.orders) * 31);
    }
}
