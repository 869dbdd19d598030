/*
 * Runnable holding one seek bar; running it passes that bar to the static YouTubePlayerSeekBar.a,
 * so the call can be posted.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

public final class SeekBarTask implements Runnable {
  public final YouTubePlayerSeekBar seekBar;

  public SeekBarTask(YouTubePlayerSeekBar youTubePlayerSeekBar) {
    this.seekBar = youTubePlayerSeekBar;
  }

  @Override
  public final void run() {
    YouTubePlayerSeekBar.a(seekBar);
  }
}
