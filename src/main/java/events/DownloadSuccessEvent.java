package events;

/** Posted on the event bus when a dictionary download has finished; isOxford tells which dictionary. */
public final class DownloadSuccessEvent {
    public final boolean isOxford;

    public DownloadSuccessEvent(boolean isOxford) {
        this.isOxford = isOxford;
    }
}
