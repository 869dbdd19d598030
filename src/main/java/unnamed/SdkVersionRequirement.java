/*
 * Accepts i only when LogSettings.logLevel is at most i, e.g. logLevel 3 accepts 3 and above.
 */
package unnamed;

public final class SdkVersionRequirement extends NamedLevelFilter {
    public SdkVersionRequirement(String str) {
        super(str);
    }

    @Override
    public final boolean isSupported(int i) {
        return LogSettings.logLevel <= i;
    }
}
