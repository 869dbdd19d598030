package unnamed;

/** Posted on the event bus when the app switches the word database it uses, so screens reload. */
public final class DbMigrationEvent {
}
