package unnamed;

import com.folioreader.ui.activity.FolioActivity;
import com.folioreader.ui.activity.Hilt_FolioActivity;
import com.folioreader.ui.activity.Hilt_SearchActivity;
import com.folioreader.ui.activity.SearchActivity;

/** Kinds 1, 13 of {@link HiltInjectionRunner}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class HiltInjectionRunnerCases {
    // from HiltInjectionRunner, public final void onContextAvailable(...)
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 1:
                // Folio comes from the com.folioreader package, as Search in case 13 does, but it
                // follows the same guarded pattern as the app's own screens.
                Hilt_FolioActivity hilt_FolioActivity = (Hilt_FolioActivity) this.activity;
                if (hilt_FolioActivity.injected) {
                    return;
                }
                hilt_FolioActivity.injected = true;
                HiltComponentBase folioInjector = (HiltComponentBase) hilt_FolioActivity.generatedComponent();
                FolioActivity folioActivity = (FolioActivity) UnsafeCasts.unsafeCast(hilt_FolioActivity);
                folioInjector.getClass();
                return;
            case 13:
                Hilt_SearchActivity hilt_SearchActivity = (Hilt_SearchActivity) this.activity;
                if (hilt_SearchActivity.injected) {
                    return;
                }
                hilt_SearchActivity.injected = true;
                HiltComponentBase searchInjector = (HiltComponentBase) hilt_SearchActivity.generatedComponent();
                SearchActivity searchActivity = (SearchActivity) UnsafeCasts.unsafeCast(hilt_SearchActivity);
                searchInjector.getClass();
                return;
        }
    }
}
