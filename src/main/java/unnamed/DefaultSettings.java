/*
 * Provides one shared AppUtils instance, DEFAULT, created at class initialization.
 */
package unnamed;

public final class DefaultSettings extends AppUtils {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
