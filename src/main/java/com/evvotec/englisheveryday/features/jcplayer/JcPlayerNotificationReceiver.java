package com.evvotec.englisheveryday.features.jcplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.JcPlayerController;

/** The podcast notification's buttons (extra "ACTION": PLAY, PAUSE, STOP) on the shared player. */
public class JcPlayerNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JcPlayerController controller = JcPlayerController.instance;
        String action = intent.getStringExtra("ACTION");
        if (controller == null || action == null) return;
        switch (action) {
            case "PLAY":
                controller.playFirst();
                if (controller.playerView != null) controller.playerView.showNotification((String) controller.playerView.current);
                break;
            case "PAUSE":
                controller.pause();
                break;
            case "STOP":
                // The notification goes away and stays away until the screen posts it again.
                if (controller.playerView != null) controller.playerView.active = false;
                controller.pause();
                if (controller.playerService != null) controller.playerService.stopForeground(true);
                break;
        }
    }
}
