/*
 * An audio player control bar that inflates its layout, builds a JcPlayerController in setupPlayer
 * that starts and binds JcPlayerService, and turns button taps and seek-bar drags into controller
 * calls. Progress values are milliseconds, shared by the seek bar, seekTo and MediaPlayer
 * positions. The view keeps playback flags and several pending seek values, where -1 means none,
 * and carries them across configuration changes through SavedState and SavedStateCreator.
 * setupPlayer must run before play or seek taps do anything. release tears down the controller,
 * service, notification and binding, after which the view fields are null.
 */
package com.evvotec.englisheveryday.features.jcplayer;

import androidx.core.app.NotificationCompat;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ApiRequestHelper;
import unnamed.AndroidCompat;
import unnamed.AudioPopup;
import unnamed.DispatchRunnable11;
import unnamed.HashUtils;
import unnamed.JcPlayerController;
import unnamed.PendingSeekRunnable;
import media.errors.EmptyPlaylistException;
import unnamed.PlayerServiceConnection;
import unnamed.PlayerStatusListener;
import unnamed.ResolvedAudio;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import unnamed.StringBuilders;
import unnamed.TargetAdapter;
import unnamed.WebLoadListener;

/**
 * Acts as both the click listener for its buttons and the seek-bar listener, so every control
 * routes back into this one instance.
 */
public class JcPlayerView extends RelativeLayout implements View.OnClickListener, OnSeekChangeListener {

    public static final int DEFAULT_STATE = 0;
    public View container;
    public AppCompatImageView replayButton;
    public AppCompatImageView forwardButton;
    public AppCompatImageView playButton;
    public TextView speedText;
    public TextView currentDurationText;
    public TextView totalDurationText;
    public TickSeekBar seekBar;
    public ProgressBar progressBar;
    /**
     * Playback rate multiplier; applySpeed cycles it in 0.25 steps between 0.5 and 2.0, and it is
     * persisted through SavedState.
     */
    public float speed = 1.0f;
    public WebLoadListener playerViewCallback;
    public JcPlayerController mediaController;

    /**
     * Handed to the controller as its listener in setupPlayer and also added to the service's
     * listener list there.
     */
    public PlayerStatusListener playbackListener = new PlayerStatusListener(this);
    /**
     * Becomes the controller's playlistManager in setupPlayer.
     */
    public TargetAdapter serviceListener = new TargetAdapter(this);
    public AppCompatImageView repeatButton;
    public boolean repeat = false;
    /**
     * Duration label text and seek-bar maximum are kept here so onRestoreInstanceState can reapply
     * them to the views.
     */
    public String totalDuration;
    public int maxProgress;
    /**
     * Set by setupPlayer; the play button ignores taps until it is true, and seekTo and
     * seekToPending only defer a seek when it is true.
     */
    public boolean ready;
    /**
     * Only decides which icon onRestoreInstanceState puts on the play button.
     */
    public boolean playing = false;
    /**
     * Pending position values use -1 for none; startPos and pendingProgress are set together by
     * seekToPending and cleared together by seekTo and resetPendingSeek.
     */
    public int startPos = -1;
    public int pendingProgress = -1;
    public int pendingSeek = -1;
    public int pendingIndex = -1;

    /**
     * The one- and two-argument constructors build and wire the views immediately through
     * initViews.
     */
    public JcPlayerView(Context context) {
        super(context);
        initViews();
    }

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public JcPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayerViewCallback(WebLoadListener playerViewCallback) {
        this.playerViewCallback = playerViewCallback;
    }

    /**
     * Dispatches on the tapped view's id, with each branch an independent if. The replay and
     * forward branches require a controller whose service already has a current audio, so taps on
     * them before the service connects are ignored.
     */
    @Override
    public final void onClick(View v) {
        // The tag holds the drawable resource id currently shown, so comparing it with the pause
        // icon tells whether audio is playing; initViews seeds it before any tap.
        if (ready && v.getId() == R.id.btn_play && playButton != null) {
            if (playButton.getTag().equals(R.drawable.ic_button_pause_svg)) {
                pausePlayback();
            } else {
                new ApiRequestHelper().trackAction("listen_podcast");
                // -1 means no pending track index is recorded.
                startPlayback(-1);
            }
        }

        if (v.getId() == R.id.btn_next && mediaController != null && mediaController.playerService != null
                && mediaController.playerService.currentAudio != null) {
            // Progress labels reset and the spinner shows before the next track loads; an empty
            // playlist puts the play button back.
            resetProgressUi();
            showLoading();
            try {
                mediaController.playNext();
            } catch (EmptyPlaylistException e) {
                showPlayButton();
                e.printStackTrace();
            }
        }

        if (v.getId() == R.id.btn_replay && mediaController != null && mediaController.playerService != null
                && mediaController.playerService.currentAudio != null) {
            if (seekBar != null) {
                try {
                    // Jumps back 5000 ms from the seek bar's position, clamped at zero: at 3200 ms
                    // the target is -1800, so it seeks to 0.
                    int position = seekBar.getProgress() - 5000;
                    if (position < 0) {
                        position = 0;
                    }
                    mediaController.seekTo(position);
                    seekBar.setProgress(position);
                } catch (EmptyPlaylistException e) {
                    e.printStackTrace();
                }
            }
        }

        if (v.getId() == R.id.btn_forward_5 && mediaController != null && mediaController.playerService != null
                && mediaController.playerService.currentAudio != null) {
            if (seekBar != null) {
                try {
                    // Jumps 5000 ms ahead of the seek bar's position, e.g. 12000 becomes 17000.
                    int position = seekBar.getProgress() + 5000;
                    if (position < 0) {
                        position = 0;
                    }
                    mediaController.seekTo(position);
                    seekBar.setProgress(position);
                } catch (EmptyPlaylistException e) {
                    e.printStackTrace();
                }
            }
        }

        if (v.getId() == R.id.btn_repeat) {
            // Icon and toast reflect the state being switched to, then the flag flips and is
            // copied onto the service; failures reaching the service are swallowed so the UI
            // toggle still stands.
            if (repeat) {
                Toast.makeText(getContext(), R.string.msg_repeat_off, Toast.LENGTH_SHORT).show();
                if (repeatButton != null) repeatButton.setImageResource(R.drawable.ic_repeat_podcast_svg);
            } else {
                Toast.makeText(getContext(), R.string.msg_repeat_on, Toast.LENGTH_SHORT).show();
                if (repeatButton != null) repeatButton.setImageResource(R.drawable.ic_repeat_on_svg);
            }
            repeat = !repeat;

            if (mediaController != null) {
                try {
                    JcPlayerService service = mediaController.playerService;
                    if (service != null) service.repeat = repeat;
                } catch (Exception ignored) {
                }
            }
        }

        // false means advance one speed step rather than reapply the current value.
        if (v.getId() == R.id.btn_speed) {
            applySpeed(false);
        }
    }

    /**
     * State of another type goes straight to the superclass; otherwise every saved field is
     * restored and then reapplied to whichever views still exist.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        maxProgress = ss.maxProgress;
        totalDuration = ss.totalDuration;
        ready = ss.ready;
        repeat = ss.repeat;
        speed = ss.speed;
        playing = ss.playing;
        startPos = ss.startPos;
        pendingProgress = ss.pendingProgress;
        pendingSeek = ss.pendingSeek;
        pendingIndex = ss.pendingIndex;

        if (seekBar != null) seekBar.setMax(maxProgress);
        if (totalDurationText != null) totalDurationText.setText(totalDuration);
        if (speedText != null) speedText.setText(speed + "x");
        if (playButton != null) {
            // Icon and tag are set together, keeping the tag check in onClick consistent with what
            // is shown.
            playButton.setImageResource(playing ? R.drawable.ic_button_pause_svg : R.drawable.ic_play_video_svg);
            playButton.setTag(playing ? R.drawable.ic_button_pause_svg : R.drawable.ic_play_video_svg);
        }
        if (repeat) {
            if (repeatButton != null) repeatButton.setImageResource(R.drawable.ic_repeat_on_svg);
        } else {
            if (repeatButton != null) repeatButton.setImageResource(R.drawable.ic_repeat_podcast_svg);
        }
    }

    /**
     * Android only calls this for views with an id and saving enabled, and initViews turns saving
     * on. Every field restored in onRestoreInstanceState is copied here.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);

        savedState.totalDuration = totalDuration;
        savedState.maxProgress = maxProgress;
        savedState.repeat = repeat;
        savedState.ready = ready;
        savedState.speed = speed;
        savedState.playing = playing;
        savedState.startPos = startPos;
        savedState.pendingProgress = pendingProgress;
        savedState.pendingSeek = pendingSeek;
        savedState.pendingIndex = pendingIndex;
        return savedState;
    }

    /**
     * A user drag seeks the controller on each change; the label update below only runs when
     * repeat is on and progress is non-zero.
     */
    @Override
    public final void onSeeking(SeekParams bundle) {
        int progress = bundle.progress;
        if (bundle.fromUser && mediaController != null) {
            mediaController.seekTo(progress);
        }

        if (repeat && progress != 0) {
            // Progress is in milliseconds: 75400 gives 75 whole seconds, so minutes 1 and seconds
            // 15; single-digit parts get the "0" prefix, the others an empty one.
            long totalSeconds = progress / 1000;
            int minutes = (int) (totalSeconds / 60L);
            int seconds = (int) (totalSeconds % 60L);
            String minutesText, secondsText;

            if (minutes < 10) {
                minutesText = HashUtils.withPrefix(minutes, "0");
            } else {
                minutesText = StringBuilders.withPrefix(minutes, "");
            }

            if (seconds < 10) {
                secondsText = HashUtils.withPrefix(seconds, "0");
            } else {
                secondsText = StringBuilders.withPrefix(seconds, "");
            }

            if (seekBar != null) seekBar.setProgress(progress);
            if (currentDurationText != null) {
                // The label text is applied through a runnable posted to the label's queue rather
                // than set directly here.
                currentDurationText.post(new DispatchRunnable11(this, minutesText, secondsText, false, 9));
            }
        }
    }

    /**
     * The spinner covers the play button for the length of a drag, and the play button returns
     * when the finger lifts.
     */
    @Override
    public final void onStartTrackingTouch(TickSeekBar bundle) {
        showLoading();
    }

    @Override
    public final void onStopTrackingTouch(TickSeekBar bundle) {
        showPlayButton();
    }

    /**
     * Teardown runs in this order: unhook listeners, drop view references, then dismantle the
     * controller by clearing its data, releasing and stopping the service, cancelling its
     * notification, unbinding and clearing the static instance. The first lines dereference the
     * views unguarded, so this must run at most once, after initViews.
     */
    public final void release() {
        playButton.setOnClickListener(null);
        replayButton.setOnClickListener(null);
        forwardButton.setOnClickListener(null);
        repeatButton.setOnClickListener(null);
        seekBar.setOnSeekChangeListener(null);
        speedText.setOnClickListener(null);

        speedText = null;
        playButton = null;
        replayButton = null;
        repeatButton = null;
        forwardButton = null;
        progressBar = null;
        totalDurationText = null;
        seekBar = null;
        playerViewCallback = null;
        currentDurationText = null;
        playbackListener = null;
        serviceListener = null;

        JcPlayerController controller = mediaController;
        if (controller != null) {
            controller.playlistManager = null;
            controller.listener = null;
            controller.playlist = null;
            controller.currentTrack = null;
            JcPlayerService service = controller.playerService;
            if (service != null) {
                service.release();
                service.stopSelf();
            }
            AudioPopup popup = controller.playerView;
            if (popup != null) {
                popup.cancelNotification();
            }
            // unbindService throws IllegalArgumentException for a connection that is not
            // registered; that case is ignored, and the connection reference then stays set.
            if (controller.serviceBound) {
                try {
                    controller.context.unbindService(controller.serviceConnection);
                    controller.serviceConnection = null;
                } catch (IllegalArgumentException ignored) {
                }
            }
            controller.context = null;
            // Clears the static handle, so the media-button receiver no longer reaches this
            // controller.
            if (JcPlayerController.instance != null) {
                JcPlayerController.instance = null;
            }

            // Registers the now-cleared listener with the service
            mediaController.listener = null;
            JcPlayerService boundService = mediaController.playerService;
            if (boundService != null) {
                if (boundService.listeners == null) {
                    boundService.listeners = new ArrayList<>();
                }
                if (!boundService.listeners.contains(null)) {
                    boundService.listeners.add(null);
                }
            }
            mediaController = null;
        }
    }

    /**
     * With set false the speed advances one step before being applied; with set true the current
     * value is applied as is. Nothing reaches the player until a controller exists.
     */
    public final void applySpeed(boolean set) {
        if (!set) {
            // From 1.0, taps give 1.25, 1.5, 1.75, 2.0, then 2.25 wraps to 0.5; quarter steps are
            // exact in float, so the equality test matches.
            speed += 0.25f;
            if (speed == 2.25f) {
                speed = 0.5f;
            }
        }

        JcPlayerController controller = mediaController;
        if (controller != null) {
            try {
                JcPlayerService service = controller.playerService;
                if (service != null) {
                    MediaPlayer player = service.mediaPlayer;
                    if (player != null) {
                        // Reuses the player's current params and only replaces the speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
                    }
                }
                if (speedText != null) {
                    speedText.setText(speed + "x");
                }
            } catch (Exception e) {
                speed = 1.0f;
                Toast.makeText(getContext(), getContext().getString(R.string.not_support), Toast.LENGTH_LONG).show();
            }
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed(true);
    }

    /**
     * Must run before any tap or restore: it inflates view_player_podcast into this layout, looks
     * up every control, tints the spinner, seeds the play tag and registers this view as listener.
     */
    public final void initViews() {
        setSaveEnabled(true);
        inflate(getContext(), R.layout.view_player_podcast, this);

        container = findViewById(R.id.relativeLayout);
        progressBar = findViewById(R.id.progress_bar_player);
        progressBar.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.color_text_action), PorterDuff.Mode.MULTIPLY);
        speedText = findViewById(R.id.btn_speed);
        playButton = findViewById(R.id.btn_play);
        replayButton = findViewById(R.id.btn_replay);
        forwardButton = findViewById(R.id.btn_forward_5);
        repeatButton = findViewById(R.id.btn_repeat);
        totalDurationText = findViewById(R.id.txt_total_duration);
        currentDurationText = findViewById(R.id.txt_current_duration);
        seekBar = findViewById(R.id.seek_bar);

        // Seeds the tag with the play icon id, so the tag comparison in onClick has a value before
        // playback ever starts.
        playButton.setTag(R.drawable.ic_play_video_svg);
        speedText.setVisibility(View.VISIBLE);

        speedText.setOnClickListener(this);
        playButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        seekBar.setOnSeekChangeListener(this);
    }

    /**
     * Requires setupPlayer to have run, since mediaController is dereferenced without a check.
     */
    public List<ResolvedAudio> getMyPlaylist() {
        return mediaController.playlist;
    }

    /**
     * Creates a fresh controller with its service connection and notification popup, publishes it
     * as the static instance, then binds JcPlayerService. With startFirst false the service is
     * also started, so it keeps running after unbinding until it is stopped.
     */
    public final void setupPlayer(String newsId, ArrayList<ResolvedAudio> playList, boolean startFirst) {
        Objects.toString(serviceListener);
        Context context = getContext();
        JcPlayerController audio = new JcPlayerController();
        audio.serviceBound = false;
        audio.serviceConnection = new PlayerServiceConnection(audio, 0);
        audio.context = context;
        audio.playlist = playList;
        audio.playlistManager = serviceListener;
        JcPlayerController.instance = audio;
        AudioPopup popup = new AudioPopup();
        // The popup starts with a zero time label, inactive, holding the context and the newsId
        // passed in.
        popup.target = "00:00";
        popup.active = false;
        popup.source = context;
        popup.extra = newsId;
        audio.playerView = popup;
        // Binding is asynchronous, so playerService may still be null after this block, and the
        // listener registration below is then skipped.
        synchronized (audio) {
            Intent intent = new Intent(App.instance, JcPlayerService.class);
            if (!audio.serviceBound && !startFirst) {
                audio.context.startService(intent);
                audio.context.bindService(intent, audio.serviceConnection, Context.BIND_AUTO_CREATE);
            }
            if (startFirst) {
                audio.context.bindService(intent, audio.serviceConnection, Context.BIND_AUTO_CREATE);
            }
        }
        mediaController = audio;
        PlayerStatusListener listener = playbackListener;
        audio.listener = listener;
        JcPlayerService service = audio.playerService;
        if (service != null) {
            if (service.listeners == null) {
                service.listeners = new ArrayList<>();
            }
            // The contains check keeps the listener from being added twice.
            if (!service.listeners.contains(listener)) {
                service.listeners.add(listener);
            }
        }
        // Enables the play button branch of onClick.
        ready = true;
    }

    public final void pausePlayback() {
        // Does nothing until setupPlayer has created a controller.
        if (mediaController == null) return;
        mediaController.pause();
    }

    /**
     * Inverse of showLoading: hides the spinner, shows the play button and lets the speed label
     * take taps again.
     */
    public final void showPlayButton() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (playButton != null) playButton.setVisibility(View.VISIBLE);
        if (speedText != null) speedText.setClickable(true);
    }

    /**
     * pendingIndex is cleared first and only set after playFirst returns without error, so a
     * failed or -1 call leaves none. Requires a controller from setupPlayer.
     */
    public final void startPlayback(int index) {
        pendingIndex = -1;
        showLoading();
        try {
            mediaController.playFirst();
            if (index != -1) pendingIndex = index;
        } catch (EmptyPlaylistException e) {
            showPlayButton();
            e.printStackTrace();
        }
    }

    public final boolean isPlaying() {
        return mediaController != null && mediaController.isPaused;
    }

    /**
     * Returns the MediaPlayer position in milliseconds, or 0 when no controller, service or player
     * exists yet.
     */
    public long getCurPos() {
        if (mediaController == null) return 0;
        JcPlayerService service = mediaController.playerService;
        if (service != null) {
            MediaPlayer player = service.mediaPlayer;
            if (player != null) {
                return player.getCurrentPosition();
            }
        }
        return 0;
    }

    /**
     * Marks the popup active, posts its notification for the current track and promotes the
     * service to foreground with the built notification. Nothing happens without a popup, and the
     * foreground step needs both a current track and a service.
     */
    public final void applyForegroundState() {
        JcPlayerController audio = mediaController;
        if (audio == null) return;
        AudioPopup view = audio.playerView;
        if (view != null) {
            view.active = true;
            if (audio.currentTrack != null && view != null) {
                view.showNotification(audio.currentTrack.title);
                NotificationCompat.Builder builder = (NotificationCompat.Builder) view.holder;
                if (audio.playerService != null && builder != null) {
                    // API 29 and up go through AndroidCompat; older releases call startForeground
                    // directly with notification id 100.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AndroidCompat.startForegroundCompat(audio.playerService, builder.build());
                    } else {
                        audio.playerService.startForeground(100, builder.build());
                    }
                }
            }
        }
    }

    /**
     * Records startPos and progress even when there is no controller. While the play icon is still
     * showing, the seek is posted to run later through PendingSeekRunnable in mode 1; otherwise it
     * seeks now and moves the bar.
     */
    public final void seekToPending(int progress, int startPos) {
        this.startPos = startPos;
        pendingProgress = progress;
        if (mediaController == null) return;
        // While still showing the play icon, the seek is deferred to the UI thread
        if (ready && playButton != null && playButton.getTag().equals(R.drawable.ic_play_video_svg)) {
            post(new PendingSeekRunnable(this, progress, 1));
        } else {
            mediaController.seekTo(progress);
            if (seekBar != null) seekBar.setProgress(progress);
        }
    }

    /**
     * An explicit seek that drops any stored startPos and pendingProgress. It defers like
     * seekToPending but in mode 0, and an immediate seek also clears pendingSeek.
     */
    public final void seekTo(int progress) {
        startPos = -1;
        pendingProgress = -1;
        if (mediaController == null) return;
        if (ready && playButton != null && playButton.getTag().equals(R.drawable.ic_play_video_svg)) {
            post(new PendingSeekRunnable(this, progress, 0));
        } else {
            mediaController.seekTo(progress);
            if (seekBar != null) seekBar.setProgress(progress);
            pendingSeek = -1;
        }
    }

    /**
     * Zeroes the bar and puts the initial time text on both labels; onClick calls it before
     * loading the next track.
     */
    public final void resetProgressUi() {
        if (seekBar != null) seekBar.setProgress(0);
        if (currentDurationText != null) currentDurationText.setText(getContext().getString(R.string.play_initial_time));
        if (totalDurationText != null) totalDurationText.setText(getContext().getString(R.string.play_initial_time));
    }

    /**
     * Clears only startPos and pendingProgress; pendingSeek and pendingIndex are left as they are.
     */
    public final void resetPendingSeek() {
        startPos = -1;
        pendingProgress = -1;
    }

    /**
     * Swaps the play button for the spinner and disables taps on the speed label until
     * showPlayButton runs.
     */
    public final void showLoading() {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        if (playButton != null) playButton.setVisibility(View.GONE);
        if (speedText != null) speedText.setClickable(false);
    }

    /**
     * Carries the view's fields across a save and restore; writeToParcel and
     * SavedStateCreator.createFromParcel must keep the exact same field order and types.
     */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<JcPlayerView.SavedState> CREATOR = new SavedStateCreator();

        public String totalDuration;
        public int maxProgress;
        public boolean ready;
        public float speed;
        public boolean repeat;
        public boolean playing;
        public int startPos;
        public int pendingProgress;
        public int pendingSeek;
        public int pendingIndex;

        /**
         * Only the superclass state is read here; SavedStateCreator reads the remaining fields
         * right after.
         */
        public SavedState(Parcel in) {
            super(in);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(totalDuration);
            out.writeInt(maxProgress);
            out.writeFloat(speed);
            // Booleans are written as single bytes, 1 or 0.
            out.writeByte((byte) (repeat ? 1 : 0));
            out.writeByte((byte) (ready ? 1 : 0));
            out.writeByte((byte) (playing ? 1 : 0));
            out.writeInt(startPos);
            out.writeInt(pendingProgress);
            out.writeInt(pendingSeek);
            out.writeInt(pendingIndex);
        }
    }

}
