/*
 * Controls audio playback over a playlist through a bound JcPlayerService: play, next, previous,
 * pause and seek all go through that service. currentTrack and currentIndex mark the position in
 * the playlist, and updateIndices recomputes currentIndex by scanning for currentTrack after each
 * change. The play methods throw EmptyPlaylistException when the playlist is null or empty, and
 * playTrack, which playFirst and the fallbacks of next and previous call, also throws it when no
 * service is bound. After a play call isPaused is true and isStopped false, while pause sets
 * isStopped to true and isPaused to false.
 */
package unnamed;

import media.errors.EmptyPlaylistException;

import timber.log.Timber;
import android.content.Context;
import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerService;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;

import java.util.ArrayList;

public final class JcPlayerController {
    public static JcPlayerController instance;
    public Context context;
    /**
     * Last position found for currentTrack; it stays stale until updateIndices runs after a track
     * change.
     */
    public int currentIndex;
    public ResolvedAudio currentTrack;
    public JcPlayerService playerService;
    /**
     * Raw list whose items are cast to ResolvedAudio wherever they are read.
     */
    public ArrayList playlist;
    public TargetAdapter playlistManager;
    public boolean isPlaying;
    public boolean isStopped;
    public boolean isPaused;
    public String title;
    public PlayerCallback callback;
    public PlayerStatusListener listener;
    public AudioPopup playerView;
    public boolean serviceBound;
    public PlayerServiceConnection serviceConnection;

    /**
     * Does nothing when no service is bound; otherwise it pauses the MediaPlayer, records its
     * duration, switches the view's play button back to the play icon, notifies the view callback
     * and refreshes the notification.
     */
    public final void pause() {
        JcPlayerService jcPlayerService = this.playerService;
        if (jcPlayerService != null) {
            MediaPlayer mediaPlayer = jcPlayerService.mediaPlayer;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    jcPlayerService.mediaPlayer.pause();
                }
                // The duration is read even when the player was already paused.
                jcPlayerService.duration = jcPlayerService.mediaPlayer.getDuration();
                jcPlayerService.mediaPlayer.getCurrentPosition();
                jcPlayerService.isPlaying = false;
            }
            TargetAdapter targetAdapter = jcPlayerService.viewAdapter;
            if (targetAdapter != null) {
                JcPlayerView jcPlayerView = (JcPlayerView) targetAdapter.target;
                AppCompatImageView appCompatImageView = jcPlayerView.playButton;
                if (appCompatImageView != null) {
                    jcPlayerView.playing = false;
                    appCompatImageView.setImageResource(R.drawable.ic_play_video_svg);
                    WebLoadListener webLoadListener = jcPlayerView.playerViewCallback;
                    if (webLoadListener != null) {
                        webLoadListener.onPause();
                    }
                    // The tag records the drawable id that is now showing on the button.
                    jcPlayerView.playButton.setTag(Integer.valueOf(R.drawable.ic_play_video_svg));
                }
            }
            AudioPopup mediaNotificationManager = jcPlayerService.notificationManager;
            if (mediaNotificationManager != null) {
                mediaNotificationManager.showNotification((String) mediaNotificationManager.current);
            }
            this.isStopped = true;
            this.isPaused = false;
        }
    }

    /**
     * Falls back to item 0 only when no track is selected, so after a selection it plays that
     * track again rather than the first item.
     */
    public final void playFirst() {
        ArrayList arrayList = this.playlist;
        if (arrayList != null && arrayList.size() != 0) {
            if (this.currentTrack == null) {
                this.currentTrack = (ResolvedAudio) this.playlist.get(0);
            }
            playTrack(this.currentTrack);
            this.isPaused = true;
            this.isStopped = false;
            return;
        }
        throw new EmptyPlaylistException();
    }

    /**
     * After the loop currentIndex is the position of currentTrack; the getClass calls throw NullPointerException if an
     * item or currentTrack is null.
     */
    public final void updateIndices() {
        int index = 0;
        while (index < this.playlist.size()) {
            ResolvedAudio resolvedAudio = (ResolvedAudio) this.playlist.get(index);
            resolvedAudio.getClass();
            this.currentTrack.getClass();
            // With duplicate equal items the last match wins because the scan does not stop; if
            // currentTrack is absent, currentIndex keeps its old value.
            if (resolvedAudio.equals(this.currentTrack)) {
                this.currentIndex = index;
            }
            index++;
        }
    }

    public final void playNext() {
        JcPlayerService jcPlayerService;
        ArrayList arrayList = this.playlist;
        if (arrayList != null && arrayList.size() != 0) {
            ResolvedAudio resolvedAudio = this.currentTrack;
            if (resolvedAudio != null && (jcPlayerService = this.playerService) != null) {
                try {
                    // Past the end, get throws IndexOutOfBoundsException and playback wraps to
                    // item 0; for example, size 3 and currentIndex 2 ask for index 3 and land on
                    // item 0.
                    ResolvedAudio nextTrack = (ResolvedAudio) this.playlist.get(this.currentIndex + 1);
                    this.currentTrack = nextTrack;
                    jcPlayerService.stop();
                    jcPlayerService.play(nextTrack);
                } catch (IndexOutOfBoundsException e) {
                    playTrack((ResolvedAudio) this.playlist.get(0));
                    e.printStackTrace();
                }
            }
            // Runs even when nothing was played.
            updateIndices();
            this.isPaused = true;
            this.isStopped = false;
            return;
        }
        throw new EmptyPlaylistException();
    }

    public final void playPrevious() {
        JcPlayerService jcPlayerService;
        ArrayList arrayList = this.playlist;
        if (arrayList != null && arrayList.size() != 0) {
            if (this.currentTrack != null && (jcPlayerService = this.playerService) != null) {
                try {
                    // At the start, get(-1) throws and playback goes to item 0 rather than to the
                    // last item.
                    ResolvedAudio previousTrack = (ResolvedAudio) this.playlist.get(this.currentIndex - 1);
                    this.currentTrack = previousTrack;
                    jcPlayerService.stop();
                    jcPlayerService.play(previousTrack);
                } catch (IndexOutOfBoundsException e) {
                    playTrack((ResolvedAudio) this.playlist.get(0));
                    e.printStackTrace();
                }
            }
            updateIndices();
            this.isPaused = true;
            this.isStopped = false;
            return;
        }
        throw new EmptyPlaylistException();
    }

    public final void playTrack(ResolvedAudio resolvedAudio) {
        ArrayList arrayList = this.playlist;
        if (arrayList != null && arrayList.size() != 0) {
            JcPlayerService jcPlayerService = this.playerService;
            if (jcPlayerService != null) {
                // currentTrack must be set before updateIndices, which searches for it.
                this.currentTrack = resolvedAudio;
                jcPlayerService.play(resolvedAudio);
                updateIndices();
                this.isPaused = true;
                this.isStopped = false;
                return;
            }
        }
        throw new EmptyPlaylistException();
    }

    public final void seekTo(int positionMs) {
        JcPlayerService jcPlayerService = this.playerService;
        if (jcPlayerService == null) {
            return;
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("time = ");
        logger.d(Integer.toString(positionMs));
        MediaPlayer mediaPlayer = jcPlayerService.mediaPlayer;
        if (mediaPlayer != null) {
            // Position is in milliseconds; the seek is skipped when the service has no MediaPlayer
            // yet.
            mediaPlayer.seekTo(positionMs);
        }
    }
}
