/*
 * Runnable that unpacks a pair into an Integer and an ItemPosition and passes them, with the
 * source id and error handler, to the listener of owner.parent. Kind 0 calls its c method; every
 * other kind calls u.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchRunnable2 implements Runnable {
  public final EventForwarder owner;
  public final Pair pair;
  public final SourceId sourceId;
  public final ErrorHandler2 errorHandler;
  public final int kind;

  public PairDispatchRunnable2(EventForwarder owner, Pair pair, SourceId sourceId, ErrorHandler2 errorHandler, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.pair = pair;
    this.sourceId = sourceId;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        // The listener must be a ListenerHubB and the pair must hold an Integer then an
        // ItemPosition, or these casts throw ClassCastException.
        ListenerHubB listenerHub0 = (ListenerHubB) owner.parent.listener;
        Pair pair0 = this.pair;
        listenerHub0.c((Integer) pair0.first, (ItemPosition) pair0.second, this.sourceId, this.errorHandler);
        return;
      default:
        ListenerHubB listenerHub1 = (ListenerHubB) owner.parent.listener;
        Pair pair1 = this.pair;
        listenerHub1.u((Integer) pair1.first, (ItemPosition) pair1.second, this.sourceId, this.errorHandler);
        return;
    }
  }
}
