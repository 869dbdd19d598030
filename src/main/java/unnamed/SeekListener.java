package unnamed;

import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

/**
 * Callbacks from a TickSeekBar while seeking, and at touch start and stop: the bar's OnSeekChangeListener, as its
 * implementers pass themselves to setOnSeekChangeListener.
 */
public interface SeekListener extends OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar tickSeekBar);

    void onStopTrackingTouch(TickSeekBar tickSeekBar);
}
