/*
 * Models an operation node of type code 2 that pairs a node source and a remaining ChildPath with
 * a tree of children. getChild follows the path one key at a time and, once the path is used up,
 * descends into the children tree instead.
 */
package unnamed;

public final class MergeNode extends ItemMatcher3
{

    public final PruneNode children;

    public MergeNode(NodeSource nodesource, ChildPath childpath, PruneNode prunenode)
    {
        super(2, nodesource, childpath);
        children = prunenode;
    }

    @Override
    public final ItemMatcher3 getChild(PathKey pathkey)
    {
        NodeSource nodesource = (NodeSource)source;
        ChildPath childpath = (ChildPath)path;
        // With the path used up, the child key is looked up in the children tree. A child holding
        // a value yields an overwrite with that node, a non-empty child without one yields a
        // deeper merge, and an empty child yields null.
        if (childpath.isEmpty())
        {
            PruneNode prunenode = children.childAt(new ChildPath(pathkey));
            PruneMap prunemap = prunenode.map;
            if (!prunemap.isEmpty())
            {
                Object value = prunemap.value;
                DataNode node = (DataNode) value;
                if (node != null)
                    return new OverwriteOperation(nodesource, ChildPath.EMPTY, node);
                else
                    return new MergeNode(nodesource, ChildPath.EMPTY, prunenode);
            } else
            {
                return null;
            }
        }
        // While the path remains, only its front key continues the descent, carrying the shortened
        // path and the same children; any other key gives null.
        if (childpath.getFront().equals(pathkey))
            return new MergeNode(nodesource, childpath.popFront(), children);
        else
            return null;
    }

    public final PruneNode getChildren()
    {
        return children;
    }

    @Override
    public final String toString()
    {
        ChildPath childpath = (ChildPath)path;
        NodeSource nodesource = (NodeSource)source;
        PruneNode prunenode = children;
        return (new StringBuilder("Merge { path=")).append(childpath).append(", source=").append(nodesource).append(", children=").append(prunenode).append(" }").toString();
    }
}
