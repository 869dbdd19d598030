/*
 * Shared singleton policy that is visible but never enabled and has no priority.
 */
package unnamed;

/**
 * 空结果
 *
 */
public final class EmptyResult extends AccessPolicy {

    public static final EmptyResult EMPTY = new EmptyResult();

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final FirestoreValue getPriority() {
        return null;
    }
}
