/*
 * Overwrite operation that carries a data node snapshot to be written at a path.
 */
package unnamed;

public final class OverwriteOperation extends ItemMatcher3 {

	public final DataNode snapshot;

	public OverwriteOperation(NodeSource source,ChildPath path,DataNode newNode) {
		super(1,source,path);
		snapshot = newNode;
	}

	@Override
	public ItemMatcher3 apply(ChildKey childKey) {
		NodeSource source = (NodeSource) this.source;
		ChildPath path = (ChildPath) this.path;
		if(path.isEmpty()) {
			return new OverwriteOperation(source ,ChildPath.EMPTY,snapshot.getChild(childKey));
		} else {
			return new OverwriteOperation(source,path.tail(),snapshot);
		}
	}

	@Override
	public String toString() {
		return String.format("Overwrite { path=%s, source=%s, snapshot=%s }", this.path, this.source, this.snapshot);
	}

}
