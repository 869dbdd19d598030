/*
 * Runs a background looper for an AppLogger and hands the logger a Handler on it once the looper
 * is ready. Mode 0 names the thread "AppLogS" and fills handlerS; mode 1 names it "AppLogU" and
 * fills handlerU.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class AppLogThread extends HandlerThread {
    public final int mode;
    public final AppLogger owner;

    public AppLogThread(AppLogger logger, int i) {
        super(i == 1 ? "AppLogU" : "AppLogS");
        this.mode = i;
        this.owner = logger;
    }

    @Override
    public final void onLooperPrepared() {
        switch (this.mode) {
            case 0:
                AppLogger logger = this.owner;
                // The logger is the Handler's callback, so its messages are handled on this
                // thread; onHandlerReady runs only after the field is set.
                logger.handlerS = new Handler(getLooper(), logger);
                AppLogger.onHandlerReady(logger);
                return;
            default:
                AppLogger logger2 = this.owner;
                logger2.handlerU = new Handler(getLooper(), logger2);
                AppLogger.onHandlerReady(logger2);
                return;
        }
    }
}
