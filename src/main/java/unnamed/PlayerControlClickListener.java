/*
 * Turns a button tap into one action on a ReaderAudioController, chosen by the action code. Code 0
 * toggles play and pause, 1 and 2 seek back or forward by 5000, 3 flips looping, and any other
 * code steps the playback speed. Each branch reports an event name to the controller's listener
 * when one is set, and the loop and speed branches then refresh their control.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerControlClickListener implements View.OnClickListener
{
    public final int action;
    public final ReaderAudioController controller;

    public PlayerControlClickListener(final ReaderAudioController controller, final int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        // Every code other than 0 to 3 falls to the speed branch, so a new action needs its own
        // case.
        switch (action) {
            case 0: {
                final ReaderAudioController c = this.controller;
                final ExoPlayer player = c.player;
                // Play and pause do nothing while the controller has no player; the seek and loop
                // branches make no such check here.
                if (player != null) {
                    if (player.isPlaying()) {
                        final LambdaDispatch listener = c.listener;
                        if (listener != null) {
                            listener.invoke("pause", null);
                        }
                        player.setPlayWhenReady(false);
                    }
                    else {
                        final LambdaDispatch listener = c.listener;
                        if (listener != null) {
                            listener.invoke("play", null);
                        }
                        // State 4 is the player's ended state (Player.STATE_ENDED). Seeking to
                        // zero first makes play restart the track instead of staying at its end.
                        if (player.getPlaybackState() == 4) {
                            player.seekTo(0L);
                        }
                        player.setPlayWhenReady(true);
                    }
                }
                return;
            }
            case 1: {
                final ReaderAudioController c = this.controller;
                final LambdaDispatch listener = c.listener;
                if (listener != null) {
                    listener.invoke("seek_backward", null);
                }
                c.seekBy(-5000L);
                return;
            }
            case 2: {
                final ReaderAudioController c = this.controller;
                final LambdaDispatch listener = c.listener;
                if (listener != null) {
                    listener.invoke("seek_forward", null);
                }
                c.seekBy(5000L);
                return;
            }
            case 3: {
                final ReaderAudioController c = this.controller;
                // XOR with true flips the flag both ways, and the event name is "replay" in either
                // direction.
                c.looping ^= true;
                final LambdaDispatch listener = c.listener;
                if (listener != null) {
                    listener.invoke("replay", null);
                }
                c.updateLoopButton();
                return;
            }
            default: {
                final ReaderAudioController c = this.controller;
                final ExoPlayer player = c.player;
                if (player != null) {
                    // Cycles through the four speed steps.
                    c.speedIndex = (c.speedIndex + 1) % 4;
                    final Object defaults = PlaybackParameters.DEFAULT;
                    final int speedIndex = c.speedIndex;
                    final float[] speedSteps = ReaderAudioController.SPEED_STEPS;
                    final float speed = speedSteps[speedIndex];
                    // The one-argument PlaybackParameters constructor sets only the speed and
                    // leaves pitch at its default.
                    player.setPlaybackParameters(new PlaybackParameters(speed));
                    final LambdaDispatch listener = c.listener;
                    if (listener != null) {
                        // The listener receives the new speed value, read after the index has
                        // advanced.
                        listener.invoke("speed_change", speedSteps[c.speedIndex]);
                    }
                    c.updateSpeedText();
                }
                return;
            }
        }
    }
}
