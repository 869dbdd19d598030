/*
 * A Runnable that copies the owner's JcPlayerView totalDuration into its totalDurationText view,
 * when that view exists. Mode 0 and every other mode do the same. owner.target must be a
 * JcPlayerView, or the cast throws.
 */
package unnamed;

import android.widget.TextView;

import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;

public final class TitleRefresher implements Runnable {
   public final int mode;
   public final TargetAdapter owner;

   public TitleRefresher(TargetAdapter owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            JcPlayerView it = (JcPlayerView)this.owner.target;
            TextView tvDuration = it.totalDurationText;
            if (tvDuration != null) {
               tvDuration.setText(it.totalDuration);
            }
            return;
         default:
            it = (JcPlayerView)this.owner.target;
            tvDuration = it.totalDurationText;
            if (tvDuration != null) {
               tvDuration.setText(it.totalDuration);
            }
      }
   }
}
