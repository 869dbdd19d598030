package events;

/** Posted on the event bus after words were imported into a folder, so the open word list reloads. */
public final class RefreshEvent {
}
