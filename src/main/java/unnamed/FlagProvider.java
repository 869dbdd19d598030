/*
 * Declares six boolean state queries and two int queries for implementers to answer.
 */
package unnamed;

public interface FlagProvider {
    boolean isActive();
    boolean isVisible();
    boolean isOptional();
    boolean isLoaded();
    boolean isFinished();
    boolean isReady();
    int getCount();
    int getLimit();
}
