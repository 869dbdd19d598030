package unnamed;

/**
 * The access gate of a writing hint (WritingHintTool): onLoaded runs onAllowed when the hint may
 * open for the item, else onBlocked (the hint paywall); onDone grants the use an ad reward earned.
 */
public interface PlayerCallback {
    void onDone();

    void onLoaded(String itemId, kotlin.jvm.functions.Function0 onBlocked, DeferredAction2 onAllowed);
}
