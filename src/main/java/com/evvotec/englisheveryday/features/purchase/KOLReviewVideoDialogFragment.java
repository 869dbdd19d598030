/*
 * Shows a full-screen dialog that plays one YouTube video, whose id arrives in the fragment
 * arguments. onCreate reads the id: from the arguments on first creation, and from saved state
 * after recreation. onCreateView inflates the layout, wires the close button and initializes the
 * player with this fragment as its listener. When the player reports an API change, the stored id
 * is loaded or cued. Back presses and outside touches do not close the dialog, and any dismissal
 * is forwarded to an optional DismissListener.
 */
package com.evvotec.englisheveryday.features.purchase;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.evvotec.englisheveryday.R;

import dagger.hilt.android.AndroidEntryPoint;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

@AndroidEntryPoint
public class KOLReviewVideoDialogFragment extends HiltDialogFragmentBase implements YouTubePlayerListener {
    /**
     * A single key serves both the arguments bundle and the saved-state bundle, so the id is
     * stored under one name.
     */
    private static final String EXTRA_VIDEO_ID = "extra_video_id";
    private YouTubePlayerView playerView;
    private DismissListener dismissListener;
    private String videoId;

    /**
     * Needs playerView assigned and automatic initialization off, as onCreateView arranges. The
     * lifecycle observer is added before initialize so the player follows the fragment's
     * lifecycle.
     */
    private void initPlayer() {
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0).rel(0).ivLoadPolicy(1).ccLoadPolicy(1)
                .origin("https://www.youtube-nocookie.com")
                .build();
        getLifecycle().addObserver(this.playerView);
        playerView.initialize(this, true, options);
    }

    /**
     * A null videoId is stored as given and later handed to the player unchanged.
     */
    public static KOLReviewVideoDialogFragment newInstance(String videoId) {
        
        Bundle args = new Bundle();
        
        KOLReviewVideoDialogFragment fragment = new KOLReviewVideoDialogFragment();
        fragment.setArguments(args);
        args.putString(EXTRA_VIDEO_ID, videoId);
        return fragment;
    }

    /**
     * Not saved with the fragment state, so after recreation the listener is null until it is set
     * again, and dismissals go unreported.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen);

        // With no arguments the id stays null. On recreation only the saved bundle is read, which
        // onSaveInstanceState fills.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                videoId = getArguments().getString(EXTRA_VIDEO_ID);
            }
        } else {
            videoId = savedInstanceState.getString(EXTRA_VIDEO_ID);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Stretches the window to full width and height and clears its background, so only the
        // inflated layout is drawn.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true consumes the release of the back key; the press itself is left to the
        // dialog, which cannot cancel because it is not cancelable.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Prevent dialog close on back press button
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kol_review_video_fragment, container, false);

        view.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss keeps a tap that arrives after onSaveInstanceState from
                // throwing.
                dismissAllowingStateLoss();
            }
        });
        this.playerView = view.findViewById(R.id.player_view);
        // Turned off so the player starts only through initPlayer, with the options built there.
        playerView.setEnableAutomaticInitialization(false);
        initPlayer();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; with none set, dismissal runs only the superclass handling.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current id so onCreate can restore it without reading the arguments.
        outState.putString(EXTRA_VIDEO_ID, videoId);
    }

    @Override
    public void onApiChange(YouTubePlayer youTubePlayer) {
        // Loads the stored video at second 0 while the dialog is resumed, else only cues it.
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0f);
    }

    /**
     * The remaining player callbacks are empty; of the YouTubePlayerListener callbacks, only
     * onApiChange does anything here.
     */
    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {

    }

    @Override
    public void onError(YouTubePlayer youTubePlayer,  PlayerError error) {

    }

    @Override
    public void onPlaybackQualityChange(YouTubePlayer youTubePlayer,  PlaybackQuality playbackQuality) {

    }

    @Override
    public void onPlaybackRateChange(YouTubePlayer youTubePlayer,  PlaybackRate playbackRate) {

    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {

    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer,  PlayerState state) {

    }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {

    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {

    }

    @Override
    public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {

    }

    /**
     * Lets the host learn that the dialog has closed; onDismiss calls it after the superclass
     * handling.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
