/*
 * Wraps an immutable PruneMap of Boolean flags over child paths, where TRUE marks a path as pruned
 * and FALSE marks it as kept. keep and prune return this when a matching entry already covers the
 * path, and otherwise a new forest with the flag set. Prune refuses paths already kept. child
 * narrows the forest to one key and carries down the parent's flag, so rules set higher up still
 * apply below.
 */
package unnamed;

public final class PruneForest
{

    /**
     * Predicate passed to findMatchingPath when looking for kept entries.
     */
    public static final MediaFallbackHandler KEPT_KEY = new MediaFallbackHandler(23);
    public static final NavigationHelper PRUNED_KEY = new NavigationHelper(23);
    public static final PruneMap PRUNED_VALUE;
    public static final PruneMap KEPT_VALUE;
    public final PruneMap tree;

    public PruneForest()
    {
        tree = PruneMap.EMPTY;
    }

    public PruneForest(PruneMap prunemap)
    {
        tree = prunemap;
    }

    public final PruneForest child(PathKey pathkey)
    {
        PruneMap prunemap = tree;
        PruneMap prunemap1 = prunemap.getChild(pathkey);
        PruneMap result = prunemap1;
        // a child without its own value inherits the parent's
        if (prunemap1.value == null)
        {
            Object value = prunemap.value;
            if (value != null)
                result = prunemap1.set(ChildPath.EMPTY, (Boolean)value);
        }
        return new PruneForest(result);
    }

    public final Object reduce(Integer integer, Merger merger)
    {
        CallbackDispatcher2 dispatcher = new CallbackDispatcher2(merger, 19);
        // Folds over every entry from the root path with the given starting value; the dispatcher
        // feeds each entry to the merger.
        return tree.fold(ChildPath.EMPTY, dispatcher, integer);
    }

    public final PruneForest keep(ChildPath childpath)
    {
        // If the map already finds a kept entry for this path, nothing is added.
        if (tree.findMatchingPath(childpath, KEPT_KEY) != null)
            return this;
        else
            return new PruneForest(tree.setTree(childpath, KEPT_VALUE));
    }

    public final PruneForest prune(ChildPath childpath)
    {
        // Keep wins over prune: pruning a path already covered by a kept entry throws, not
        // overwriting it.
        if (tree.findMatchingPath(childpath, KEPT_KEY) != null)
            throw new IllegalArgumentException("Can't prune path that was kept previously!");
        if (tree.findMatchingPath(childpath, PRUNED_KEY) != null)
            return this;
        else
            return new PruneForest(tree.setTree(childpath, PRUNED_VALUE));
    }

    public final boolean isEmpty()
    {
        return tree.isEmptyTree();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof PruneForest))
                return false;
            PruneForest other = (PruneForest)obj;
            if (!tree.equals(other.tree))
                return false;
        }
        return true;
    }

    public final boolean isKept(ChildPath childpath)
    {
        Boolean value = (Boolean)tree.findValue(childpath);
        // Only an explicit FALSE counts as kept; a path with no value is neither kept nor pruned.
        return value != null && !value.booleanValue();
    }

    public final boolean isPruned(ChildPath childpath)
    {
        Boolean value = (Boolean)tree.findValue(childpath);
        return value != null && value.booleanValue();
    }

    @Override
    public final int hashCode()
    {
        return tree.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("{PruneForest:")).append(tree.toString()).append("}").toString();
    }

    static 
    {
        PRUNED_VALUE = new PruneMap(Boolean.TRUE);
        KEPT_VALUE = new PruneMap(Boolean.FALSE);
    }
}
