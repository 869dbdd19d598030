package com.evvotec.englisheveryday.features.dictionary;

import android.content.Context;
import android.media.MediaPlayer;

import com.evvotec.englisheveryday.R;

/**
 * The app's short sound cues. playDoneSound plays the "all done" cue (the win sound) once; the player frees itself
 * when it ends.
 */
public final class SpeechPlayer {
    private static final SpeechPlayer instance = new SpeechPlayer();

    private SpeechPlayer() {
    }

    public static SpeechPlayer getInstance() {
        return instance;
    }

    public void playDoneSound(Context context) {
        if (context == null) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, R.raw.win);
        // create returns null when the sound cannot be prepared; then nothing plays.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
