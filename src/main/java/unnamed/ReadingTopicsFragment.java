/*
 * Adds no members of its own; all behavior comes from AbstractCancellableFuture.
 */
package unnamed;

public final class ReadingTopicsFragment extends AbstractCancellableFuture {
}
