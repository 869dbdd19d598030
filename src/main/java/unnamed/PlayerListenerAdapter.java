package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;

// Kind 0 drives the reader audio controller, any other kind the practice audio helper.
public final class PlayerListenerAdapter implements Player.Listener {

    public final int kind;
    public final Object owner;

    /**
     * The owner must be a ReaderAudioController for kind 0 and an AudioPlayerHelper for any other
     * kind. Otherwise the casts in both callbacks throw ClassCastException.
     */
    public PlayerListenerAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Play posts updateRunnable to the helper's handler. Pause shows IDLE only while isEnded is
     * false, so the REVIEW icon set on completion is not overwritten.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        switch (this.kind) {
            case 0:
                ReaderAudioController controller = (ReaderAudioController) this.owner;
                controller.updatePlayButton(isPlaying);
                break;
            default:
                AudioPlayerHelper helper = (AudioPlayerHelper) this.owner;
                if (isPlaying) {
                    helper.fragment.updateActionIcon(PlayState.RECORDING);
                    helper.handler.post(helper.updateRunnable);
                } else if (!helper.isEnded) {
                    helper.fragment.updateActionIcon(PlayState.IDLE);
                }
        }
    }

    /**
     * Only states 3 and 4 act; every other state is ignored. Both the player and the callback may
     * be null and are skipped then.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (this.kind) {
            case 0:
                ReaderAudioController controller = (ReaderAudioController) this.owner;
                if (state == 3) {
                    controller.updateProgress();
                }

                if (state == 4) {
                    ExoPlayer player = controller.player;
                    if (player != null) {
                        player.seekTo(0L);
                        player.setPlayWhenReady(false);
                    }

                    Function0 callback = controller.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                break;
            default:
                AudioPlayerHelper helper = (AudioPlayerHelper) this.owner;
                if (state == 4) {
                    // Set before the icon update so a later not-playing callback leaves REVIEW in
                    // place.
                    helper.isEnded = true;
                    ReadingPracticeExerciseFragment fragment = helper.fragment;
                    fragment.updateProgress(10000, 0L);
                    fragment.updateActionIcon(PlayState.REVIEW);
                }
        }
    }
}
