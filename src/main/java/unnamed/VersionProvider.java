/*
 * Singleton whose getVersion forwards to AndroidVersionHelper.getVersion.
 */
package unnamed;

public final class VersionProvider {

    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion() {
        return AndroidVersionHelper.getVersion();
    }
}
