// Stand-in for the ChipCloud widget library (com.adroitandroid:chipcloud), which is not served here. Written from
// the app's calls: a flow of chips; in single mode a tap selects one chip, in multi mode each chip on its own.
// The app deselects a chip (n(index)) under this shortened name.
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.util.AttributeSet;

public class ChipCloud extends FlowLayout {
    public enum Mode {
        SINGLE,
        MULTI,
        REQUIRED,
        NONE
    }

    Mode mode = Mode.SINGLE;
    int selectedColor = 0xFF3A5CA9;
    int selectedFontColor = 0xFFFFFFFF;
    int unselectedColor = 0xFFE1E1E1;
    int unselectedFontColor = 0xFF333333;
    int textSize;
    boolean allCaps;
    private ChipListener listener;

    public ChipCloud(Context context) {
        super(context);
    }

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    public void setSelectedFontColor(int color) {
        selectedFontColor = color;
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
    }

    public void setUnselectedFontColor(int color) {
        unselectedFontColor = color;
    }

    public void setSelectTransitionMS(int ms) {
    }

    public void setDeselectTransitionMS(int ms) {
    }

    public void setTextSize(int size) {
        textSize = size;
    }

    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
    }

    public void setChipListener(ChipListener listener) {
        this.listener = listener;
    }

    public void addChip(String label) {
        addView(new Chip(getContext(), this, getChildCount(), label));
    }

    public void setSelectedChip(int index) {
        Chip chip = (Chip) getChildAt(index);
        if (mode == Mode.SINGLE || mode == Mode.REQUIRED) {
            for (int i = 0; i < getChildCount(); i++) {
                Chip other = (Chip) getChildAt(i);
                if (i != index && other.c) {
                    other.deselect();
                    if (listener != null) listener.chipDeselected(i);
                }
            }
        }
        chip.select();
        if (listener != null) listener.chipSelected(index);
    }

    /** Deselects the chip at the index. */
    public void n(int index) {
        ((Chip) getChildAt(index)).deselect();
        if (listener != null) listener.chipDeselected(index);
    }

    void chipClicked(Chip chip) {
        int index = indexOfChild(chip);
        if (mode == Mode.NONE) return;
        if (chip.c && mode != Mode.REQUIRED) n(index);
        else if (!chip.c) setSelectedChip(index);
    }
}
