/*
 * Bundles a numeric type with a target and an argument, so one Runnable class can carry many small
 * deferred actions. run casts the target and argument to the types its matching case expects. The
 * cases write entries to a store, release a throttling permit after running a task, adjust a text
 * view's end margin, complete tasks, and invoke callbacks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Runs one of several deferred actions, chosen by {@code type}, on a target and an argument. Types 8,
 * 15 and 19-22 (SDK code, moved to SwitchRunnable2SdkCases) do nothing.
 */
public final class SwitchRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * The target and argument must match the types that their case casts to in run, or run throws
     * ClassCastException.
     */
    public SwitchRunnable2(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Kinds 0, 1, 3, 4, 6, 7, 10, 11, 12, 13, 14, 18, 23, 24, 26, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to SwitchRunnable2Cases.
            case 8:
            case 15:
            case 19:
            case 20:
            case 21:
            case 22:
                return;
            // Any type without its own case lands here: the argument list is written to the
            // controller's store under the controller's key.
            default: {
                SessionController2 controller = (SessionController2) this.target;
                List entries = (List) this.argument;
                ((MetadataStore) controller.store).writeEntries((String) controller.key, entries);
                return;
            }
            case 25: {
                ThrottledExecutor throttledExecutor = (ThrottledExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The permit is released once the runnable finishes, whether it returns or throws.
                try {
                    runnable.run();
                } finally {
                    ((Semaphore) throttledExecutor.permits).release();
                }
                return;
            }
            // Keeps the holder's text clear of the anchor by setting its end margin to the
            // distance from the anchor's left edge to the parent's right edge, never below
            // minMarginEnd. For example, a parent width of 1080 and an anchor left of 900 give
            // 180, which is raised to 200 if the minimum is 200.
            case 17: {
                View anchor = (View) this.target;
                RowViewHolder3 holder = (RowViewHolder3) this.argument;
                ViewParent parent = anchor.getParent();
                // Nothing happens when the anchor has no View parent or when the text view's
                // params carry no margins.
                View parentView = parent instanceof View ? (View) parent : null;
                if (parentView != null) {
                    ViewGroup.LayoutParams layoutParams = holder.textView.getLayoutParams();
                    ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (params != null) {
                        int marginEnd = parentView.getWidth() - anchor.getLeft();
                        int minMarginEnd = holder.minMarginEnd;
                        if (marginEnd < minMarginEnd) {
                            marginEnd = minMarginEnd;
                        }
                        // The params are reassigned only when the margin has changed, because
                        // setLayoutParams requests a new layout pass.
                        if (params.getMarginEnd() != marginEnd) {
                            params.setMarginEnd(marginEnd);
                            holder.textView.setLayoutParams(params);
                        }
                    }
                }
                return;
            }
            // The value returned by messaging.a() completes the task, and any exception it throws
            // fails the task instead.
            case 16: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                TaskCompletionSource completion = (TaskCompletionSource) this.argument;
                try {
                    completion.setResult(messaging.a());
                } catch (Exception exception) {
                    completion.setException(exception);
                }
                return;
            }
            // Delivers the argument string to the target callback's onSuccess.
            case 9: {
                ((StringResultCallback) this.target).onSuccess((String) this.argument);
                return;
            }
            case 5: {
                // Uses ComponentActivity's static accessor to register the dispatcher with the
                // activity as a back-invoker observer.
                ComponentActivity._access$addObserverForBackInvoker((ComponentActivity) this.target, (BackPressedDispatcher) this.argument);
                return;
            }
            // The callable's value completes the task. On failure, the task is failed and the
            // exception is also rethrown wrapped in a RuntimeException, because run cannot throw
            // checked exceptions; this way the executing thread sees the failure too.
            case 2: {
                TaskCompletionSource completion = (TaskCompletionSource) this.target;
                Callable callable = (Callable) this.argument;
                try {
                    completion.setResult(callable.call());
                    return;
                } catch (Exception exception) {
                    completion.setException(exception);
                    throw new RuntimeException(exception);
                }
            }
        }
    }
}
