/*
 * A Runnable holding a target, a payload and an int index, whose run does one of three things
 * chosen by mode. Mode 0 applies a Typeface with style index to a TextView, mode 1 sets a
 * BottomSheetBehavior's state, and any other mode passes index and a ListenableFuture to a
 * FutureHolder. The constructors differ in which argument lands in which slot, so each caller must
 * pick the constructor that puts the right types where its mode casts them. A mismatch fails with
 * a ClassCastException only when run is called.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import timber.log.Timber;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final int index;

    public DispatchRunnable(Object receiver, int index, Object payload, int mode) {
        super();
        this.mode = mode;
        this.target = receiver;
        this.index = index;
        this.payload = payload;
    }
    @Override
    public final void run() {
        switch (this.mode) {
            // Kinds 2, 3, 4, 5, 6, 7: no live construction passes them (evidence in the commit message); moved to DispatchRunnableCases.
            case 0:
                ((TextView) this.payload).setTypeface((Typeface) this.target, this.index);
                return;
            case 1:
                // The (behavior, view, state) constructor: the sheet settles its view to state
                // (setState is the public way to the behavior's private settling).
                ((BottomSheetBehavior) this.target).setState(this.index);
                return;
            default:
                // Reads payload as the FutureHolder and target as the future; the second
                // constructor's receiver lands in payload.
                FutureHolder futureHolder = (FutureHolder) this.payload;
                ListenableFuture future = (ListenableFuture) this.target;
                futureHolder.handleFuture(this.index, future);
                return;
        }
    }

    public DispatchRunnable(Object receiver, Object target, int index, int mode) {
        super();
        this.mode = mode;
        this.payload = receiver;
        this.target = target;
        this.index = index;
    }

    /**
     * The child view is stored in payload, but mode 1 reads only target and index.
     */
    public DispatchRunnable(BottomSheetBehavior behavior, View child, int state) {
        super();
        mode = 1;
        target = behavior;
        payload = child;
        index = state;
    }

    public DispatchRunnable(Object payload, int index, Object target, int mode, boolean flag) {
        super();
        this.mode = mode;
        this.payload = payload;
        this.index = index;
        this.target = target;
    }
}
