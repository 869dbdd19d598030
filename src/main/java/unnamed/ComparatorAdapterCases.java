package unnamed;

/** Kinds 2, 3, 4 of {@link ComparatorAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ComparatorAdapterCases {
    // from ComparatorAdapter, public final int compare(...)
    public final int compare(Object first, Object second) {
        switch(kind) {
            case 2:
                PriorityProvider priorityProvider = (PriorityProvider)this.target;
                // Cases 2 to 4 subtract the first element's value from the second's, so higher
                // priority, rank or order sorts first.
                left = priorityProvider.priorityOf(second);
                right = priorityProvider.priorityOf(first);
                result = left - right;
                break;
            case 3:
                RankProvider rankProvider = (RankProvider)this.target;
                left = rankProvider.rankOf(second);
                right = rankProvider.rankOf(first);
                result = left - right;
                break;
            case 4:
                OrderProvider orderProvider = (OrderProvider)this.target;
                left = orderProvider.orderOf(second);
                right = orderProvider.orderOf(first);
                result = left - right;
                break;
        }
    }
}
