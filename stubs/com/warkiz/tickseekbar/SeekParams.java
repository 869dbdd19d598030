// Stand-in for the TickSeekBar widget library (com.warkiz.tickseekbar:tickseekbar), which is not served here.
// Written from the app's calls: what a listener is told of a change.
package com.warkiz.tickseekbar;

public class SeekParams {
    public TickSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    public int thumbPosition;

    SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
