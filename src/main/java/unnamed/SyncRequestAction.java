package unnamed;

/**
 * The explanation language that resolveSyncedLanguage sends to the tutor server (the other outcomes:
 * no change, or RememberTarget when only the local record is updated).
 */
public final class SyncRequestAction {
    public final String target;

    public SyncRequestAction(String target) {
        this.target = target;
    }

    public final String getTarget() {
        return target;
    }
}
