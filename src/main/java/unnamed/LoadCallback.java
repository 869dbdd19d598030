/*
 * A callback with two boolean hooks: one for a failure Exception, one for an Installation result.
 */
package unnamed;

public interface LoadCallback {
  boolean onError(Exception exception);

  boolean onResult(Installation installation);
}
