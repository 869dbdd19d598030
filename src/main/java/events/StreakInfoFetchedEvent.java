package events;

/**
 * Posted on the event bus when the streak info has been fetched, so streak views redraw.
 */
public final class StreakInfoFetchedEvent {
}
