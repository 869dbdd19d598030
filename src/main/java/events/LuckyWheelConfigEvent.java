package events;

/**
 * Posted on the event bus when the remote setting that shows the lucky wheel changed; value is the
 * new setting.
 */
public final class LuckyWheelConfigEvent {
    public final Boolean value;

    public LuckyWheelConfigEvent(Boolean value) {
        this.value = value;
    }
}
