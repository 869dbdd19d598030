package unnamed;

/** Receives the notification badge count that BadgeManager reads for the signed-in user (0 when there is none). */
public interface BadgeCallback {
    void onBadgeCount(int count);
}
