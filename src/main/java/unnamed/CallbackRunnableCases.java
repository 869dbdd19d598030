package unnamed;

import com.tiktok.appevents.TTAppEventLogger;

/** Kinds 3 of {@link CallbackRunnable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackRunnableCases {
    // from CallbackRunnable, public final void run(...)
    public final void run() {
        switch (mode) {
            case 3:
                TTAppEventLogger.k((TTAppEventLogger) first, (List) second, flag);
                return;
        }
    }
}
