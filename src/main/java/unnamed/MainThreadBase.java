/*
 * Holds one shared Handler on the main looper for posting work onto the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import app.fragments2.ErrorMapper2;

public final class MainThreadBase extends ErrorMapper2 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadBase() {
        super(0);
    }
}
