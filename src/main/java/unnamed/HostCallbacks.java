package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.englisheveryday.App;

public final class HostCallbacks implements SwipeRefreshLayout.OnRefreshListener, BadgeCallback {
    public final VocabTabFragment host;

    public HostCallbacks(VocabTabFragment vocabTabFragment) {
        this.host = vocabTabFragment;
    }

    @Override
    public void onBadgeCount(int position) {
        // The count is posted to the screen's root view so it runs after the current view work,
        // not inline; DispatchRunnable8 kind 11 shows it on the notification badge.
        int i = VocabTabFragment.DEFAULT_INDEX;
        VocabTabFragment host = this.host;
        host.getBinding().getRoot().post(new DispatchRunnable8(host, position, 11));
    }

    @Override
    public void onRefresh() {
        int i = VocabTabFragment.DEFAULT_INDEX;
        // Sync runs only if a sync manager exists. The view model reload and the folder reload
        // happen either way.
        SyncCoordinator syncManager = App.instance.syncManager;
        if (syncManager != null) {
            syncManager.runSyncCycle(true);
        }

        VocabTabFragment host = this.host;
        host.getViewModel().refresh();
        host.loadVocabFolders(true);
    }
}
