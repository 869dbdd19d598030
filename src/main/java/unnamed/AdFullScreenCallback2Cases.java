package unnamed;

/** Kinds 1 of {@link AdFullScreenCallback2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class AdFullScreenCallback2Cases {
    // from AdFullScreenCallback2, public final void onAdDismissedFullScreenContent(...)
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 1: {
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                ((AdProcessCallback) ((BidMachineVideoPlayer) (AdViewContract) wrapper.adListener).callback).processFinished();
                ((AdProcessCallback) ((BidMachineVideoPlayer) (AdViewContract) wrapper.adListener).callback).processClosed();
                return;
            }
        }
    }
    // from AdFullScreenCallback2, public final void onAdFailedToShowFullScreenContent(...)
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (kind) {
            case 1: {
                AdError2 adError2 = AdError2.SHOW_FAILED;
                AdError2 adFrameworkError = new AdError2(adError2, error.getCode(), error.getMessage());
                AdCallbackWrapper wrapper = (AdCallbackWrapper) adProcess;
                ((AdProcessCallback) ((PlayerBase) wrapper.adListener).callback).processShowFail(adFrameworkError);
                return;
            }
        }
    }
}
