// Stand-in for the TickSeekBar widget library (com.warkiz.tickseekbar:tickseekbar), which is not served here.
// Written from the app's calls: the listener of a TickSeekBar.
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
