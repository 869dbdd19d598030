/*
 * Comparator whose behaviour is picked by kind and which works on the object stored in comparator.
 * Kinds 0 to 2 call a wrapped comparator first. On a tie they compare fields of the RankedItem in
 * each Pair's first: priority, then key, then order. Kind 3 orders PendingTasks through an
 * OtherToolsBinding's sorter. Kind 4, set by the List constructor, orders documents by a list of
 * query orderings. Any other kind compares scores.
 */
package unnamed;

import util.Checks;

import kotlin.Pair;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class QueryComparator
        implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // Chained kinds 1 and 2 wrap another QueryComparator, so a stack of ties can fall
                // through priority, key and order in turn.
                int n = ((SortComparator3) this.comparator).compare(object, object2);
                return n == 0
                        ? WidgetTextHelper.compareNullable(Integer.valueOf(((RankedItem) ((Pair) object).first).priority), Integer.valueOf(((RankedItem) ((Pair) object2).first).priority))
                        : n;
            }
            case 1: {
                int n = ((QueryComparator) this.comparator).compare(object, object2);
                return n == 0
                        ? WidgetTextHelper.compareNullable(((RankedItem) ((Pair) object).first).key, ((RankedItem) ((Pair) object2).first).key)
                        : n;
            }
            case 2: {
                int n = ((QueryComparator) this.comparator).compare(object, object2);
                // The arguments are swapped here, so order is compared in reverse.
                return n == 0
                        ? WidgetTextHelper.compareNullable(Integer.valueOf(((RankedItem) ((Pair) object2).first).order), Integer.valueOf(((RankedItem) ((Pair) object).first).order))
                        : n;
            }
            case 3: {
                PendingTask pendingTask = (PendingTask) object;
                PendingTask pendingTask2 = (PendingTask) object2;
                // Both tasks need a name; Checks.check fails otherwise.
                Checks.check(pendingTask.name != null && pendingTask2.name != null);
                nw8 node = new nw8(pendingTask.name, pendingTask.entry.node);
                nw8 node2 = new nw8(pendingTask2.name, pendingTask2.entry.node);
                return ((ItemFilter2) ((OtherToolsBinding) this.comparator).sorter).compare(node, node2);
            }
            case 4: {
                lu8 document = (lu8) object;
                lu8 document2 = (lu8) object2;
                Iterator iterator = ((List) this.comparator).iterator();
                // Orderings apply in list order, and the first non-zero result decides. Each
                // result is multiplied by toSortOrder of its direction. Document id orderings
                // compare keys; other orderings compare field values through ValueComparator. 0 is
                // returned only if every ordering ties.
                while (iterator.hasNext()) {
                    QueryOrder queryOrder = (QueryOrder) iterator.next();
                    int d = queryOrder.direction;
                    rw3 fieldPath = queryOrder.field;
                    int result;
                    if (fieldPath.equals(rw3.DOCUMENT_ID)) {
                        int sortOrder = FragmentStateUtils.toSortOrder(d);
                        result = document.key.compareTo(document2.key) * sortOrder;
                    } else {
                        FirestoreValue firestoreValue = document.value.getField(fieldPath);
                        FirestoreValue firestoreValue2 = document2.value.getField(fieldPath);
                        result = FragmentStateUtils.toSortOrder(d) * ValueComparator.compare(firestoreValue, firestoreValue2);
                    }
                    if (result == 0) continue;
                    return result;
                }
                return 0;
            }
            default: {
                int result = ((ScoreFunction) this.comparator).score(object) - ((ScoreFunction) this.comparator).score(object2);
                if (result == 0) {
                    // Equal scores are split by class name, so objects of different classes with
                    // the same score still get an order.
                    result = object.getClass().getName().compareTo(object2.getClass().getName());
                }
                return result;
            }
        }
    }

    public final Object comparator;
    public final int kind;

    /**
     * The object must fit the cast used by that kind's case, or compare throws ClassCastException.
     */
    public QueryComparator(Object object, int n) {
        this.kind = n;
        this.comparator = object;
    }

    public QueryComparator(List list) {
        this.kind = 4;
        boolean bl = false;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            QueryOrder order = (QueryOrder) iterator.next();
            // Once an ordering on DOCUMENT_ID is seen, bl stays true.
            if (!bl && !order.field.equals(rw3.DOCUMENT_ID)) continue;
            bl = true;
        }
        // An empty list, or one with no DOCUMENT_ID ordering, throws IllegalArgumentException.
        if (!bl) {
            throw new IllegalArgumentException("QueryComparator needs to have a key ordering");
        }
        this.comparator = list;
    }
}
