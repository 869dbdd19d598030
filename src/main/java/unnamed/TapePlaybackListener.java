package unnamed;

import timber.log.Timber;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;

/**
 * On a playback error this skips to the next part. When there is none, or playback ends, it starts
 * the transfer.
 */
public final class TapePlaybackListener implements Player.Listener {

    public final ListeningTapePlayer playerHolder;

    public final PracticeViewModel viewModel;

    public TapePlaybackListener(ListeningTapePlayer playerHolder, PracticeViewModel viewModel) {
        this.playerHolder = playerHolder;
        this.viewModel = viewModel;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ListeningTapePlayer tape = playerHolder;
        ExoPlayer player = tape.getPlayer();
        Timber.Forest.e(error, "ielts tape error at part %d", tape.getCurrentIndex());
        viewModel.getSectionSignal().setValue(tape.getCurrentIndex());
        // Skips to the next part and goes on playing.
        if (player.hasNextMediaItem()) {
            player.seekToNextMediaItem();
            player.prepare();
            player.setPlayWhenReady(true);
            return;
        }
        // With no next item, the error ends the tape and starts the transfer, the same as STATE_ENDED.
        viewModel.startTransfer();
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // At the end, the periodic update task is stopped before the transfer starts.
        if (state == Player.STATE_ENDED) {
            Timber.Forest.i("ielts tape ended");
            playerHolder.getHandler().removeCallbacks(playerHolder.getProgressTask());
            viewModel.startTransfer();
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // mediaItem may be null, and then the logged id is null.
        Timber.Forest.i("ielts tape part -> %s (reason %d)", mediaItem != null ? mediaItem.mediaId : null, reason);
        playerHolder.pushPlaybackStatus();
    }
}
