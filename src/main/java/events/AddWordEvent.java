package events;

/** Event bus signal that a word was added to a folder, so the open word list reloads. */
public final class AddWordEvent {
}
