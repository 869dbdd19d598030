/*
 * Runnable that forwards one of two events to an EventForwarder taken from the holder's secondary
 * HandlerHolder, passing the stored integer and MediaPeriodId2 pair together with the listener. An
 * eventType of 0 calls forwardEvent; every other value calls forwardAlternateEvent.
 */
package unnamed;

import android.util.Pair;

public final class ItemDeliveryTask implements Runnable {

  public final int eventType;
  public final MultiPurposeHolder multiPurposeHolder;
  public final Pair<Integer, MediaPeriodId2> knownMediaPeriodAndWindowIndices;
  public final ErrorHandler2 updateShuffleOrderListener;

  public ItemDeliveryTask(MultiPurposeHolder multiPurposeHolder, Pair<Integer, MediaPeriodId2> knownMediaPeriodAndWindowIndices, ErrorHandler2 updateShuffleOrderListener, int eventType) {
    this.eventType = eventType;
    this.multiPurposeHolder = multiPurposeHolder;
    this.knownMediaPeriodAndWindowIndices = knownMediaPeriodAndWindowIndices;
    this.updateShuffleOrderListener = updateShuffleOrderListener;
  }

  @Override
  public void run() {
    switch (eventType) {
      case 0: {
        // The holder's secondary must be a HandlerHolder whose handler is an EventForwarder, or
        // these casts throw ClassCastException.
        EventForwarder forwarder = (EventForwarder) ((HandlerHolder) multiPurposeHolder.secondary).handler;
        forwarder.forwardEvent(knownMediaPeriodAndWindowIndices.first, knownMediaPeriodAndWindowIndices.second, updateShuffleOrderListener);
        return;
      }
      default: {
        EventForwarder forwarder = (EventForwarder) ((HandlerHolder) multiPurposeHolder.secondary).handler;
        // Unboxing the Integer throws NullPointerException if the pair's first element is null.
        int windowIndex = knownMediaPeriodAndWindowIndices.first;
        forwarder.forwardAlternateEvent(windowIndex, knownMediaPeriodAndWindowIndices.second, updateShuffleOrderListener);
        return;
      }
    }
  }
}
