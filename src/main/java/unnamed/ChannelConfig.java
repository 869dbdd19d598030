package unnamed;

/**
 * Immutable pair of a count and an enabled flag.
 */
public final class ChannelConfig {

    public final int count;

    public final boolean enabled;


    public ChannelConfig(int i, int i2, boolean z) {
        this.count = i2;
        this.enabled = z;
    }

}
