package app.feature;

/**
 * No-argument callback run when the email step succeeds.
 */
@FunctionalInterface
public interface EmailSuccessHandler {
    void invoke();
}
