package unnamed;

import com.tiktok.appevents.TTAppEventLogger;

/** Kinds 3 and 4 of {@link CallbackRunnable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackRunnableCases {
    // from CallbackRunnable, public final void run(...)
    public final void run() {
        switch (mode) {
            case 3:
                TTAppEventLogger.k((TTAppEventLogger) first, (List) second, flag);
                return;
            case 4:
                RecyclerView output = (RecyclerView) first;
                TutorShadowingActivity self = (TutorShadowingActivity) second;
                boolean animated = flag;
                ItemListAdapter adapter = self.rowAdapter;
                // Scrolls to the last row, smoothly when the flag is set. An empty list gives
                // position -1.
                if (animated) {
                    if (adapter != null) {
                        output.smoothScrollToPosition(adapter.items.size() - 1);
                        return;
                    } else {
                        // This call throws. The throw after it is never reached; it only stops the
                        // branch from falling through.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    if (adapter != null) {
                        output.scrollToPosition(adapter.items.size() - 1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
        }
    }
}
