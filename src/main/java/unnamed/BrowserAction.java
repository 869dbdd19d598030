package unnamed;

/** A notification tap on any other link: opened in the browser. */
public final class BrowserAction extends NotificationActions {
    public final String url;

    public BrowserAction(String url) {
        this.url = url;
    }
}
