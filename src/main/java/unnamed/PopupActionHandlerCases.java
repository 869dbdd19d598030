package unnamed;

import io.reactivex.rxjava3.core.Completable;
/** (No kinds left: kind 0 went back.) Kinds 0 of {@link PopupActionHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class PopupActionHandlerCases {
    private int kind;

    // from PopupActionHandler, public final Object invoke(...)
    public final Object invoke(Object object) {
        switch (kind) {
            // Kind 0 went back to PopupActionHandler: CampaignSubscriber (CampaignPopupManager.tryShowCampaign) builds it.

        }
        return null;
    }
}
