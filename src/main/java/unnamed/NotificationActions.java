package unnamed;

/**
 * What a tap on a notification row opens: a screen (ScreenAction), an in-app link (UrlAction), a link in the
 * browser (BrowserAction), or, by default, nothing of its own (the tap goes to the row's action button).
 */
public abstract class NotificationActions {
    public static final NotificationActions defaultAction = new NotificationActions() {
    };
}
