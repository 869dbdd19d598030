/*
 * Drives a reader's audio bar by linking an optional ExoPlayer to the play/pause, loop and speed
 * buttons, the position and duration texts and a progress bar. The methods that touch the player
 * do nothing when it is null. Button text and tint updates still run in that case. updateProgress
 * remembers the last second and duration it showed, so it rewrites those texts only when they
 * change. The speed label comes from SPEED_STEPS through speedIndex.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.new4english.learnenglish.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderAudioController {

    /**
     * Speeds run in order 1, 1.25, 1.5 and 0.75, and speedIndex must stay between 0 and 3.
     */
    public static final float[] SPEED_STEPS = {1.0f, 1.25f, 1.5f, 0.75f};
    
    public final AudioPlayerBindingBase binding;
    public final Handler handler;
    public final PlayerListenerAdapter playbackListener;
    public final DispatchRunnable6 updateRunnable;
    public ExoPlayer player;
    public boolean playing;
    public boolean looping;
    public int speedIndex;
    /**
     * The -1 and Long.MIN_VALUE starting values never match real values, so the first
     * updateProgress writes both texts.
     */
    public long lastShownSecond = -1;
    public long lastDuration = Long.MIN_VALUE;
    public LambdaDispatch listener;
    public Function0 callback;

    public ReaderAudioController(AudioPlayerBindingBase audioPlayerBindingBase) {
        Intrinsics.checkNotNullParameter(audioPlayerBindingBase, "binding");
        this.binding = audioPlayerBindingBase;
        // The handler is bound to the main looper, so work posted through it can touch the views.
        this.handler = new Handler(Looper.getMainLooper());
        this.updateRunnable = new DispatchRunnable6(this, 9);
        this.playbackListener = new PlayerListenerAdapter(this, 0);
    }

    /**
     * Negative times show as 00:00, and minutes do not wrap into hours: 3725000 ms shows as
     * "62:05".
     */
    public static String formatTime(long millis) {
        long millis2 = millis >= 0 ? millis : 0L;
        Object[] objArr = {Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis2)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis2) % 60)};
        return String.format("%02d:%02d", Arrays.copyOf(objArr, objArr.length));
    }

    public final void updatePlayButton(boolean playing) {
        AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
        // The icon and the spoken description both follow the same flag, so they stay in step.
        audioPlayerBindingBase.btnPlayPause.setImageResource(playing ? R.drawable.ic_reader_pause : R.drawable.ic_reader_play);
        ImageView play = audioPlayerBindingBase.btnPlayPause;
        play.setContentDescription(audioPlayerBindingBase.getRoot().getContext().getString(playing ? R.string.reader_audio_pause : R.string.reader_audio_play));
    }

    /**
     * Records whether the player was playing, then pauses it, so the playing flag keeps the state
     * from before the pause.
     */
    public final void refreshPlayingState() {
        ExoPlayer playerBase = this.player;
        boolean z2 = playerBase != null && playerBase.isPlaying();
        this.playing = z2;
        ExoPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            audioPlayer.setPlayWhenReady(false);
        }
    }

    public final void seekBy(long deltaMs) {
        ExoPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            long currentPosition = audioPlayer.getCurrentPosition() + deltaMs;
            long duration = audioPlayer.getDuration();
            // A negative duration, which ExoPlayer reports while the length is unknown, becomes 0.
            // Any seek then goes to 0.
            if (duration < 0) {
                duration = 0;
            }
            // The target is clamped to 0..duration. For example, a position of 3000 with a delta
            // of -5000 seeks to 0 instead of -2000.
            audioPlayer.seekTo(kotlin.ranges.RangesKt.coerceIn(currentPosition, 0L, duration));
            // The texts and bar are refreshed at once instead of waiting for the next periodic
            // update.
            updateProgress();
        }
    }

    public final void updateLoopButton() {
        ExoPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            // The player repeats the one item while looping. The tint and the description follow
            // the same flag.
            audioPlayer.setRepeatMode(this.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        }
        AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
        ImageView loopButton = audioPlayerBindingBase.btnLoop;
        Context context = audioPlayerBindingBase.getRoot().getContext();
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, this.looping ? R.color.reading_brand_600 : R.color.reading_text_tertiary);
        loopButton.setImageTintList(colorStateList);
        ImageView imageView = this.binding.btnLoop;
        boolean z = this.looping;
        Context context2 = this.binding.getRoot().getContext();
        int i = z ? R.string.reader_audio_loop_on : R.string.reader_audio_loop;
        imageView.setContentDescription(context2.getString(i));
    }

    public final void updateSpeedText() {
        AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
        Context context = audioPlayerBindingBase.getRoot().getContext();
        // US symbols keep a dot as the decimal mark on any device locale. The pattern shows the
        // steps as 1.0, 1.25, 1.5 and 0.75.
        DecimalFormat decimalFormat = new DecimalFormat("0.0##", new DecimalFormatSymbols(Locale.US));
        float f = SPEED_STEPS[this.speedIndex];
        audioPlayerBindingBase.btnSpeed.setText(context.getString(R.string.reader_audio_speed, decimalFormat.format(Float.valueOf(f))));
    }

    public final void updateProgress() {
        ExoPlayer audioPlayer = this.player;
        if (audioPlayer == null) {
            return;
        }
        long duration = audioPlayer.getDuration();
        long currentPosition = audioPlayer.getCurrentPosition();
        // The position is compared in whole seconds, so the text changes at most once per second.
        long j = currentPosition / 1000;
        long j2 = this.lastShownSecond;
        AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
        if (j != j2) {
            this.lastShownSecond = j;
            audioPlayerBindingBase.tvPosition.setText(formatTime(currentPosition));
        }
        if (duration != this.lastDuration) {
            this.lastDuration = duration;
            // "--:--" is shown while the duration is zero or unknown.
            audioPlayerBindingBase.tvDuration.setText(duration > 0 ? formatTime(duration) : "--:--");
        }
        ProgressBar progressBar = audioPlayerBindingBase.seekAudio;
        // Multiplying before dividing keeps precision. A position of 30000 with a max of 1000 and
        // a duration of 120000 gives 250, and an unknown duration gives 0.
        progressBar.setProgress(duration > 0 ? (int) (currentPosition * progressBar.getMax() / duration) : 0);
    }
}
