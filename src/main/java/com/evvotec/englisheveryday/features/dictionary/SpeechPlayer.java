package com.evvotec.englisheveryday.features.dictionary;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays a word's pronunciation from its url, one clip at a time: a new clip stops the one playing.
 */
public final class SpeechPlayer {
    private static SpeechPlayer instance;

    private MediaPlayer mediaPlayer;

    public static synchronized SpeechPlayer getInstance() {
        if (instance == null) {
            instance = new SpeechPlayer();
        }
        return instance;
    }

    public void playUrl(Context context, String url) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(done -> release());
        player.setOnErrorListener((failed, what, extra) -> {
            release();
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            release();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
