/*
 * Plays one YouTube video inside the activity. onCreate takes the video id from the saved state,
 * or else from the launching intent, then inflates the layout and initializes the
 * YouTubePlayerView by hand with fixed iframe options. The view is registered as a lifecycle
 * observer. Once the player is ready, onReady loads or cues the stored id from zero seconds, tied
 * to this activity's lifecycle. onSaveInstanceState writes the id back under the same key so a
 * recreated activity restores it, and every other player callback is left empty.
 */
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

    /**
     * Used both as the rel option value and as the second argument to ActivityCallbackBinder.
     */
    public static final int NONE = 0;
    /**
     * Starts empty and is replaced in onCreate; it becomes null if neither the bundle nor the
     * intent carries the key.
     */
    public String videoId = "";
    public YouTubePlayerView playerView;

    @Override
    public final void onApiChange(YouTubePlayer youTubePlayer) {
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
    }

    @Override
    public final void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        // Passing the activity lifecycle lets the utility choose between loading and only cueing
        // the video; the start time 0.0F begins at the start of the video.
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0.0F);
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String id) {
    }

    @Override
    public final void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {
    }

    @Override
    public final void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The id is read before super.onCreate, so it is already set when the player is wired up
        // and onReady later uses it.
        if (bundle != null) {
            videoId = bundle.getString("extra_video_id");
        } else videoId = getIntent().getStringExtra("extra_video_id");
        super.onCreate(bundle);
        setContentView(R.layout.activity_play_video_kol);
        playerView = findViewById(R.id.youtube_player_view);
        // Automatic initialization is off so that the explicit initialize call below, with the
        // custom options, is the one that sets up the player.
        playerView.setEnableAutomaticInitialization(false);
        // YouTube player parameters: controls shown, related videos off (rel 0), annotations shown
        // (iv_load_policy 1), captions on by default (cc_load_policy 1).
        // The origin is set to the privacy-enhanced YouTube domain for the embedded player.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder().controls(0x1).rel(NONE).ivLoadPolicy(0x1).ccLoadPolicy(0x1)
                .origin("https://www.youtube-nocookie.com").build();

        // Registering the view as an observer lets it follow the activity's lifecycle events.
        getLifecycle().addObserver(playerView);
        // This activity is passed as the YouTubePlayerListener, so its onReady receives the
        // player; true asks the view to handle network events.
        playerView.initialize(this, true, options);
        playerView.getYouTubePlayerWhenReady(new ActivityCallbackBinder(this, NONE));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This is the same key as the intent extra, so onCreate reads the id the same way in both
        // cases.
        outState.putString("extra_video_id", videoId);
    }
}
