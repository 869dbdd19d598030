// Stand-in for the ChipCloud widget library (com.adroitandroid:chipcloud), which is not served here. Written from
// the app's calls. The app's listeners implement the two members under these shortened names.
package com.adroitandroid.chipcloud;

public interface ChipListener {
    /** A chip was selected. */
    void d(int index);

    /** A chip was deselected. */
    void n(int index);
}
