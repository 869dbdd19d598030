package unnamed;

/** Kinds 0 of {@link ImpressionHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ImpressionHandlerCases {
    // from ImpressionHandler, public void accept(...)
    public void accept(Object object) {
        switch (this.kind) {
            case 0: {
                ImpressionStore store = this.dependencies.configProvider;
                HashSet hashSet = new HashSet<>();
                // A campaign's id comes from the primary payload when its payload type is 1, and
                // from the fallback payload otherwise.
                for (CampaignEntry entry : (Internal.ProtobufList<CampaignEntry>) batch.getCampaigns()) {
                    hashSet.add(StringUtils.isSame(entry.getPayloadType(), 1) ? entry.getPrimaryPayload().getCampaignId() : entry.getFallbackPayload().getCampaignId());
                }
                ApiRequest2.logDebug("Potential impressions to clear: " + hashSet.toString());
                MaybeResult stored = store.getAll();
                // When nothing is stored, an empty impression list is used, so the clear step
                // still gets a value.
                ImpressionList defaultItem = ImpressionStore.EMPTY;
                Objects.requireNonNull(defaultItem, "defaultItem is null");
                ForwardableSource fallback = Sources.of(defaultItem);
                FallbackResult withFallback = new FallbackResult(stored, fallback, 2);
                StoreAction clearAction = new StoreAction(9, store, hashSet);
                new CompletableTask(2, withFallback, clearAction).run();
                return;
            }
        }
    }
}
