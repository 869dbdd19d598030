/*
 * Its static initializer runs three setup steps once, when the class loads.
 */
package unnamed;

public final class ConfigBootstrap {
    static {
        SdkCompat.noop();
        Logger4 logger = ImmutableList2.logger;
        ConfigBuilder.configure(EmptyImmutableArray.EMPTY).build();
    }
}
