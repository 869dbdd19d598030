// Stand-in for the BidMachine SDK (io.bidmachine:ads), which is not served here.
// Written from the app's calls: the SDK's full-screen video screen. Nothing opens it, since no ad is loaded.
package io.bidmachine.nativead.view;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
}
