package app.event;

/**
 * EventBus event posted when the server answers that the app must be updated; screens that
 * subscribe show the update prompt.
 */
public class ForceUpdateEvent {
}
