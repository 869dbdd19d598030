package unnamed;

/** The review-notification cache DAO of the sync database (SyncDatabase.reviewNotificationDao()); callers reach the queries through its implementation. */
public interface NotificationDao {
}
