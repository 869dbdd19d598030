/*
 * Forwards each touch to one of four static methods on com.inmobi.media.pe, chosen by variant: 0
 * calls d, 1 calls a, 2 calls c, and any other value calls b. The boolean that method returns
 * becomes the listener's consumed result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class MediaTouchListener implements View.OnTouchListener {

    public final int variant;
    public final com.inmobi.media.pe viewableAd;

    public MediaTouchListener(com.inmobi.media.pe viewableAd, int i) {
        variant = i;
        this.viewableAd = viewableAd;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int selected = variant;
        com.inmobi.media.pe target = viewableAd;
        if (selected == 0) {
            return com.inmobi.media.pe.d(target, view, motionEvent);
        } else if (selected != 1) {
            if (selected != 2) {
                return com.inmobi.media.pe.b(target, view, motionEvent);
            } else {
                return com.inmobi.media.pe.c(target, view, motionEvent);
            }
        } else {
            return com.inmobi.media.pe.a(target, view, motionEvent);
        }
    }
}
