/*
 * Seeks an ExoPlayer as the user drags a SeekBar, mapping the bar position proportionally onto the
 * track duration.
 */
package unnamed;

import android.widget.SeekBar;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final ExoPlayer player;

	public PlayerSeekListener(ExoPlayer audioPlayer) {
		this.player = audioPlayer;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
		Intrinsics.checkNotNullParameter(seekBar, "bar");
		// Only user-made changes seek, so progress set by code does not feed back into the player.
		// A duration of zero or less, such as an unknown one, is skipped. Example: progress 250 of
		// max 1000 on a 200000 ms track seeks to 50000 ms.
		if (z) {
			ExoPlayer player = this.player;
			long duration = player.getDuration();
			if (duration > 0) {
				player.seekTo((i * duration) / ((long) seekBar.getMax()));
			}
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "bar");
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		Intrinsics.checkNotNullParameter(seekBar, "bar");
	}
}
