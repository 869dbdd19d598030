/*
 * Represents a listen-complete operation at a path, coming from a source whose kind is not 1; the
 * constructor rejects kind 1. childOperation moves the operation to a child by dropping the first
 * path segment, or keeps the empty path when already at the root, and carries the source over
 * unchanged.
 */
package unnamed;

import util.Checks;

public final class ListenComplete extends ItemMatcher3 {
    public ListenComplete(NodeSource nodeSource, ChildPath childPath) {
        super(4, nodeSource, childPath);
        Checks.checkArgument("Can't have a listen complete from a user source", !(nodeSource.kind == 1));
    }

    @Override
    public final ItemMatcher3 childOperation(ChildKey childKey) {
        ChildPath childPath;
        ItemMatcher3 itemMatcher3;
        NodeSource nodeSource2;
        nodeSource2 = (NodeSource) this.source;
        childPath = (ChildPath) this.path;
        // The child key is not consulted; only whether the path is empty decides the result.
        if (childPath.isEmpty()) {
            itemMatcher3 = new ListenComplete(nodeSource2, ChildPath.EMPTY);
        } else {
            itemMatcher3 = new ListenComplete(nodeSource2, childPath.popFront());
        }
        return itemMatcher3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListenComplete { path=");
        sb.append((ChildPath) this.path);
        sb.append(", source=");
        NodeSource nodeSource = (NodeSource) this.source;
        sb.append(nodeSource);
        sb.append(" }");
        return sb.toString();
    }
}
