/*
 * Routes a click on a MyKeyboard button by the kind fixed at construction: kind 0 asks the
 * keyboard's listener to start loading, kind 1 hands the view to the keyboard's own onClick, and
 * any other kind toggles game audio.
 */
package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;
import com.new4english.learnenglish.R;

import app.analytics.AppPrefs;

/**
 * MyKeyboard's buttons: 0 retry (the listener loads the game again), 1 delete (held down: one
 * character per repeat), 2 sound on/off ("enableGameAudio").
 */
public final class KeyboardClickListener implements View.OnClickListener {
    public final MyKeyboard keyboard;
    public final int kind;

    public KeyboardClickListener(MyKeyboard keyboard, int kind) {
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // With no listener set, the retry tap does nothing.
                if (keyboard.onKeyboardListener != null) {
                    keyboard.onKeyboardListener.startLoading();
                }
                break;
            case 1:
                keyboard.onClick(view);
                break;
            default:
                // The saved flag is flipped, stored, then shown, so the button's selected state
                // and icon match the preference.
                boolean enabled = !AppPrefs.getInstance().isGameAudioEnabled();
                AppPrefs.getInstance().setGameAudioEnabled(enabled);
                keyboard.audioButton.setSelected(enabled);
                keyboard.audioButton.setImageResource(enabled ? R.drawable.ic_sound_off : R.drawable.ic_sound_on);
                break;
        }
    }
}
