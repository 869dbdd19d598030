/*
 * Immutable holder of a count and an enabled flag.
 */
package unnamed;

public final class ChannelConfig {

    public final int count;

    public final boolean enabled;


    public ChannelConfig(int i, int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

}
