package unnamed;

/** The notification list's adapter payload: the rows' click listener reaches the list screen through it. */
public final class NotificationListCallback {
    public final Object fragment;

    public NotificationListCallback(Object fragment) {
        this.fragment = fragment;
    }
}
