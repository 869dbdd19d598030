/*
 * Routes audio-focus changes from AudioManager to one of two owners, chosen by kind. For kind 0
 * the owner is an AudioFocusController, which this class drives by sending player commands,
 * abandoning focus and recording a focus state. For any other kind it passes the owner and the raw
 * change code to a static method of the owner's type.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final Object owner;

    public AudioFocusChangeListener(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onAudioFocusChange(int n) {
        // Kind fixes which owner type the constructor was given, so a kind that doesn't match the
        // owner makes the casts below throw ClassCastException.
        switch (this.kind) {
            case 0: {
                int focusChange = n;
                AudioFocusController controller = (AudioFocusController)this.owner;
                controller.getClass();
                // Codes -3 and -2, the transient losses with and without ducking, go to the pause
                // logic below; -1 is a permanent loss and 1 is a gain.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange == -1) {
                        // On a permanent loss the player gets command -1, then focus is given up
                        // and the state becomes 1.
                        controller.executePlayerCommand(-1);
                        controller.abandonAudioFocus();
                        controller.setAudioFocusState(1);
                        return;
                    }
                    if (focusChange == 1) {
                        controller.setAudioFocusState(2);
                        controller.executePlayerCommand(1);
                        return;
                    }
                    BoolHashCombiner.logWarning(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                    return;
                }
                // A transient duck may be handled by lowering volume instead of pausing.
                if (focusChange != -2) {
                    // Only a duck (-3) reaches here: with no holder, or a holder whose value isn't
                    // 1, the player keeps playing and the state becomes 4.
                    LazyIntHolder lazyInt = (LazyIntHolder)controller.audioAttributes;
                    if (lazyInt == null) {
                        controller.setAudioFocusState(4);
                        return;
                    }
                    if (lazyInt.value != 1) {
                        controller.setAudioFocusState(4);
                        return;
                    }
                }
                // Reached for -2, or for -3 when the holder's value is 1: the player gets command
                // 0 and the state becomes 3.
                controller.executePlayerCommand(0);
                controller.setAudioFocusState(3);
                return;
            }
            default: {
                com.inmobi.media.f6.a((com.inmobi.media.f6)this.owner, n);
                return;
            }
        }
    }
}
