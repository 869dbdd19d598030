package unnamed;

import com.warkiz.tickseekbar.TickSeekBar;

/**
 * Callbacks from a TickSeekBar while seeking, and at touch start and stop.
 */
public interface SeekListener {
    void onSeeking(rqb seekParams);

    void onStartTrackingTouch(TickSeekBar tickSeekBar);

    void onStopTrackingTouch(TickSeekBar tickSeekBar);
}
