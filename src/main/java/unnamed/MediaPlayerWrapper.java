/*
 * Plays video through an Android MediaPlayer shown in a VideoPlayerView, filling the
 * ResultListener2 player contract. The constructor builds a configured player and hands it to the
 * view. prepareVideo later builds a fresh player, points it at the URI and swaps it in, releasing
 * the old one. Playback calls go to the current player, and the stored volume carries over to each
 * new player. release stops the inherited countdown and tracker state, detaches the surface and
 * hands the player to a shared coroutine scope for teardown.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPlayerWrapper extends ResultListener2 {
    public final Context appContext;

   public final VideoPlayerView videoView;
    /**
     * The last level passed to setVolume, starting at 1.0; prepareVideo copies it onto each new
     * player so a swap keeps the level.
     */
    public float volume;
    /**
     * The current player; each successful prepareVideo replaces it, so a reference taken earlier
     * may point at a released player.
     */
    public MediaPlayer mediaPlayer;

    public MediaPlayerWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        this.mediaPlayer = this.createPlayer();
        VideoPlayerView videoPlayerView = new VideoPlayerView(context);
        // The view holds the same player instance and has to be updated whenever mediaPlayer is
        // replaced.
        videoPlayerView.setListener(new ResultAdapter(this));
        videoPlayerView.setMediaPlayer(this.mediaPlayer);
        this.videoView = videoPlayerView;
        this.volume = 1.0f;
    }

    public final MediaPlayer createPlayer() {
        MediaPlayer mp = new MediaPlayer();
        mp.setLooping(false);
        // Usage 1 and content type 3 are the AudioAttributes constants USAGE_MEDIA and
        // CONTENT_TYPE_MOVIE.
        mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(3).build());
        // Every listener gets this wrapper, so player events come back here; releasePlayer clears
        // these four again.
        mp.setOnPreparedListener(new MediaPreparedListener(this, 1));
        mp.setOnErrorListener(new MediaPlayerErrorListener(this, 1));
        mp.setOnSeekCompleteListener(new SeekCompletionListener(this));
        mp.setOnCompletionListener(new MediaCompletionListener(this, 1));
        return mp;
    }

    @Override
    public final View getView() {
        return this.videoView;
    }

    @Override
    public final boolean isPlaying() {
        return this.mediaPlayer.isPlaying();
    }

    @Override
    public final void pause() {
        this.mediaPlayer.pause();
    }

    @Override
    public final void start() {
        this.mediaPlayer.start();
    }

    @Override
    public final long getCurrentPosition() {
        return this.mediaPlayer.getCurrentPosition();
    }

    @Override
    public final long getDuration() {
        return this.mediaPlayer.getDuration();
    }

    @Override
    public final void seekTo(long position) {
        // MediaPlayer.seekTo takes an int, so the long position is narrowed with a cast.
        this.mediaPlayer.seekTo((int) position);
    }

    @Override
    public final void prepareAsync() {
        this.mediaPlayer.prepareAsync();
    }

    @Override
    public final void stop() {
        this.mediaPlayer.stop();
    }

    @Override
    public final float getVolume() {
        return this.volume;
    }

    @Override
    public final void setVolume(float volume) {
        // Stores the level, applies it to the current player and then notifies, so listeners see a
        // level already in effect.
        this.volume = volume;
        this.applyVolume(volume);
        this.notifyVolumeChanged(volume);
    }

    @Override
    public final void applyVolume(float volume) {
        this.mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public final void prepareVideo(Uri videoUri) throws IOException {
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        // The new player is built and given its source before the old one is touched, so a failing
        // setDataSource leaves playback unchanged.
        MediaPlayer newPlayer = this.createPlayer();
        float volume = this.volume;
        newPlayer.setVolume(volume, volume);
        try {
            newPlayer.setDataSource(this.appContext, videoUri);
        } catch (IOException e) {
            // Releases the unused new player before rethrowing, so the failed attempt leaves no
            // extra player behind.
            releasePlayer(newPlayer);
            throw e;
        }
        // The old player's listeners are cleared before the swap, so its late callbacks don't
        // reach this wrapper.
        releasePlayer(this.mediaPlayer);
        // The view switches before the field, so both point at the new player when this returns;
        // it still needs prepareAsync before start.
        this.videoView.setMediaPlayer(newPlayer);
        this.mediaPlayer = newPlayer;
    }

    @Override
    public final void pausePlayback() {
        this.pause();
        this.notifyPaused();
    }

    @Override
    public final void resumePlayback() {
        this.start();
        this.notifyResumed();
    }

    @Override
    public final void release() {
        // Clears the inherited job, then marks the countdown as no longer running.
        job = null;
        Countdown countdown = this.countdown;
        ((AtomicBoolean) countdown.running).set(false);
        AudioManager audioManager = (AudioManager) countdown.audioManager;
        // compareAndSet abandons audio focus at most once and only if it was granted; errors from
        // the AudioManager are ignored.
        if ((audioManager != null) && (((AtomicBoolean) countdown.focusGranted).compareAndSet(true, false))) {
            try {
                audioManager.abandonAudioFocusRequest((AudioFocusRequest) ((LazyValue) countdown.focusRequest).getValue());
            } catch (Throwable ignored) {
            }
        }
        ProgressTracker progressTracker = this.tracker;
        ((AtomicBoolean) progressTracker.flag).set(false);
        try {
            // The tracker is cancelled only if it also implements Cancelable, but its pending
            // posts are removed from the main handler either way.
            if ((Object) progressTracker instanceof Cancelable) {
                ((Cancelable) (Object) progressTracker).cancel(true);
            }
        } catch (Throwable ignored) {
        }
        MainThread.handler.removeCallbacks(progressTracker);
        VideoPlayerView playerView = this.videoView;
        // Detaches the surface before releasing it, then the view drops its player and texture
        // listener so it no longer references this player.
        playerView.attachSurface(null);
        Surface surface = playerView.surface;
        if (surface != null) {
            surface.release();
        }
        playerView.surface = null;
        playerView.mediaPlayer = null;
        playerView.textureView.setSurfaceTextureListener(null);
        releasePlayer(this.mediaPlayer);

    }

    /**
     * A shared scope named MediaPlayerReleaseProcess that joins the main dispatcher with the
     * secondary backend; every releasePlayer call launches into it.
     */
    public static final CoroutineScopeImpl releaseScope = AppHelpers.newScope(
            new kotlinx.coroutines.CoroutineName("MediaPlayerReleaseProcess").plus(Dispatchers.getMain()).
                    plus(LazyModules.INSTANCE.getSecondaryBackend())
    );

    public static void releasePlayer(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(mediaPlayer, "mediaPlayer");

        // Listeners are cleared first so a player being torn down can't call back into its former
        // owner.
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnSeekCompleteListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnVideoSizeChangedListener(null);

        try {
            // Muting is best-effort; any throw, for example from a player in a bad state, is
            // ignored.
            mediaPlayer.setVolume(0.0f, 0.0f);
        } catch (Throwable ignored) {
        }

        // The rest of the work on this player goes to a CoroutineTask launched in releaseScope, so
        // this method returns without waiting for it.
        CoroutineTask releaseTask = new CoroutineTask(mediaPlayer, null, 23);
        AsyncHelper.launch(releaseScope, null, null, releaseTask, 3);
    }
}
