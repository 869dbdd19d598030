/*
 * Static helpers for GenericHolder: a blocking-thread check that only logs, a few shared instances
 * built once at class load, and a delete-key handler for emoji spans. The handler acts only on an
 * unmodified key event with a collapsed cursor, and then deletes the whole emoji replacement span
 * the cursor touches. None of the members calls another.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;


import com.android.installreferrer.api.InstallReferrerClient;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import io.bidmachine.InstallInfoProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/** Static members of {@link GenericHolder} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class GenericHolderCases
{
    /**
     * A failed check is only logged, never thrown, so a call from the wrong thread goes on. The
     * message shows only when the FirebaseCrashlytics tag is loggable at level 3 (DEBUG).
     */
    public static final void assertBlockingThread() {
        if (!(Boolean) new BlockingThreadCheck().invoke()) {
            String threadName = Thread.currentThread().getName();
            String msg = "Must be called on a blocking thread, was called on " + threadName + ".";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
        }
    }

    public static final Slot zeroSlot = new Slot(0);
    public static final SlotTag logSlot = new SlotTag(2);

    public static final NoOpFactory emptyResult = new NoOpFactory();
    public static final CircleImageLoader sharedPool = new CircleImageLoader(19);

    // from GenericHolder: emoji2's span-deleting key handler, which nothing in the tree calls (the served androidx.emoji2 has its own)
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent event, boolean z) {
        // Any held modifier key makes the method return false without touching the text.
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int z1 = Selection.getSelectionStart(editable);
            int i3 = Selection.getSelectionEnd(editable);
            // A selection end of -1 means the editable has no selection, and a range selection is
            // left alone, so only a caret position qualifies.
            if (z1 != -1 && i3 != -1 && z1 == i3) {
                EmojiReplacementSpan[] spansTimes2 = (EmojiReplacementSpan[]) editable.getSpans(z1, i3, EmojiReplacementSpan.class);
                if (spansTimes2 != null) {
                    if (spansTimes2.length > 0) {
                        EmojiReplacementSpan[] emojiReplacementSpanArr2 = spansTimes2;
                        for (EmojiReplacementSpan emojiReplacementSpan : emojiReplacementSpanArr2) {
                            int spanStart = editable.getSpanStart(emojiReplacementSpan);
                            int spanEnd = editable.getSpanEnd(emojiReplacementSpan);
                            // z picks the direction: a span is skipped unless z is true and it
                            // starts at the cursor, z is false and it ends at the cursor, or the
                            // cursor lies strictly inside it. Example: span 4..6 with cursor 6 is
                            // deleted only when z is false, and with cursor 5 it is deleted either
                            // way.
                            if ((!z || spanStart != z1) && ((z || spanEnd != z1) && (z1 <= spanStart || z1 >= spanEnd))) {
                                continue;
                            }
                            // The whole span goes in one step and true reports the event consumed,
                            // so at most one span is removed per key event.
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
