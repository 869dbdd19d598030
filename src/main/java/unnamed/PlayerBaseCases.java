/*
 * Holds PlayerBase's type-2 player logic, which works on a timeline window kept in target: a
 * seekability test, and next/previous window moves that honour the repeat mode and the shuffle
 * flag and fall back to seeking inside the current window. Timeline.getWindow fills the window
 * object held in target, so every lookup reuses that one instance. Also here: a factory that picks
 * a permission requester by activity class, the int constructor that picks target's class by kind,
 * and a keyframe-list role that reads target as an ArrayList.
 */
package unnamed;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
/** Kinds 2 of {@link PlayerBase} (and its int constructor's kinds 3, 4 and default): no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class PlayerBaseCases {
    // from PlayerBase, public boolean isCurrentWindowSeekable(...)
    public boolean isCurrentWindowSeekable() {
        // Type 2 counts the current window as seekable only when its isLive flag is set. An empty
        // timeline gives false before any window is read.
        switch (this.type) {
            case 2: {
                MediaTimeline timeline = this.getCurrentTimeline();
                return !timeline.isEmpty() && timeline.getWindow(this.A(), (MediaTimelineWindow)this.target, 0L).isLive();
            }
        }
    }
    // from PlayerBase, public void seekToNextWindow(...)
    public void seekToNextWindow() {
        switch (this.type) {
            case 2: {
                // Nothing moves on an empty timeline or while an ad plays.
                if (this.getCurrentTimeline().isEmpty()) return;
                if (this.isPlayingAd()) return;
                MediaTimeline timeline = this.getCurrentTimeline();
                int next;
                if (timeline.isEmpty()) {
                    next = -1;
                } else {
                    int current = this.A();
                    int repeatMode = this.getRepeatMode();
                    // Repeat mode 1 is passed to the timeline as 0. Other repeat modes, and the
                    // shuffle flag, pass through unchanged.
                    next = timeline.getNextWindowIndex(current, repeatMode == 1 ? 0 : repeatMode, this.getShuffleModeEnabled());
                }
                // target repeats the lookup that produced next, using the same timeline, window
                // index, repeat mode and shuffle flag.
                if (next != -1) {
                    MediaTimeline timeline2 = this.getCurrentTimeline();
                    int target;
                    if (timeline2.isEmpty()) {
                        target = -1;
                    } else {
                        int current = this.A();
                        int repeatMode = this.getRepeatMode();
                        target = timeline2.getNextWindowIndex(current, repeatMode == 1 ? 0 : repeatMode, this.getShuffleModeEnabled());
                    }
                    if (target == -1) return;
                    // When the target equals the current window, the seek carries a final flag of
                    // true; any other window gets false. Both seek to Long.MIN_VALUE + 1, the
                    // timeline's unset-time value, under id 9.
                    if (target == this.A()) {
                        this.seekToWindow(this.A(), 9, -9223372036854775807L, true);
                        return;
                    }
                    this.seekToWindow(target, 9, -9223372036854775807L, false);
                    return;
                }
                // With no next window, the current window is seeked again only when it passes
                // isCurrentWindowSeekable and its isDynamic flag is set. Otherwise nothing
                // happens.
                if (!this.isCurrentWindowSeekable()) return;
                MediaTimeline timeline2 = this.getCurrentTimeline();
                if (!timeline2.isEmpty() && timeline2.getWindow(this.A(), (MediaTimelineWindow)this.target, 0L).isDynamic) {
                    this.seekToWindow(this.A(), 9, -9223372036854775807L, false);
                }
                return;
            }
        }
    }
    // from PlayerBase, public void seekToPreviousWindow(...)
    public void seekToPreviousWindow() {
        switch (this.type) {
            case 2: {
                if (this.getCurrentTimeline().isEmpty()) return;
                if (this.isPlayingAd()) return;
                MediaTimeline timeline = this.getCurrentTimeline();
                int previous;
                if (timeline.isEmpty()) {
                    previous = -1;
                } else {
                    int current = this.A();
                    int repeatMode = this.getRepeatMode();
                    previous = timeline.getPreviousWindowIndex(current, repeatMode == 1 ? 0 : repeatMode, this.getShuffleModeEnabled());
                }
                boolean hasPrevious = previous != -1;
                // When the window passes isCurrentWindowSeekable but its isSeekable flag is off,
                // the only move is to the previous window. Without a previous window the method
                // returns, and the window is not restarted.
                if (this.isCurrentWindowSeekable()) {
                    MediaTimeline timeline2 = this.getCurrentTimeline();
                    if (!(!timeline2.isEmpty() && timeline2.getWindow(this.A(), (MediaTimelineWindow)this.target, 0L).isSeekable)) {
                        if (hasPrevious) {
                            MediaTimeline timeline3 = this.getCurrentTimeline();
                            int target;
                            if (timeline3.isEmpty()) {
                                target = -1;
                            } else {
                                int current = this.A();
                                int repeatMode = this.getRepeatMode();
                                target = timeline3.getPreviousWindowIndex(current, repeatMode == 1 ? 0 : repeatMode, this.getShuffleModeEnabled());
                            }
                            if (target == -1) return;
                            if (target == this.A()) {
                                this.seekToWindow(this.A(), 7, -9223372036854775807L, true);
                                return;
                            }
                            this.seekToWindow(target, 7, -9223372036854775807L, false);
                        }
                        return;
                    }
                }
                // Otherwise, with a previous window and a position of at most 3000 ms, playback
                // goes back a window. For example, a position of 2500 moves back, while 3500 falls
                // through to the restart at 0.
                if (hasPrevious) {
                    long currentPosition = this.getCurrentPosition();
                    this.getMaxSeekToPreviousPosition();
                    if (currentPosition <= 3000L) {
                        MediaTimeline timeline2 = this.getCurrentTimeline();
                        int target;
                        if (timeline2.isEmpty()) {
                            target = -1;
                        } else {
                            int current = this.A();
                            int repeatMode = this.getRepeatMode();
                            target = timeline2.getPreviousWindowIndex(current, repeatMode == 1 ? 0 : repeatMode, this.getShuffleModeEnabled());
                        }
                        if (target == -1) return;
                        if (target == this.A()) {
                            this.seekToWindow(this.A(), 7, -9223372036854775807L, true);
                            return;
                        }
                        this.seekToWindow(target, 7, -9223372036854775807L, false);
                        return;
                    }
                }
                // The fallback restarts the current window at position 0 under id 7.
                this.seekToMs(7, 0L);
                return;
            }
        }
    }

    // from PlayerBase: static members that nothing in the tree references (tools/movedead.py)
    // Static/Factory methods
    public static PlayerBase ofActivity(Activity activity) {
        // An AppCompatActivity gets a PermissionRequester of kind 0; any other activity gets an
        // ActivityPermissionRequester of kind 8.
        if (activity instanceof AppCompatActivity) {
            return new PermissionRequester((AppCompatActivity)activity, 0);
        } else {
            return new ActivityPermissionRequester(activity, 8);
        }
    }

    // from PlayerBase, public PlayerBase(int kind): kinds 3, 4 and the default branch (only XhrRequest and RenderSurfacePlayer,
    // which nothing constructs, pass them)
    public PlayerBase(int kind) {
        // type keeps the kind for the switch-based methods. Only kinds 3, 4 and 6 reach their case
        // labels; every other kind takes the default.
        this.type = kind;
        switch (kind) {
            default: {
                this.target = new MediaTimelineWindow();
                return;
            }
            // Each case returns after setting target. Kind 6 has an empty case that falls out of
            // the switch, and it is the only kind that ends up with the ConcurrentHashMap below.
            case 3: {
                this.target = new TimelineWindow();
                return;
            }
            case 4: {
                this.target = new PlaybackInfo2();
                return;
            }
            case 6: 
        }
        this.target = new ConcurrentHashMap();
    }

    // from PlayerBase: the Loadable2 role (class header `implements Loadable2, ...`), built only by SwitchPageFactory
    @Override
    public List getItems() {
        // This returns the list in target itself, so callers read and change the same list that
        // isComplete checks.
        return (ArrayList)this.target;
    }

    @Override
    public boolean isComplete() {
        ArrayList arrayList = (ArrayList)this.target;
        // The list is complete when it is empty, or when it holds exactly one keyframe and that
        // keyframe is static. One non-static keyframe, or two or more keyframes, give false.
        return arrayList.isEmpty() || arrayList.size() == 1 && ((Keyframe2)arrayList.get(0)).isStatic();
    }
}
