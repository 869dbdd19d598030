package unnamed;

/** Posted on the event bus when saved words change, so word lists and history reload. */
public final class WordChangedEvent {
}
