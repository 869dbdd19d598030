/*
 * Seven distinct PracticeState instances with no state of their own, told apart by identity, so
 * compare them with == because equals is not overridden here.
 */
package unnamed;

public final class SentinelHolder extends PracticeState {
    public static final SentinelHolder variantA = new SentinelHolder();
    public static final SentinelHolder variantB = new SentinelHolder();
    public static final SentinelHolder variantC = new SentinelHolder();
    public static final SentinelHolder variantD = new SentinelHolder();
    public static final SentinelHolder variantE = new SentinelHolder();
    public static final SentinelHolder variantF = new SentinelHolder();
    public static final SentinelHolder variantG = new SentinelHolder();
}
