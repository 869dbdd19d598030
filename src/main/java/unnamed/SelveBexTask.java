package unnamed;

public final class SelveBexTask extends Object implements Runnable {
    public final int action;
    public final VocabularyListFragment fragment;

    public SelveBexTask(VocabularyListFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Action 0 opens the download-all dialog. Any other action first records a
        // "downloadSelveBex" tracking event and then shares the folder.
        switch (this.action) {
            case 0:
                this.fragment.showDownloadAllDialog();
                break;
            default:
                VocabularyListFragment vocabularyListFragment = this.fragment;
                AppServices.getInstance().grantRewardForAd("downloadSelveBex");
                vocabularyListFragment.shareFolder();
                break;
        }
    }
}
