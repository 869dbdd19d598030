/*
 * Forwards each AdViewListener callback to every listener in the list, in list order. The
 * constructor copies the given list into a CopyOnWriteArrayList, so later changes to the ArrayList
 * passed in are not seen, and a loop here does not fail if the copy is changed while it runs. For
 * completion, all listeners share one callback rather than each getting the original runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CompositeAdListener implements AdViewListener {
    public final CopyOnWriteArrayList<AdViewListener> listeners;

    public CompositeAdListener(ArrayList list) {
        this.listeners = new CopyOnWriteArrayList<AdViewListener>(list);
    }

    @Override
    public final void onViewVisible(View destView, ViewGroup group) {
        for (AdViewListener listener : this.listeners) {
            listener.onViewVisible(destView, group);
        }
    }

    @Override
    public final void onViewCompleteListener(Runnable runnable) {
        CountDownRunnable countDownRunnable;
        CopyOnWriteArrayList<AdViewListener> copyOnWriteArrayList = this.listeners;
        if (runnable != null) {
            int sdkInt = DeviceInfo.sdkInt;
            Looper looper = Looper.myLooper();
            // The handler uses the calling thread's looper and falls back to the main looper when
            // that thread has none.
            Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
            // one shared callback, created with the number of listeners
            countDownRunnable = new CountDownRunnable(copyOnWriteArrayList.size(), new DelegatingRunnable(6, this, handler, runnable));
        } else {
            countDownRunnable = null;
        }
        // A null runnable is passed to every listener as null, without counting.
        for (AdViewListener listener : copyOnWriteArrayList) {
            listener.onViewCompleteListener(countDownRunnable);
        }
    }

    @Override
    public final void onViewNotVisible(View destView) {
        for (AdViewListener listener : this.listeners) {
            listener.onViewNotVisible(destView);
        }
    }

    @Override
    public final void onViewHidden(View destView) {
        for (AdViewListener listener : this.listeners) {
            listener.onViewHidden(destView);
        }
    }

    @Override
    public final void onError(AdLoadError error) {
        for (AdViewListener listener : this.listeners) {
            listener.onError(error);
        }
    }

    @Override
    public final void onClicked() {
        for (AdViewListener listener : this.listeners) {
            listener.onClicked();
        }
    }

    @Override
    public final void onShown() {
        for (AdViewListener listener : this.listeners) {
            listener.onShown();
        }
    }
}
