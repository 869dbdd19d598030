/*
 * Two tasks behind one callback type, chosen by kind. Kind 0 is a playback poller that reposts
 * itself. While the flag in primary is true, each run checks whether the listener is playing,
 * fires at most one progress event from the counter in secondary, reports the position and posts
 * itself again on the main handler 16 ms later. Kind 1 passes a stored failure cause and callback
 * to an item. The three slots are untyped, so each kind casts them to its own types.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProgressTracker implements TaskCallback2 {
    public final int kind;
    /**
     * Kind 0: the run flag. Kind 1: the item to notify.
     */
    public final Object primary;
    /**
     * Kind 0: the next milestone index, from 0 to 4. Kind 1: the result carrying the cause.
     */
    public final Object secondary;
    public final Object tertiary;

    /**
     * Starts with the flag false and the index at 0, so the poller does nothing until the flag is
     * set.
     */
    public ProgressTracker(ResultListener2 listener) {
        this.kind = 0;
        this.tertiary = listener;
        this.primary = new AtomicBoolean(false);
        this.secondary = new AtomicInteger(0);
    }

    public ProgressTracker(Object obj, ConditionResult subtitleInfo, ResultCallback callback) {
        this.kind = 1;
        this.primary = obj;
        this.secondary = subtitleInfo;
        this.tertiary = callback;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                ResultListener2 listener = (ResultListener2) this.tertiary;
                // A cleared flag ends the loop, because this run returns without reposting.
                if (((AtomicBoolean) this.primary).get()) {
                    boolean playing;
                    try {
                        // A listener that throws counts as not playing, so milestones wait while
                        // position updates continue.
                        playing = listener.isPlaying();
                    } catch (Exception unused) {
                        playing = false;
                    }
                    Long position = null;
                    if (playing) {
                        AtomicInteger quartile = (AtomicInteger) this.secondary;
                        Long current = null;
                        try {
                            current = listener.getPosition();
                        } catch (Exception unused2) {
                        }
                        AtomicBoolean finished = listener.finished;
                        if (current != null) {
                            long longValue = current;
                            if (listener.duration > 0) {
                                // Percent played must exceed i·25 − 1. With duration 20000 and
                                // position 4900, 24.5 > 24 passes for i = 1. At i = 0 the bar is
                                // −1, so the first tick with a position fires start.
                                int i = quartile.get();
                                // Fire the next quartile event once playback passes i * 25%.
                                if ((longValue * 100.0f) / listener.duration > (i * 25.0f) - 1) {
                                    // Index 0 is start, 1 first quartile, 2 midpoint, 3 third
                                    // quartile and 4 complete. Only one fires per tick, so a
                                    // position that jumped ahead catches up over the next ticks.
                                    if (i != 0) {
                                        if (i != 1) {
                                            if (i != 2) {
                                                if (i != 3) {
                                                    // complete is called even when finished is set; the
                                                    // other events are skipped in that case.
                                                    if (i == 4) {
                                                        listener.complete();
                                                    }
                                                } else if (!finished.get()) {
                                                    ResultAdapter resultAdapter = listener.adapter;
                                                    if (resultAdapter != null) {
                                                        OwnerHolder ownerHolder = (OwnerHolder) resultAdapter.owner;
                                                        PlaybackEvents playbackEvents = ownerHolder.playbackEvents;
                                                        if (playbackEvents != null) {
                                                            playbackEvents.thirdQuartile();
                                                        }
                                                        ownerHolder.eventSink.send(EventType.OnThirdQuartile, null, null);
                                                    }
                                                }
                                            } else if (!finished.get()) {
                                                ResultAdapter resultAdapter2 = listener.adapter;
                                                if (resultAdapter2 != null) {
                                                    OwnerHolder ownerHolder2 = (OwnerHolder) resultAdapter2.owner;
                                                    PlaybackEvents playbackEvents2 = ownerHolder2.playbackEvents;
                                                    if (playbackEvents2 != null) {
                                                        playbackEvents2.midpoint();
                                                    }
                                                    ownerHolder2.eventSink.send(EventType.OnMidpoint, null, null);
                                                }
                                            }
                                        } else if (!finished.get()) {
                                            ResultAdapter resultAdapter3 = listener.adapter;
                                            if (resultAdapter3 != null) {
                                                OwnerHolder ownerHolder3 = (OwnerHolder) resultAdapter3.owner;
                                                PlaybackEvents playbackEvents3 = ownerHolder3.playbackEvents;
                                                if (playbackEvents3 != null) {
                                                    playbackEvents3.firstQuartile();
                                                }
                                                ownerHolder3.eventSink.send(EventType.OnFirstQuartile, null, null);
                                            }
                                        }
                                    } else if (!finished.get()) {
                                        ResultAdapter resultAdapter4 = listener.adapter;
                                        if (resultAdapter4 != null) {
                                            OwnerHolder ownerHolder4 = (OwnerHolder) resultAdapter4.owner;
                                            PlaybackEvents playbackEvents4 = ownerHolder4.playbackEvents;
                                            if (playbackEvents4 != null) {
                                                // start carries the duration and volume, and a
                                                // failing volume read reports 0.
                                                float duration = listener.duration;
                                                float volume;
                                                try {
                                                    volume = listener.getVolume();
                                                } catch (Exception unused3) {
                                                    volume = 0.0f;
                                                }
                                                playbackEvents4.start(duration, volume);
                                            }
                                            ownerHolder4.eventSink.send(EventType.OnStart, null, null);
                                        }
                                    }
                                    // Advances even when the event was skipped or the adapter is
                                    // null, so each milestone is tried once. Past 4 no branch
                                    // matches, and nothing more fires.
                                    quartile.incrementAndGet();
                                }
                            }
                        }
                    }
                    // The position is read again for the report, and a throwing read passes null.
                    try {
                        position = listener.getPosition();
                    } catch (Exception unused4) {
                    }
                    listener.onPosition(position);
                    UiDispatcher.INSTANCE.getClass();
                    long millis = TimeUnit.MILLISECONDS.toMillis(16L);
                    try {
                        if ((Object) this instanceof Pausable) {
                            ((Pausable) (Object) this).setPaused(false);
                        }
                    } catch (Throwable unused5) {
                    }
                    // Posting this same object reschedules the loop, about 60 runs a second while
                    // the flag stays set.
                    UiHandlers.mainHandler.postDelayed(this, millis);
                    return;
                }
                return;
            default:
                // Kind 1 hands the stored cause and callback to the item's notifyFailure.
                ItemBase itemBase = (ItemBase) this.primary;
                itemBase.notifyFailure(((ConditionResult) this.secondary).cause, (ResultCallback) this.tertiary);
                return;
        }
    }
}
