/*
 * Finds views for a dialog fragment, preferring the wrapped provider while it reports itself
 * active and otherwise asking the fragment; isActive is true when either source can answer.
 */
package unnamed;

import android.view.View;
import androidx.fragment.app.DialogFragment;

public final class FragmentViewFinder extends ViewProvider {
    public final DialogFragment fragmentManager;
    public final ViewProvider fallbackFinder;

    public FragmentViewFinder(DialogFragment fragmentManager, ViewProvider viewProvider) {
        this.fragmentManager = fragmentManager;
        this.fallbackFinder = viewProvider;
    }

    @Override // unnamed.ViewProvider
    public final View findViewById(int i) {
        ViewProvider viewProvider = this.fallbackFinder;
        // The check runs on every lookup, so the source can change between calls as the wrapped
        // provider becomes active or inactive.
        return viewProvider.isActive() ? viewProvider.findViewById(i) : this.fragmentManager.onFindViewById(i);
    }

    @Override // unnamed.ViewProvider
    public final boolean isActive() {
        return this.fallbackFinder.isActive() || this.fragmentManager.onHasView();
    }
}
