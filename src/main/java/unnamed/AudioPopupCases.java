/*
 * Playlist-player members that share the popup's fields: target is the AudioPlayer2, source is the
 * list of PlaylistEntry, current is a Handler and extra is the task it reposts, and a set active
 * flag makes each of them return early. pushPlaybackStatus turns the player's position into a
 * PlaybackStatus for the listener's view model: the entry index, seconds into the entry, seconds
 * into the whole playlist and the total duration. playAt and resume start playback and then repost
 * the task. setupTextSelection reads extra in another role.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.core.app.NotificationCompat;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerNotificationReceiver;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerService;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/** Members of {@link AudioPopup} for the playlist-player role (an AudioPlayer2 playlist with a PlaybackListener) and a
 * section text-selection helper: nothing calls them on an AudioPopup (the listening tape now plays on ListeningTapePlayer,
 * which declares its own pushPlaybackStatus/playAt/resume). Kept as they stood; left out of the build. */
final class AudioPopupCases {
    /**
     * Publishes nothing while active is set, when there is no listener, or while the current
     * status is marked as seeking, so an ongoing seek is not overwritten.
     */
    public void pushPlaybackStatus() {
        AudioPlayer2 audioPlayer2 = (AudioPlayer2) this.target;
        if (!this.active) {
            PlaybackListener listener = (PlaybackListener) this.helper;
            if (listener != null) {
                int index = getCurrentIndex();
                long currentPosition = audioPlayer2.getCurrentPosition();
                // A negative position clamps to 0 before milliseconds become whole seconds, so
                // 2500 ms gives 2.
                int positionSec = (int) ((currentPosition < 0L ? 0L : currentPosition) / 1000L);
                boolean playWhenReady = audioPlayer2.getPlayWhenReady();
                AudioPopup controller = (AudioPopup) listener.controller;
                ObservableValue state = ((PlaybackViewModel) listener.viewModel).playbackStatus;
                PlaybackStatus status = (PlaybackStatus) state.getValue();
                if (status == null || !status.seeking) {
                    // Adds up the durations of every entry before the current one. With durations
                    // 30, 45 and 20 at index 2 this gives 75, and a position of 12400 ms makes
                    // totalPosition 12 + 75 = 87 out of a total of 95.
                    Iterator iterator = CollectionsKt.take((ArrayList) controller.source, controller.getCurrentIndex()).iterator();
                    int elapsedBefore = 0;
                    while (iterator.hasNext()) {
                        elapsedBefore += ((PlaylistEntry) iterator.next()).duration;
                    }
                    long controllerPosition = ((AudioPlayer2) controller.target).getCurrentPosition();
                    int totalPosition = (int) ((controllerPosition >= 0L ? controllerPosition : 0L) / 1000L) + elapsedBefore;
                    int totalDuration = controller.getTotalDuration();
                    state.setValue(new PlaybackStatus(index, positionSec, totalPosition, totalDuration, playWhenReady, false));
                }
            }
        }
    }

    /**
     * Sums every entry's duration; an empty playlist gives 0.
     */
    public int getTotalDuration() {
        Iterator it = ((ArrayList) this.source).iterator();
        int total = 0;
        while (it.hasNext()) {
            total += ((PlaylistEntry) it.next()).duration;
        }
        return total;
    }

    /**
     * Clamps the player's item index into 0..size-1, so index 5 of 3 entries gives 2; an empty
     * list gives 0 because the upper bound is raised to at least 0.
     */
    public int getCurrentIndex() {
        int index = ((AudioPlayer2) this.target).getCurrentItemIndex();
        int iMax = ((ArrayList) this.source).size() - 1;
        return RangesKt.coerceIn(index, 0, Math.max(iMax, 0));
    }

    public void playAt(int entryIndex) {
        AudioPlayer2 audioPlayer2 = (AudioPlayer2) this.target;
        // An index outside the playlist, or a set active flag, leaves playback unchanged.
        if (this.active || entryIndex < 0 || entryIndex >= ((ArrayList) this.source).size()) {
            return;
        }
        audioPlayer2.seekToItem(entryIndex, 10, 0L, false);
        if (!audioPlayer2.getPlayWhenReady()) {
            audioPlayer2.setPlayWhenReady(true);
        }
        // prepare is called only in states 1 and 4; in any other state the player is left as it
        // is.
        if (audioPlayer2.getPlaybackState() == 1 || audioPlayer2.getPlaybackState() == 4) {
            audioPlayer2.prepare();
        }
        Handler handler = (Handler) this.current;
        DispatchTask task = (DispatchTask) this.extra;
        // Removing the task before posting it keeps only one pending copy queued, and the status
        // is pushed right away, without waiting for the task to run.
        handler.removeCallbacks(task);
        handler.post(task);
        pushPlaybackStatus();
    }

    /**
     * Sets play-when-ready without seeking and reposts the same task once, unless active is set.
     */
    public final void resume() {
        if (this.active) {
            return;
        }
        ((AudioPlayer2) this.target).setPlayWhenReady(true);
        Handler handler = (Handler) this.current;
        DispatchTask task = (DispatchTask) this.extra;
        handler.removeCallbacks(task);
        handler.post(task);
    }

    public final TextView setupTextSelection(TextView waTextView) {
        // In this role extra holds a SectionViewModel, which backs the action used on a word tap.
        LambdaDispatcher longToastAction = new LambdaDispatcher((SectionViewModel) this.extra, 11);
        Ref.FloatRef touchStartX = new Ref.FloatRef();
        Ref.FloatRef touchStartY = new Ref.FloatRef();
        // Setting the text again as SPANNABLE lets spans be applied to it later.
        waTextView.setText(waTextView.getText(), TextView.BufferType.SPANNABLE);
        // The touch listener stores where each touch starts in the two refs, and the click
        // listener gets the same refs, so it knows where the touch that produced the click began.
        waTextView.setOnTouchListener(new TouchPointRecorder(0, touchStartX, touchStartY));
        waTextView.setOnClickListener(new WordTapListener(waTextView, touchStartX, touchStartY, longToastAction, 2));
        return waTextView;
    }

}
