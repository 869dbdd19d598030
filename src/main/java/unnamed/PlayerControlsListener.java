/*
 * Connects a playback control view to its player. Sets of player events decide which parts of the
 * view are redrawn. Clicks on the view's buttons become player commands or open a settings popup,
 * and dismissing a popup restarts the auto-hide timers when the bars should hide. Each player
 * command is sent only if the player reports it as available.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlsListener implements PlaybackStateListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlaybackView controller;

    public PlayerControlsListener(PlaybackView playbackView) {
        this.controller = playbackView;
    }

    @Override
    public final void onEvents(PlayerEvents events) {
        // Event 13 appears in every check below, so that event alone refreshes every part of the
        // view.
        boolean playStateChanged = events.containsAny(4, 5, 13);
        PlaybackView controller = this.controller;
        if (playStateChanged) {
            controller.updatePlayPauseButton();
        }
        if (events.containsAny(4, 5, 7, 13)) {
            controller.updateProgress();
        }
        if (events.containsAny(8, 13)) {
            controller.updateRepeatModeButton();
        }
        if (events.containsAny(9, 13)) {
            controller.updateShuffleButton();
        }
        if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            controller.updateNavigation();
        }
        if (events.containsAny(11, 0, 13)) {
            controller.updateTimeline();
        }
        if (events.containsAny(12, 13)) {
            controller.updatePlaybackSpeedList();
        }
        if (events.containsAny(2, 13)) {
            controller.updateTrackLists();
        }
    }

    @Override
    public final void onClick(View view) {
        PlaybackView playbackView = this.controller;
        ImageView fullscreenButton = playbackView.fullscreenButton;
        View settingsButton = playbackView.settingsButton;
        View playbackSpeedButton = playbackView.playbackSpeedButton;
        View trackSelectionButton = playbackView.trackSelectionButton;
        ControlsVisibilityController visibilityController = playbackView.visibilityController;
        PlayerApi player = playbackView.player;
        // With no player attached, clicks are ignored; otherwise any click first restarts the
        // auto-hide timers.
        if (player != null) {
            visibilityController.resetHideCallbacks();
            if (playbackView.nextButton == view) {
                PlayerBase player2 = (PlayerBase) player;
                if (player2.isCommandAvailable(9)) {
                    player2.seekToNext();
                }
            } else if (playbackView.previousButton == view) {
                PlayerBase player2 = (PlayerBase) player;
                if (player2.isCommandAvailable(7)) {
                    player2.seekToPrevious();
                }
            } else if (playbackView.fastForwardButton == view) {
                // No forward skip is made while the playback state is 4.
                if (player.getPlaybackState() != 4) {
                    PlayerBase player2 = (PlayerBase) player;
                    if (player2.isCommandAvailable(12)) {
                        long increment = player2.getSeekForwardIncrement();
                        // The target is position plus increment, capped at the duration unless
                        // getDuration returns -9223372036854775807, then floored at 0. Example:
                        // position 10000, increment 15000 and duration 20000 give 20000.
                        long currentPosition = player2.getCurrentPosition() + increment;
                        long duration = player2.getDuration();
                        if (duration != -9223372036854775807L) {
                            currentPosition = Math.min(currentPosition, duration);
                        }
                        player2.seekTo(12, Math.max(currentPosition, 0));
                    }
                }
            } else if (playbackView.rewindButton == view) {
                PlayerBase player2 = (PlayerBase) player;
                if (player2.isCommandAvailable(11)) {
                    // Example: position 3000 and back increment 5000 give -2000, which the floor
                    // turns into 0; the duration cap only matters when the position lies past the
                    // duration.
                    long currentPosition2 = -player2.getSeekBackIncrement() + player2.getCurrentPosition();
                    long duration2 = player2.getDuration();
                    if (duration2 != -9223372036854775807L) {
                        currentPosition2 = Math.min(currentPosition2, duration2);
                    }
                    player2.seekTo(11, Math.max(currentPosition2, 0));
                }
            } else if (playbackView.playPauseButton == view) {
                int playbackState = player.getPlaybackState();
                // Play is dispatched in state 1 or 4, or when play-when-ready is off; otherwise
                // the button pauses by clearing play-when-ready.
                if (playbackState == 1 || playbackState == 4 || !player.getPlayWhenReady()) {
                    PlaybackView.dispatchPlay(player);
                } else {
                    PlayerBase player2 = (PlayerBase) player;
                    if (player2.isCommandAvailable(1)) {
                        player2.setPlayWhenReady(false);
                    }
                }
            } else if (playbackView.repeatToggleButton == view) {
                if (((PlayerBase) player).isCommandAvailable(15)) {
                    int repeatMode = player.getRepeatMode();
                    int repeatToggleModes = playbackView.repeatToggleModes;
                    // step to the next repeat mode allowed by the toggle flags; mode 0 is always allowed
                    for (int offset = 1; offset <= 2; offset++) {
                        // Bit 1 of repeatToggleModes allows mode 1 and bit 2 allows mode 2.
                        // Example: from mode 0 with flags 1, candidate 1 is taken; from mode 1
                        // with flags 1, candidate 2 is rejected and 0 is taken.
                        int candidate = (repeatMode + offset) % 3;
                        if (candidate == 0 || (candidate != 1 ? candidate == 2 && (repeatToggleModes & 2) != 0 : (repeatToggleModes & 1) != 0)) {
                            repeatMode = candidate;
                            break;
                        }
                    }
                    player.setRepeatMode(repeatMode);
                }
            } else if (playbackView.shuffleButton == view) {
                if (((PlayerBase) player).isCommandAvailable(14)) {
                    player.setShuffleModeEnabled(!player.getShuffleModeEnabled());
                }
            } else if (trackSelectionButton == view) {
                // Popup buttons stop the auto-hide timers so the controls stay up while the popup
                // is open; onDismiss restarts them.
                visibilityController.removeHideCallbacks();
                playbackView.showSettingsPopup(playbackView.trackSelectionAdapter, trackSelectionButton);
            } else if (playbackSpeedButton == view) {
                visibilityController.removeHideCallbacks();
                playbackView.showSettingsPopup(playbackView.playbackSpeedAdapter, playbackSpeedButton);
            } else if (settingsButton == view) {
                visibilityController.removeHideCallbacks();
                playbackView.showSettingsPopup(playbackView.settingsAdapter, settingsButton);
            } else if (fullscreenButton == view) {
                visibilityController.removeHideCallbacks();
                playbackView.showSettingsPopup(playbackView.fullscreenAdapter, fullscreenButton);
            }
        }
    }

    @Override
    public final void onDismiss() {
        PlaybackView playbackView = this.controller;
        if (playbackView.needToHideBars) {
            playbackView.visibilityController.resetHideCallbacks();
        }
    }
}
