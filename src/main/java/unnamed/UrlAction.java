package unnamed;

/** A notification tap on a link to the app's own host: opened in the app. */
public final class UrlAction extends NotificationActions {
    public final String url;

    public UrlAction(String url) {
        this.url = url;
    }
}
