package events;

/**
 * Posted on the event bus when today's streak goal has been reached.
 */
public final class StreakCompletedEvent {
}
