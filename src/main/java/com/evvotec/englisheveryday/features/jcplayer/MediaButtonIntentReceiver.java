/*
 * Handles media-button broadcasts: a headset hook key-down toggles the shared JcPlayerController,
 * and every media-button broadcast is then aborted.
 */
package com.evvotec.englisheveryday.features.jcplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import unnamed.JcPlayerController;

public class MediaButtonIntentReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event == null) return;
            // Only the key-down acts, so a press and its release do not toggle twice.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK) {
                JcPlayerController c = JcPlayerController.instance;
                if (c != null) {
                    if (c.isPaused) {
                        c.pause();
                    } else {
                        c.playFirst();
                    }
                }
            }

            // For an ordered broadcast this stops lower-priority receivers from seeing the event,
            // non-hook keys included.
            abortBroadcast();
        }
    }
}
