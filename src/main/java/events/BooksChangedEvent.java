package events;

/**
 * Posted on the event bus when the saved books changed, so the book lists reload.
 */
public final class BooksChangedEvent {
}
