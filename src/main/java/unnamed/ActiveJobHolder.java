/*
 * Exposes a job handle together with whether it is active.
 */
package unnamed;

public interface ActiveJobHolder {
    JobHandle getJob();

    boolean isActive();
}
