package unnamed

/** Posted when the Firestore migration changed state. */
class MigrateFirestoreStatusEvent
