package events;

/** Posted on the event bus when a word is added to the lookup history (HistoryWordDao); nothing in the tree subscribes to it. */
public final class UpdateEvent {
}
