package com.evvotec.englisheveryday.features.purchase;

import android.os.Bundle;

import com.new4english.learnenglish.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import unnamed.ActivityCallbackBinder;
import unnamed.DialogUtils;
import unnamed.PlaybackRate;
import unnamed.PlayerListener2;
import unnamed.PlayerOptions;
import unnamed.TypedHolder3;
import unnamed.VideoCallback;

public class ActivityKOLReviewVideoPlayer extends Hilt_ActivityKOLReviewVideoPlayer implements PlayerListener2 {

    public static final int NONE = 0;
    public String videoId = "";
    public YouTubePlayerView playerView;

    @Override
    public final void onApiChange(VideoCallback VideoCallback) {
    }

    @Override
    public final void onStateChange(VideoCallback VideoCallback, int i2) {
    }

    @Override
    public final void onCurrentSecond(VideoCallback VideoCallback, float f) {
    }

    @Override
    public final void onPlaybackQualityChange(VideoCallback VideoCallback, int i2) {
    }

    @Override
    public final void onReady(VideoCallback videoCallback) {
        // Playback starts at second 0, and only once the player reports ready, so videoId must
        // already be set by onCreate.
        DialogUtils.loadOrCueVideo(videoCallback, getLifecycle(), videoId, 0.0F);
    }

    @Override
    public final void onError(VideoCallback VideoCallback, int i2) {
    }

    @Override
    public final void onVideoId(VideoCallback VideoCallback, String str) {
    }

    @Override
    public final void onPlaybackRateChange(VideoCallback VideoCallback, PlaybackRate PlaybackRate) {
    }

    @Override
    public final void onPlayerReleased(VideoCallback VideoCallback) {
    }

    @Override
    public final void onVideoDuration(VideoCallback VideoCallback, float f) {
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
        TypedHolder3 yt = new TypedHolder3(17);
        // YouTube player parameters: controls shown, related videos off (rel 0), annotations shown
        // (iv_load_policy 1), captions on by default (cc_load_policy 1).
        yt.putJsonInt(0x1, "controls");
        yt.putJsonInt(NONE, "rel");
        yt.putJsonInt(0x1, "iv_load_policy");
        yt.putJsonInt(0x1, "cc_load_policy");
        // The origin is set to the privacy-enhanced YouTube domain for the embedded player.
        yt.putOrigin("https://www.youtube-nocookie.com");

        PlayerOptions options = yt.getPlayerParams();

        getLifecycle().a(playerView);
        playerView.b(this, true, options);
        playerView.a(new ActivityCallbackBinder(this, NONE));
    }
}
