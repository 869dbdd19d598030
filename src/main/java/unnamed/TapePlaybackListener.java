package unnamed;

import timber.log.Timber;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

/**
 * On a playback error this skips to the next part. When there is none, or playback ends, it starts
 * the transfer.
 */
public final class TapePlaybackListener implements PlaybackStateListener {

    public final AudioPopup playerHolder;

    public TapePlaybackListener(AudioPopup playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Timber.Forest logger = Timber.Forest;
        AudioPopup audioPopup = playerHolder;
        AudioPlayer2 audioPlayer2 = (AudioPlayer2) audioPopup.player;
        logger.e("ielts tape error at part %d", error, audioPopup.getCurrentIndex());
        // notificationManager may be null, and the view model is then not notified.
        ConfigSelector configSelector = (ConfigSelector) audioPopup.notificationManager;
        if (configSelector != null) {
            int index = audioPopup.getCurrentIndex();
            ((PracticeViewModel) configSelector.viewModel).sectionSignal.emit(index);
        }
        AdConfig2 currentTimeline = audioPlayer2.getCurrentTimeline();
        int nextIndex;
        if (currentTimeline.isEmpty()) {
            nextIndex = -1;
        } else {
            int currentIndex = audioPlayer2.getCurrentMediaItemIndex();
            int currentRepeatMode = audioPlayer2.getRepeatMode();
            // Repeat mode 1 is looked up as mode 0, the same as in the second lookup below. A
            // result of -1 means there is no next item.
            nextIndex = currentTimeline.getNextWindowIndex(currentIndex, currentRepeatMode == 1 ? 0 : currentRepeatMode, audioPlayer2.getShuffleModeEnabled());
        }
        boolean hasNext = false;
        if (nextIndex != -1) {
            hasNext = true;
        }
        // The next index is computed again from the current timeline before seeking.
        if (hasNext) {
            AdConfig2 timeline = audioPlayer2.getCurrentTimeline();
            int nextWindowIndex;
            if (timeline.isEmpty()) {
                nextWindowIndex = -1;
            } else {
                int currentMediaItemIndex = audioPlayer2.getCurrentMediaItemIndex();
                int repeatMode = audioPlayer2.getRepeatMode();
                nextWindowIndex = timeline.getNextWindowIndex(currentMediaItemIndex, repeatMode != 1 ? repeatMode : 0, audioPlayer2.getShuffleModeEnabled());
            }
            if (nextWindowIndex != -1) {
                // If the next index is the current item, seek within that item. Otherwise move to
                // the next item.
                if (nextWindowIndex == audioPlayer2.getCurrentMediaItemIndex()) {
                    audioPlayer2.seekTo(audioPlayer2.getCurrentMediaItemIndex(), 8, -9223372036854775807L, true);
                } else {
                    audioPlayer2.seekTo(nextWindowIndex, 8, -9223372036854775807L, false);
                }
            }
            // Re-prepare and resume so playback continues after the error.
            audioPlayer2.prepare();
            audioPlayer2.setPlayWhenReady(true);
            return;
        }
        // With no next item, the error ends the tape and starts the transfer, the same as state 4.
        ConfigSelector configSelector2 = (ConfigSelector) audioPopup.notificationManager;
        if (configSelector2 != null) {
            ((PracticeViewModel) configSelector2.viewModel).startTransfer();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // At state 4, the periodic update task is stopped before the transfer starts.
        if (state == 4) {
            Timber.Forest.i("ielts tape ended");
            AudioPopup audioPopup = playerHolder;
            ((Handler) audioPopup.trackTitle).removeCallbacks((DispatchTask) audioPopup.updateTask);
            ConfigSelector configSelector = (ConfigSelector) audioPopup.notificationManager;
            if (configSelector != null) {
                ((PracticeViewModel) configSelector.viewModel).startTransfer();
            }
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItemFactory mediaItem, int reason) {
        AudioPopup audioPopup = playerHolder;
        // mediaItem may be null, and then the logged id is null.
        Timber.Forest.i("ielts tape part -> %s (reason %d)", mediaItem != null ? mediaItem.mediaId : null, reason);
        audioPopup.pushPlaybackStatus();
    }
}
