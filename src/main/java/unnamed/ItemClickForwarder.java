/*
 * Forwards list item clicks to an optional delegate listener. After that it logs the click through
 * ReaderViewFactory with the handler, but only while both weakly held views still exist. The weak
 * references let the anchor and adapter views be collected even while this listener is registered.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    public AdapterView.OnItemClickListener delegate;
    public boolean enabled;

    public WeakReference adapterViewRef;

    public WeakReference anchorViewRef;

    public ReaderItemHandler handler;

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdapterView.OnItemClickListener listener = this.delegate;
        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }
        View anchor = (View) this.anchorViewRef.get();
        AdapterView adapterView = (AdapterView) this.adapterViewRef.get();
        // The click is still passed to the delegate if either view has already been collected;
        // only the logging is skipped.
        if (anchor != null && adapterView != null) {
            ReaderViewFactory.logEvent(this.handler, anchor, adapterView);
        }
    }
}
