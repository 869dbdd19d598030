/*
 * Runnable that, when run, reads a logger object through the zzsc reference and makes one m call
 * on it, passing the logger's own q() result, an integer code and a newly built listener object
 * picked by eventKind. The constructor used fixes eventKind: the (String, long, long) form gives
 * 0, the (long) form gives 2, and the (int, long, long) form gives 3 whatever int is passed. Only
 * the (Object, int) form takes the kind from the caller. The string, long and payload arguments
 * are never stored, so only analytics and eventKind reach run().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzpz;
import com.google.android.gms.internal.ads.zzsc;

public final class AnalyticsEventRunner implements Runnable {

  /**
   * Values 0 to 7 each have their own case in run(); any other value falls to the default branch,
   * which sends code 1007.
   */
  public final int eventKind;
  public final zzsc analytics;

  public AnalyticsEventRunner(zzsc zzsc, String arg1, long arg2, long arg3) {
    eventKind = 0;
    this.analytics = zzsc;
  }

  public AnalyticsEventRunner(zzsc zzsc, long v) {
    eventKind = 2;
    this.analytics = zzsc;
  }

  public AnalyticsEventRunner(zzsc zzsc, Object payload, int kind) {
    eventKind = kind;
    this.analytics = zzsc;
  }

  public AnalyticsEventRunner(zzsc zzsc, int kind, long arg2, long arg3) {
    eventKind = 3;
    this.analytics = zzsc;
  }

  @Override
  public final void run() {
    zzsc zzsc = analytics;
    zzpz eventLogger;
    // Every case reads the logger from analytics when the runnable executes, not when it was
    // built, so it sees whatever that field chain holds at that moment.
    switch (eventKind) {
      case 0: {
        String unused = zzfq.a;
        eventLogger = zzsc.b.a.q;
        eventLogger.m(eventLogger.q(), 1008, new EmptyValue(12));
        break;
      }
      case 1: {
        String unused = zzfq.a;
        eventLogger = zzsc.b.a.q;
        eventLogger.m(eventLogger.q(), 1032, new ListenerTask((byte) 0, 6));
        break;
      }
      case 2: {
        String unused = zzfq.a;
        eventLogger = zzsc.b.a.q;
        eventLogger.m(eventLogger.q(), 1010, new ListenerAction(12));
        break;
      }
      case 3: {
        String unused = zzfq.a;
        eventLogger = zzsc.b.a.q;
        eventLogger.m(eventLogger.q(), 1011, new ListenerCallback(12));
        break;
      }
      case 4: {
        String unused = zzfq.a;
        eventLogger = zzsc.b.a.q;
        eventLogger.m(eventLogger.q(), 1012, new KeyTemplateAdapter(12));
        break;
      }
      case 5: {
        String unused = zzfq.a;
        eventLogger = zzsc.b.a.q;
        eventLogger.m(eventLogger.q(), 1014, new ListenerAction(6));
        break;
      }
      case 6: {
        String unused = zzfq.a;
        eventLogger = zzsc.b.a.q;
        eventLogger.m(eventLogger.q(), 1029, new ListenerCallback(6));
        break;
      }
      case 7: {
        String unused = zzfq.a;
        eventLogger = zzsc.b.a.q;
        eventLogger.m(eventLogger.q(), 1031, new KeyTemplateAdapter(6));
        break;
      }
      default: {
        String unused = zzfq.a;
        eventLogger = zzsc.b.a.q;
        eventLogger.m(eventLogger.q(), 1007, new ListenerTask((byte) 0, 10));
        break;
      }
    }
  }
}
