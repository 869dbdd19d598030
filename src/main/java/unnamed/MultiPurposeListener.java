package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.evvotec.englisheveryday.App;

import java.nio.charset.Charset;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour each callback performs.
 */
public final class MultiPurposeListener implements Consumer2, OnSuccessListener, OnFailureListener {
    /**
     * Values not matched by a case in a method fall through to that method's default branch.
     */
    public final int kind;

    public MultiPurposeListener(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object throwable) {
        // The cast runs before the switch, so a non-Throwable argument throws for every kind,
        // including 1.
        Throwable error = (Throwable) throwable;
        switch (this.kind) {
            // Kind 1 drops the error silently, and every other kind prints it.
            case 1:
                break;
            default:
                App application = App.instance;
                System.out.println("Get lock error: " + error);
                break;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Every kind handles failure the same way: it logs the exception and does not rethrow it.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    @Override
    public final void onSuccess(Object object) {
        // Kind 3 stores the string in App.pendingLabel, and other kinds only log it.
        switch (this.kind) {
            case 3:
                String string = (String)object;
                App.pendingLabel = string;
                return;
            // The default branch (in-app messaging's installation-id log, an SDK internal) moved to MultiPurposeListenerSdkCases:
            // only kind 3 is registered as a success listener.
        }
    }

}
