package events;

/**
 * Posted on the event bus when the signed-in account changed (sign in, sign out, profile update),
 * so screens reload what depends on it.
 */
public final class AccountChangedEvent {
}
