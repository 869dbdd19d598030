package unnamed;

import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;


import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import rm.com.audiowave.AudioWaveView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback whose behaviour depends on kind. The type of target must match the kind,
 * or the cast fails with ClassCastException.
 */
public final class CallbackFunction extends Lambda implements Function1 {
    public final Object target;

    public CallbackFunction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
        // Kinds 6: no caller builds them; no construction in the build or the group passes them; moved to CallbackFunctionCases.
        // Kinds 5: no caller builds them and they name classes that no file of the tree declares; moved to CallbackFunctionCases.
        // Kinds 2: only the beacon SDK's native template view builds it, and nothing live builds that view (moved out too); moved to CallbackFunctionCases.
        // Kinds 12: only the beacon SDK's native ad template view builds it, and nothing in the tree builds that view (moved out too); moved to CallbackFunctionCases.
        // Kinds 14: no caller builds them and they name classes that no file of the tree declares; moved to CallbackFunctionCases.
            // Kinds 0, 1, 3, 4, 7, 8, 10, 13: no caller builds them and they name classes that no file of the tree declares; moved to CallbackFunctionCases.
            case 9: {
                Throwable throwable = (Throwable) it;
                ((ListenableFuture) target).cancel(false);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 11 (a placement filter; no construction passes it) moved to CallbackFunctionCases.
            // The default branch (the ads SDK's broken-creative detector result; only left-out ad views build the kinds
            // that reach it) moved to CallbackFunctionSdkCases.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
