/*
 * Debounced click handler for the dictionary settings screen, with actionType choosing what a
 * click does. Type 0 clears offline dictionary data through Analytics4 using the enabled flag and
 * then refreshes both status views. Any other value builds a DownloadLinkManager whose data
 * listener and UI runner both point back at the fragment.
 */
package unnamed;

import android.view.View;

public final class FragmentClickAction extends DebouncedClickListener {
    public final int actionType;
    public final DictionarySettingsFragment fragment;
    public final boolean enabled;

    public FragmentClickAction(DictionarySettingsFragment fragment, boolean enabled, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void onClick3(View view) {
        switch (this.actionType) {
            case 0:
                Analytics4.clearOfflineDictionary(this.enabled);
                DictionarySettingsFragment fragment = this.fragment;
                // Both statuses are refreshed after the clear so the screen matches the new
                // offline data.
                fragment.updateAvStatus();
                fragment.updateOxfordStatus();
                break;
            default:
                DownloadLinkManager downloadLinkManager = new DownloadLinkManager();
                downloadLinkManager.g(new DownloadDataListener(this.fragment, downloadLinkManager, this.enabled));
                downloadLinkManager.h(new UiActionRunner(this.fragment, 10));
                // The listener and runner are attached before f.c is called.
                downloadLinkManager.f.c(downloadLinkManager.h);
                return;
        }
    }
}
