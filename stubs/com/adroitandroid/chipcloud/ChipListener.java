// Stand-in for the ChipCloud widget library (com.adroitandroid:chipcloud), which is not served here. Written from
// the app's calls.
package com.adroitandroid.chipcloud;

public interface ChipListener {
    /** A chip was selected. */
    void chipSelected(int index);

    /** A chip was deselected. */
    void chipDeselected(int index);
}
