/*
 * Runs one small task over target, with kind choosing which one. Kinds 11, 17 and 28, and any kind
 * without a case, return Unit without doing anything. Other kinds build a preference store,
 * produce a random UUID string, run a Runnable, return a Callable's result, read the current media
 * item, or return the sync keys. Every Throwable from these tasks, including checked exceptions
 * from Callable.call, is rethrown unchanged through rethrow.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import coil3.ComponentRegistry;
import coil3.ImageLoader;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class SwitchTaskCallable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public SwitchTaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.kind;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object obj = this.target;
            switch (i) {
            // Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16, 19, 23, 24: no live construction passes them (evidence in the commit message); moved to SwitchTaskCallableCases.
                // SDK code, moved to SwitchTaskCallableSdkCases.
                case 11:
                case 17:
                case 28:
                    return unit;
                case 18:
                    // A fresh Gson is created for each call, so each store gets its own instance.
                    return new AppPreferenceStore(((ContextHolder) obj).context, new Gson());
                case 20:
                    TaggedHolder taggedHolder = (TaggedHolder) obj;
                    // getClass is called only so that a null target throws NullPointerException;
                    // the holder is not otherwise used.
                    taggedHolder.getClass();
                    UUID randomUUID = UUID.randomUUID();
                    Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID(...)");
                    String uuid = randomUUID.toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                    return uuid;
                case 21:
                    ((Runnable) obj).run();
                    return unit;
                case 22:
                    return ((Callable) obj).call();
                case 26:
                    // Only the first queue in the list is read, so an empty list throws
                    // IndexOutOfBoundsException, which is rethrown as is.
                    return ((MediaQueue) ((ArrayList) obj).get(0)).getCurrentItem();
                case 27:
                    SyncKeyFilter syncKeyFilter = (SyncKeyFilter) obj;
                    // The keys are returned only while sync is enabled; otherwise an empty set is
                    // returned, never null.
                    return SyncKeyFilter.isSyncEnabled() ? syncKeyFilter.keys : kotlin.collections.SetsKt.emptySet();
                // Kind 25 and the default branch (a saved-state attacher and the widget's foreground refresh): no
                // construction in the tree passes them (the one construction passes 27); SwitchTaskCallableCases.
                default:
                    return unit;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw here only marks the end of this path.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
