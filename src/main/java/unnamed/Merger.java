package unnamed;

/**
 * Combines an old node and a new node at a child path into one result.
 */
public interface Merger {

	Object merge(ChildPath nodePath,Object oldNode,Object newNode);

}
