package unnamed;

/** What the IELTS mini screen shows after a draw or a session start (LoadingController's eventChannel). */
public abstract class DrawEvent {
}
