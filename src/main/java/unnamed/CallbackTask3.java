package unnamed;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;


import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * A Runnable that holds two untyped payloads. The kind value picks the branch and fixes what first
 * and second must be cast to, so a mismatched payload fails only when run() executes.
 */
public final class CallbackTask3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        try {
            int i = this.kind;
            Object obj = this.first;
            // z starts true and is reused. In kind 14 it stays true when the stream is not needed
            // as a hedge. In kind 27 it stays true while the tracker has no session.
            boolean z = true;
            switch (i) {
            // Kinds 17, 26: no caller builds them and they name classes that no file of the tree declares; moved to CallbackTask3Cases.
                // Kinds 2, 3, 4, 6, 7, 8, 9, 11, 12, 14, 15, 18, 19, 20, 21, 23, 24, 25, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to CallbackTask3Cases.
                case 0:
                    ((ViewGroup) obj).dispatchTouchEvent((MotionEvent) this.second);
                    return;
                // Kinds 1 (VastVideoTracker, built by nothing), 5 (a game chat view), 22 (an ad show failure; only its own
                // constructor, moved with it, set it) and the default (a GL renderer request): no construction reaches them;
                // moved to CallbackTask3Cases.
                // Kind 10 (the socket client's XHR request; XhrRequest, an engine copy, is built by nothing) moved to CallbackTask3Cases.
                case 13:
                    ((ValueConsumer) obj).accept(this.second);
                    return;
                case 16:
                    DispatchRunnable dispatchRunnable = (DispatchRunnable) obj;
                    ((CallbackFunction) dispatchRunnable.target).invoke((byte[]) this.second);
                    return;
            }
        } catch (Throwable th6) {
            // Rethrows through a generic cast so checked throwables propagate unchanged, without
            // being wrapped in a RuntimeException.
            throw rethrow(th6);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public CallbackTask3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The argument order is swapped here: the first argument becomes second, and the boolean is
     * not used.
     */
    public CallbackTask3(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

}
