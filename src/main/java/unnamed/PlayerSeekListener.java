package unnamed;

import android.widget.SeekBar;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final sp3 player;

	public PlayerSeekListener(sp3 audioPlayer) {
		this.player = audioPlayer;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
		Intrinsics.checkNotNullParameter(seekBar, "bar");
		// Only user-initiated changes seek; progress set from code is ignored.
		if (z) {
			sp3 player = this.player;
			long duration = player.getDuration();
			// A non-positive duration skips seeking. Progress 50 of max 100 on 240000 seeks to
			// 120000, computed in long.
			if (duration > 0) {
				player.k0(5, (i * duration) / ((long) seekBar.getMax()));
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
