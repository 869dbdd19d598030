/*
 * Declares no members of its own beyond those of Deferred.
 */
package unnamed;

public interface ObservableSource extends Deferred {
}
