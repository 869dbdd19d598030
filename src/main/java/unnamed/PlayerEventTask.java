/*
 * Runnable that sends one event to the listener hub reached through a BillingFlowB's session
 * state, with the event code chosen by kind. Constructor overloads fix kind to 2, 1, 5 or 0 and
 * keep only the BillingFlowB argument; the Object overload stores the given kind, and any kind
 * outside 0 to 5 takes the default branch.
 */
package unnamed;

public final class PlayerEventTask implements Runnable {

  public final BillingFlowB billingFlowB;
  public final int kind;


  public PlayerEventTask(BillingFlowB b, long value, int kind) {
    // This overload always yields kind 2, whatever kind is passed.
    this.kind = 2;
    billingFlowB = b;
  }
  public PlayerEventTask(BillingFlowB b, int kind, long unused) {
    this.kind = 1;
    billingFlowB = b;
  }
  public PlayerEventTask(BillingFlowB b, androidx.media3.common.Format format, FormatEvaluation evaluation) {
    this.kind = 5;
    billingFlowB = b;
  }
  public PlayerEventTask(BillingFlowB b, String value, long id, long unused) {
    this.kind = 0;
    billingFlowB = b;
  }
  public PlayerEventTask(BillingFlowB b, Object obj, int kind) {
    this.kind = kind;
    billingFlowB = b;
  }

  @Override
  public final void run() {
    final BillingFlowB b = billingFlowB;
    // Kind 0 sends code 1016, 1 sends 1018, 2 sends 1021, 3 sends 1030, 4 sends 1015, 5 sends
    // 1017, and any other kind sends 1019.
    switch (kind) {
      case 0: {
        BillingSessionB session = b.session;
        int dk = Util2.SDK_INT;
        ListenerHubC state = session.state.listeners;
        state.sendEvent(state.currentEventTime(), 1016, new EventCallback(25));
        break;
      }
      case 1: {
        BillingSessionB session = b.session;
        int tryNo = Util2.SDK_INT;
        ListenerHubC mgr = session.state.listeners;
        // Kinds 1 and 2 stamp the event with the time for the period tracker's current period,
        // which is cast to PeriodId; the other kinds use currentEventTime().
        mgr.sendEvent(mgr.eventTimeFor((PeriodId) mgr.periodTracker.currentPeriod), 1018, new EventAction(11));
        break;
      }
      case 2: {
        BillingSessionB sess = b.session;
        int dk = Util2.SDK_INT;
        ListenerHubC lhc = sess.state.listeners;
        lhc.sendEvent(lhc.eventTimeFor((PeriodId) lhc.periodTracker.currentPeriod), 1021, new EventAction(25));
        break;
      }
      case 3: {
        BillingSessionB session = b.session;
        int dk = Util2.SDK_INT;
        ListenerHubC st = session.state.listeners;
        st.sendEvent(st.currentEventTime(), 1030, new EventNotifier(17));
        break;
      }
      case 4: {
        BillingSessionB session = b.session;
        int dk = Util2.SDK_INT;
        BillingStateB billingState = session.state;
        dk = BillingStateB.STATIC_ID;
        ListenerHubC traceT = billingState.listeners;
        traceT.sendEvent(traceT.currentEventTime(), 1015, new EventCallback(18));
        break;
      }
      case 5: {
        BillingSessionB session = b.session;
        int dk = Util2.SDK_INT;
        BillingStateB billingState = session.state;
        dk = BillingStateB.STATIC_ID;
        ListenerHubC playingT = billingState.listeners;
        playingT.sendEvent(playingT.currentEventTime(), 1017, new EventCallback(6));
        break;
      }
      default: {
        BillingSessionB session = b.session;
        int dk = Util2.SDK_INT;
        ListenerHubC traceT = session.state.listeners;
        traceT.sendEvent(traceT.currentEventTime(), 1019, new EventAction(8));
        break;
      }
    }
  }
}
