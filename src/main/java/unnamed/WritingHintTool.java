/*
 * When onDataReady fires, builds a key scoped to this test and to the given tool, then passes it
 * to the PlayerCallback's onLoaded. The DeferredAction handed along carries this object, the tool,
 * the key and the caller's follow-up action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class WritingHintTool implements DataReadyListener {
    public final Function0 callback;
    public final TaggedCallback dispatcher;
    public final String hintId;
    public final String testId;
    public final PlayerCallback repository;

    public WritingHintTool(String testId, PlayerCallback playerCallback, TaggedCallback taggedCallback, DefaultValueSupplier defaultValueSupplier) {
        Intrinsics.checkNotNullParameter(testId, "testId");
        this.testId = testId;
        this.repository = playerCallback;
        this.dispatcher = taggedCallback;
        // The hint id is the same for every instance; only testId varies.
        this.hintId = "ieltsWritingHint";
        this.callback = defaultValueSupplier;
    }

    @Override
    public final void onDataReady(OfferLink offerLink, DeferredAction2 deferredAction2) {
        Intrinsics.checkNotNullParameter(offerLink, "tool");
        String testId = this.testId;
        Intrinsics.checkNotNullParameter(testId, "testId");
        // The key is testId, an underscore, then the tool key. For testId t1 and tool key task2 it
        // is t1_task2, so the same tool under different tests gets separate keys.
        String key = StringUtils.concatenate(testId, "_", offerLink.key);
        PlayerCallback playerCallback = this.repository;
        // deferredAction2 goes in twice: once inside the DeferredAction and once as onLoaded's own
        // last argument.
        playerCallback.onLoaded(key, new DeferredAction(this, offerLink, key, deferredAction2, 1), deferredAction2);
    }
}
