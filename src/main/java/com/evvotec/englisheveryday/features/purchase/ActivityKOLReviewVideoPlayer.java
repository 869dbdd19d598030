package com.evvotec.englisheveryday.features.purchase;

import android.os.Bundle;

import com.new4english.learnenglish.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import unnamed.ActivityCallbackBinder;

public class ActivityKOLReviewVideoPlayer extends Hilt_ActivityKOLReviewVideoPlayer implements YouTubePlayerListener {

    public static final int NONE = 0;
    public String videoId = "";
    public YouTubePlayerView playerView;

    @Override
    public final void onApiChange(YouTubePlayer VideoCallback) {
    }

    @Override
    public final void onStateChange(YouTubePlayer VideoCallback, PlayerConstants.PlayerState i2) {
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer VideoCallback, float f) {
    }

    @Override
    public final void onPlaybackQualityChange(YouTubePlayer VideoCallback, PlayerConstants.PlaybackQuality i2) {
    }

    @Override
    public final void onReady(YouTubePlayer videoCallback) {
        // Playback starts at second 0, and only once the player reports ready, so videoId must
        // already be set by onCreate.
        YouTubePlayerUtils.loadOrCueVideo(videoCallback, getLifecycle(), videoId, 0.0F);
    }

    @Override
    public final void onError(YouTubePlayer VideoCallback, PlayerConstants.PlayerError i2) {
    }

    @Override
    public final void onVideoId(YouTubePlayer VideoCallback, String str) {
    }

    @Override
    public final void onPlaybackRateChange(YouTubePlayer VideoCallback, PlayerConstants.PlaybackRate PlaybackRate) {
    }

    @Override
    public final void onVideoLoadedFraction(YouTubePlayer VideoCallback, float f) {
    }

    @Override
    public final void onVideoDuration(YouTubePlayer VideoCallback, float f) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A recreated activity takes the id from its saved state, a fresh one from the launching
        // intent; either source can yield null.
        if (bundle != null) {
            videoId = bundle.getString("extra_video_id");
        } else videoId = getIntent().getStringExtra("extra_video_id");
        super.onCreate(bundle);
        setContentView(R.layout.activity_play_video_kol);
        playerView = findViewById(R.id.youtube_player_view);
        // Automatic setup is off so the only initialization is the explicit one below, which
        // carries the custom player options.
        playerView.setEnableAutomaticInitialization(false);
        // YouTube player parameters: controls shown, related videos off (rel 0), annotations shown
        // (iv_load_policy 1), captions on by default (cc_load_policy 1).
        // The origin is set to the privacy-enhanced YouTube domain for the embedded player.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder().controls(0x1).rel(NONE).ivLoadPolicy(0x1).ccLoadPolicy(0x1)
                .origin("https://www.youtube-nocookie.com").build();

        getLifecycle().addObserver(playerView);
        playerView.initialize(this, true, options);
        playerView.getYouTubePlayerWhenReady(new ActivityCallbackBinder(this, NONE));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_video_id", videoId);
    }
}
