package unnamed;

import com.evvotec.englisheveryday.App;

public final class HostCallbacks implements RefreshListener, ItemSelectListener {
    public final VocabTabFragment host;

    public HostCallbacks(VocabTabFragment vocabTabFragment) {
        this.host = vocabTabFragment;
    }

    @Override
    public void onItemSelected(int position) {
        // The selection is posted to contentView so it runs after the current view work, not
        // inline.
        int i = VocabTabFragment.ZERO_VALUE;
        VocabTabFragment host = this.host;
        ((SelveBexBinding) host.getBinding()).contentView.post(new DispatchRunnable8(host, position, 11));
    }

    @Override
    public void onRefreshRequested() {
        int i = VocabTabFragment.ZERO_VALUE;
        // Sync runs only if a sync manager exists. The view model reload and the folder reload
        // happen either way.
        SyncManager syncManager = App.instance.syncManager;
        if (syncManager != null) {
            syncManager.runFullSync(true);
        }

        VocabTabFragment host = this.host;
        host.getViewModel().reload();
        host.loadVocabFolders(true);
    }
}
