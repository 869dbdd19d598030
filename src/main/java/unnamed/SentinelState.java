/*
 * Six shared ItemEvent singletons that add no state of their own, so each is recognised only by
 * comparing a reference against these constants.
 */
package unnamed;

/**
 * Distinct marker instances, told apart by identity.
 */
public final class SentinelState extends ItemEvent {

    public static final SentinelState IDLE = new SentinelState();
    public static final SentinelState LOADING = new SentinelState();
    public static final SentinelState SUCCESS = new SentinelState();
    public static final SentinelState ERROR = new SentinelState();
    public static final SentinelState EMPTY = new SentinelState();
    public static final SentinelState CANCELLED = new SentinelState();
}
