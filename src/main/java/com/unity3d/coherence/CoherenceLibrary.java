package com.unity3d.coherence;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.CallbackDispatcher2;
import unnamed.CoherenceInitConfig;

/**
 * Main entry point for the Unity Coherence SDK.
 *
 * <p>The SDK must be initialized via {@link #init(CoherenceInitConfig)} before the instance is
 * accessed.
 */
public final class CoherenceLibrary {

    /**
     * Volatile so the double-checked locking in init() hands other threads a fully constructed
     * instance.
     */
    public static volatile CoherenceLibrary d;
    public final long c;
    public final d a;
    public final CallbackDispatcher2 b;

    public CoherenceLibrary(
            Context context,
            int source
    ) {
        SharedPreferences prefs = context.getSharedPreferences("com.unity3d.coherence.prefs", Context.MODE_PRIVATE);
        Coherence coherence = new Coherence(context, prefs);
        // The returned native handle is stored in c and passed back on later native calls through
        // d.
        c = CoherenceBridge.init(
                coherence,
                context,
                "0.2.0",
                source
        );
        // Zero means native setup failed. Throwing here leaves the singleton null, so a later
        // init() call can try again.
        if (c == 0) {
            throw new IllegalStateException("native initialization returned null (source=" + source + ")");
        }
        this.a = new d(this);
        this.b = new CallbackDispatcher2(this, 7);
        // Warms up the native library on a background daemon thread; failures are ignored.
        try {
            Thread warmThread = new Thread(new b(c), "udl-warm");
            // As a daemon, this thread never keeps the process alive on exit.
            warmThread.setDaemon(true);
            warmThread.start();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the singleton instance. The SDK must have been initialized via
     * {@link #init(CoherenceInitConfig)} first.
     *
     * @return the initialized {@code CoherenceLibrary} instance
     * @throws IllegalStateException if the SDK has not been initialized yet
     */
    public static CoherenceLibrary c() {
        CoherenceLibrary resultInstance = d;
        if (resultInstance == null) {
            throw new IllegalStateException("CoherenceLibrary not initialized — " +
                    "call CoherenceLibrary.init(CoherenceInitConfig) first");
        }
        return resultInstance;
    }

    /**
     * Initializes the SDK. Safe to call multiple times, but <b>all calls after the first are silently
     * ignored</b> — the first call always wins.
     *
     * @throws IllegalStateException if the native library fails to initialize
     */
    public static void init(CoherenceInitConfig config) {
        if (d == null) {
            synchronized (CoherenceLibrary.class) {
                // The second check inside the lock stops two racing first calls from both
                // constructing an instance.
                if (d == null) {
                    d = new CoherenceLibrary(
                            config.a,
                            config.b
                    );
                }
            }
        }
    }

    public final d a() {
        return a;
    }

    public final CallbackDispatcher2 b() {
        return b;
    }
}
