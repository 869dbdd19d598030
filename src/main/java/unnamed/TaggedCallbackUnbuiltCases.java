package unnamed;

import java.io.File;
import com.google.android.gms.tasks.Task;
/** App code of another version merged into {@link TaggedCallback}: the IELTS reading test transcript insets listener (IeltsReadingTestFragment target, IeltsSheetHandler payload), which no construction in the tree passes (built kinds: 3, 6, 13, 14, 17, 18, 20, 22, 26, 27); its supertype InsetsMapper, declared nowhere, dropped. Also its rate-limit counter function, DB downgrade message supplier, cached-asset file callback and request de-duplication continuation (targets RateLimitState, DbVersion, CachedAsset, RequestDeduplicator) and run()'s default branch (kind 26: a RequestPipeline, which nothing constructs): no live construction passes those targets. */
final class TaggedCallbackUnbuiltCases {
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        IeltsReadingTestFragment ieltsReadingTestFragment = (IeltsReadingTestFragment) this.target;
        IeltsSheetHandler ime = (IeltsSheetHandler) this.payload;

        int mode = IeltsReadingTestFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(view, "v");
        Insets2 insets2 = insets.impl;
        // Only the type-2 bottom changes padding: padding bottom becomes bottomInset plus
        // topInset, and the peek layout is recomputed only when that value changes.
        int i22 = insets2.getInsets(8).bottom;
        int i3 = insets2.getInsets(2).bottom;
        if (i3 != ieltsReadingTestFragment.bottomInset) {
            ieltsReadingTestFragment.bottomInset = i3;
            ((ReadingTranscriptBinding) ieltsReadingTestFragment.getBinding()).transcriptList.setPadding(0, 0, 0, ieltsReadingTestFragment.bottomInset + ieltsReadingTestFragment.topInset);
            ieltsReadingTestFragment.updatePeekLayout();
        }
        // The difference is clamped at zero, so 900 and 120 give 780 while 0 and 120 give 0. The
        // insets are returned as received.
        int i4 = i22 - i3;
        if (i4 < 0) {
            i4 = 0;
        }
        ime.invoke(i4);
        return insets;
    }

    /**
     * Every branch runs inside a catch that passes the Throwable to rethrow, so checked exceptions
     * from storage or the network escape undeclared and unwrapped.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.kind) {
            // Kinds 5, 11: no caller builds them and they name classes that no file of the tree declares; moved to TaggedCallbackCases.
                // Kinds 0, 1, 7, 8, 9, 10, 12, 15, 16, 23: no caller builds them and they name classes that no file of the tree declares; moved to TaggedCallbackCases.
                default: {
                    RateLimitState rateLimitState = (RateLimitState) this.target;
                    RateLimit rateLimit = (RateLimit) this.payload;
                    Counter counter = (Counter) obj;
                    // Increments a copy of the counter by one, for example 4 to 5, after
                    // resetStart, and puts it into a new state. The input state and counter are
                    // not modified.
                    CounterBuilder counterBuilder = Counter.newBuilder(counter);
                    counterBuilder.resetStart();
                    counterBuilder.setValue(counter.getValue() + 1L);
                    Counter updatedCounter = (Counter) counterBuilder.build();
                    RateLimitStateBuilder stateBuilder = RateLimitState.newBuilder(rateLimitState);
                    ((DefaultRateLimit) rateLimit).getClass();
                    stateBuilder.putCounter(updatedCounter);
                    return (RateLimitState) stateBuilder.build();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFileReady(File file) {
        CachedAsset cachedAsset = (CachedAsset) this.target;
        AssetListener listener = (AssetListener) this.payload;
        Intrinsics.checkNotNullParameter(cachedAsset, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        // listener and file are set before onReady runs, so the runnable sees both. With no
        // onReady, the asset is only updated.
        cachedAsset.listener = listener;
        cachedAsset.file = file;
        Runnable runnable = cachedAsset.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Kinds 0, 1, 7, 8, 9, 10, 12, 15, 16, 23: no caller builds them and they name classes that no file of the tree declares; moved to TaggedCallbackCases.
            default: {
                DbVersion from = (DbVersion) this.target;
                DbVersion to = (DbVersion) this.payload;
                // Builds only a message; both versions must be non-null.
                Intrinsics.checkNotNullParameter(from, "$from");
                Intrinsics.checkNotNullParameter(to, "$to");
                return "Downgrade detected: " + from + " -> " + to;
            }
        }
    }

    @Override
    public Object then(Task task) {
        RequestDeduplicator requestDeduplicator = (RequestDeduplicator) this.target;
        String str = (String) this.payload;
        // The pending entry is removed under the deduplicator's lock. The task is returned
        // unchanged, so its result or failure passes on.
        synchronized (requestDeduplicator) {
            ((Counter2) requestDeduplicator.pending).remove(str);
        }
        return task;
    }

    // from TaggedCallback.run()
    public void run() {
        switch (this.kind) {
            default: {
                RequestPipeline requestPipeline = (RequestPipeline) this.target;
                RateLimitState rateLimitState = (RateLimitState) this.payload;
                requestPipeline.getClass();
                // Later reads of cachedState yield this state.
                requestPipeline.cachedState = ReactiveSource.just(rateLimitState);
                return;
            }
        }
    }
}
