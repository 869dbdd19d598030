package app.events;

/**
 * Bus event: the vocabulary store in use (Firestore or the realtime database) changed.
 */
public class UseDbChangeEvent {
}
