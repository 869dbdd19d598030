package unnamed;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.net.HttpURLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

// Runnable that performs one of several small tasks, selected by kind, on its payload.
public final class ActionTask implements Runnable {
    /**
     * Chooses the branch in run(). Any value without its own case falls through to the
     * PendingCounter countdown after the switch.
     */
    public final int kind;
    public Object payload;

    /**
     * The payload starts as null, so kind 13 does nothing until a TimedFuture is assigned.
     */
    public ActionTask() {
        kind = 13;
    }

    /**
     * The payload must be of the type that the given kind's branch casts to, or run() throws
     * ClassCastException.
     */
    public ActionTask(Object obj, int kind) {
        this.kind = kind;
        payload = obj;
    }

    @Override
    public void run() {
        switch (kind) {
        // Kinds 7, 25: no caller builds them; no construction in the build or the group passes them; moved to ActionTaskCases.
        // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to ActionTaskCases.
        // Kinds 19: no caller builds them and they name classes that no file of the tree declares; moved to ActionTaskCases.
            // Kinds 3, 4, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 23, 24, 26, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to ActionTaskCases.
            case 0:
                try {
                    // The returned user agent is discarded. Any failure is swallowed.
                    WebSettings.getDefaultUserAgent((Context) payload);
                } catch (Throwable th0) {
                }
                return;
            case 2:
                ((WebView) payload).destroy();
                return;
            case 5:
                ((HttpURLConnection) payload).disconnect();
                return;
            case 22:
                ExecutionException output22 = (ExecutionException) payload;
                Throwable t = output22.getCause();
                // Drops the ExecutionException wrapper and rethrows only its cause, unchecked.
                throw new RuntimeException(t);
            default:
                break;
        }
        // Every other kind counted down a PendingCounter (an SDK class); nothing in the tree builds this class with such a
        // kind: moved to ActionTaskSdkCases.
    }
}
