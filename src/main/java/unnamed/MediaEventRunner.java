/*
 * Runs one OMID media event on a video ad session, picked by eventType: 0 first quartile, 1
 * resume, 2 pause, 3 third quartile, 4 midpoint, 5 complete, and any other value skipped. Each
 * case reads the session's mediaEvents, then fires the event and logs its name with the session
 * tag only when mediaEvents is not null, so a session without media events does nothing. Any
 * Throwable from the event or the log is caught and logged, so run never throws into its caller.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class MediaEventRunner implements Runnable {

    /**
     * Values 0 to 5 pick a named event; every other value, negative ones included, reaches the
     * default skip branch.
     */
    public final int eventType;
    public final OmidVideoAdSession tracker;

    public MediaEventRunner(OmidVideoAdSession adSession, int eventType) {
        this.eventType = eventType;
        tracker = adSession;
    }

    public final void run() {
        AdSessionBase session;

        switch (eventType) {
            case 0:
                session = tracker;

                // Catching Throwable rather than Exception keeps errors as well as exceptions
                // raised by the media events call or the log from escaping run.
                try {
                    MediaEvents mediaEvents = session.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.firstQuartile();
                        Logs.logTagged(session.tag, "onMediaFirstQuartile");
                    }
                } catch (Throwable e) {
                    Logs.logError(e);
                }

                break;
            case 1:
            {
                session = tracker;
                try {
                    MediaEvents mediaEvents = session.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.resume();
                        Logs.logTagged(session.tag, "onMediaResumed");
                    }
                } catch (Throwable e) {
                    Logs.logError(e);
                }
                break;
            }
            case 2:
            {
                session = tracker;
                try {
                    MediaEvents mediaEvents = session.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.pause();
                        Logs.logTagged(session.tag, "onMediaPaused");
                    }
                } catch (Throwable e) {
                    Logs.logError(e);
                }
                break;
            }
            case 3:
            {
                session = tracker;
                try {
                    MediaEvents mediaEvents = session.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.thirdQuartile();
                        Logs.logTagged(session.tag, "onMediaThirdQuartile");
                    }
                } catch (Throwable e) {
                    Logs.logError(e);
                }
                break;
            }
            case 4:
            {
                session = tracker;
                try {
                    MediaEvents mediaEvents = session.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.midpoint();
                        Logs.logTagged(session.tag, "onMediaMidpoint");
                    }
                } catch (Throwable e) {
                    Logs.logError(e);
                }
                break;
            }
            case 5:
                session = tracker;
                try {
                    // markCompleted runs before the null check, so the session is marked completed
                    // even when it has no media events to report; if it throws, the complete event
                    // is not sent.
                    tracker.markCompleted();
                    MediaEvents mediaEvents = session.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.complete();
                        Logs.logTagged(session.tag, "onMediaCompleted");
                    }

                } catch (Throwable e) {
                    Logs.logError(e);
                }
                break;
            // Also reached for any unexpected eventType, which is then reported as a skip.
            default: {
                session = tracker;
                try {
                    MediaEvents mediaEvents = session.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.skipped();
                        Logs.logTagged(session.tag, "onMediaSkipped");
                    }
                } catch (Throwable e) {
                    Logs.logError(e);
                }
            }
        }
    }
}
