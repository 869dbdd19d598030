package com.evvotec.englisheveryday.features.jcplayer;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.AudioPopup;
import unnamed.PlayerStatusListener;
import unnamed.ResolvedAudio;
import unnamed.TargetAdapter;

/**
 * The podcast player's service: one MediaPlayer for the current track. JcPlayerController binds it
 * (PlayerServiceConnection) and drives play/stop/seek; the view hears of it through viewAdapter
 * (prepared state, progress) and its status listeners (track finished).
 */
public class JcPlayerService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public MediaPlayer mediaPlayer;
    public ResolvedAudio currentAudio;
    public boolean prepared;
    public boolean isPlaying;
    public boolean repeat;
    public int duration;
    public TargetAdapter viewAdapter;
    public AudioPopup notificationManager;
    public ArrayList<PlayerStatusListener> listeners;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** While playing, the position goes to the view every 250 ms (the view loops sentence ranges with it). */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && isPlaying) {
                if (viewAdapter != null) viewAdapter.onPlaybackProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 250L);
            }
        }
    };

    public class LocalBinder extends Binder {
        public JcPlayerService getService() {
            return JcPlayerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /** The same prepared track resumes where it paused; any other track is loaded from its url (or file path). */
    public void play(ResolvedAudio audio) {
        if (mediaPlayer != null && prepared && audio == currentAudio) {
            // Resumes on the next turn of the loop, as a fresh track's prepare does, so a seek the
            // caller queues right after play (JcPlayerView.startPlayback) is in place by then.
            MediaPlayer player = mediaPlayer;
            handler.post(() -> {
                if (player == mediaPlayer && !player.isPlaying()) onPrepared(player);
            });
            return;
        }
        stop();
        currentAudio = audio;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        try {
            mediaPlayer.setDataSource(audio.url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            onCompletion(mediaPlayer);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
        isPlaying = true;
        duration = mp.getDuration();
        if (viewAdapter != null) viewAdapter.setPlaybackState(duration, true);
        if (notificationManager != null) notificationManager.updateTimeText(duration);
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    /** With repeat on the track starts again; else the status listeners hear that it finished (an error ends it too). */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (repeat && prepared) {
            mp.seekTo(0);
            mp.start();
            return;
        }
        isPlaying = false;
        handler.removeCallbacks(progressTask);
        if (listeners != null) {
            for (PlayerStatusListener listener : new ArrayList<>(listeners)) {
                if (listener != null) listener.onCompleted();
            }
        }
    }

    public void stop() {
        handler.removeCallbacks(progressTask);
        isPlaying = false;
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void release() {
        stop();
        currentAudio = null;
        viewAdapter = null;
        notificationManager = null;
        stopForeground(true);
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
