package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several unrelated tasks picked by kind. Each case casts first and second to its own
 * types, so a kind paired with the wrong arguments fails with ClassCastException when call() runs.
 */
public final class MultiTaskCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws Exception {
        boolean z;
        switch (kind) {
        // Kinds 4: no caller builds them; no construction in the build or the group passes them; moved to MultiTaskCallableCases.
            // Kinds 0, 1, 2, 5, 6: no caller builds them and they name classes that no file of the tree declares; moved to MultiTaskCallableCases.
            case 3: {
                final ReviewInputSnapshot snapshot = (ReviewInputSnapshot) first;
                final HomeViewModel2 viewModel = (HomeViewModel2) second;

                // Any exception falls back to EmptyState, so the caller always gets a pair holding
                // the original snapshot.
                try {
                    List solved = snapshot.learnedWords;
                    List unsolved = snapshot.newWords;
                    Integer wordCount = viewModel.getDueWordCount();
                    // The cached count is passed only when it is non-null and the backend database
                    // is enabled; otherwise resolveState gets null.
                    StateBase resolvedState = ReviewStateResolver.resolveState(solved, unsolved, wordCount != null && AppPreferences.getInstance().isBackendDbEnabled() ? wordCount : null);
                    return new Pair(resolvedState, snapshot);
                } catch (Exception ex) {
                    ex.getMessage();
                    return new Pair(EmptyState.INSTANCE, snapshot);
                }
            }
            default:
                return null;
        }
    }
}
