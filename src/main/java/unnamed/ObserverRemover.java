/*
 * A Removable handle for one observer registration. remove() marks the tracker as removed at once,
 * then posts a RemoveTask carrying the session and listener to the session's holder.
 */
package unnamed;

public final class ObserverRemover implements Removable {
  public final ObserverTracker tracker;
  public final ObserverSession session;
  public final ObserverListener listener;

  public ObserverRemover(ObserverTracker tracker, ObserverSession session, ObserverListener listener) {
    this.tracker = tracker;
    this.session = session;
    this.listener = listener;
  }

  @Override // unnamed.Removable
  public final void remove() {
    ObserverTracker tracker = this.tracker;
    ObserverSession session = this.session;
    ObserverListener listener = this.listener;
    // The flag is set on the calling thread before the posted task runs, so the tracker already
    // reads as removed while the task is still queued.
    tracker.removed = true;
    ((ObserverHolder) session.holder).post(new RemoveTask(session, listener, 0));
  }
}
