package app.feature;

/**
 * No-argument callback, run later (a feature lock's onLocked/onSuccess, a deferred click).
 */
@FunctionalInterface
public interface VoidAction {
    void invoke();
}
