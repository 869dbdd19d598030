package events;

/**
 * Posted on the event bus after the user's profile (name, avatar) was updated, so the account
 * screens show the new values.
 */
public final class AccountUpdateEvent {
}
