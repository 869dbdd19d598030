/*
 * Holds one shared instance carrying a fixed version string, the implementing class's name, and a
 * DelegatingCallback2 created with it.
 */
package unnamed;

public final class SdkInfo {
    public static final SdkInfo INSTANCE = new SdkInfo();
    public static final String VERSION = "1.6.99";
    public static final String IMPL_CLASS_NAME = DelegatingCallback2.class.getName();
    public final DelegatingCallback2 impl = new DelegatingCallback2();
}
