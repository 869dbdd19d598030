/*
 * A Runnable whose run method calls b on the held client. waitForSignIns asks each GoogleApiClient
 * in the client's set j to maybe sign in and counts those that return true. It then calls
 * tryAcquire on the client's i with that count and a five-second limit. deliverResult sends a
 * result to the main thread by posting a DispatchRunnable through a Handler that is created lazily
 * and shared by the class. The constructor links a LoaderWorker and a LoaderTask back to this
 * loader and sets state to 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SignInLoader implements Runnable {
    public final com.google.android.gms.auth.api.signin.internal.zbc client;
    public final AtomicBoolean started;
    public final LoaderTask task;
    public final AtomicBoolean abandoned;
    public volatile int state;
    public static Handler mainHandler;

    public SignInLoader(com.google.android.gms.auth.api.signin.internal.zbc signInClient) {
        this.client = signInClient;
        this.state = 1;
        this.started = new AtomicBoolean();
        this.abandoned = new AtomicBoolean();
        LoaderWorker callback = new LoaderWorker(this, 4);
        this.task = new LoaderTask(this, callback, 1);
    }

    public final void waitForSignIns() {
        com.google.android.gms.auth.api.signin.internal.zbc signInClient = this.client;
        int count = 0;
        for (GoogleApiClient next : (Set<GoogleApiClient>) signInClient.j) {
            // Only clients that return true are counted, so the wait asks for exactly as many as
            // were started.
            if (next.maybeSignIn(signInClient)) {
                count++;
            }
        }
        try {
            // The boolean result is not checked, so after five seconds the method returns
            // normally.
            signInClient.i.tryAcquire(count, 5, TimeUnit.SECONDS);
        } catch (InterruptedException ex) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", ex);
            // The interrupt flag is restored after logging so callers further up still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }

    public final void deliverResult(Object obj) {
        Handler handler;
        Class<SignInLoader> cls = SignInLoader.class;
        // Locking on the class makes concurrent first calls create a single main-looper Handler,
        // which every loader then reuses.
        synchronized (cls) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // The result arrives later on the main thread, not on the thread that called this method.
        handler.post(new DispatchRunnable(this, obj, false, 23));
    }

    @Override
    public final void run() {
        this.client.b();
    }
}
