package events;

/** Posted on the event bus when a dictionary download has failed; isOxford tells which dictionary. */
public final class DownloadFailEvent {
    public final boolean isOxford;

    public DownloadFailEvent(boolean isOxford) {
        this.isOxford = isOxford;
    }
}
