/*
 * Runnable that, when run, asks the captured VocabAdapter to refresh its header view.
 */
package app.vocab;

public final class RefreshRunnable implements Runnable {
    public final VocabAdapter adapter;

    public RefreshRunnable(VocabAdapter adapter) {
        this.adapter = adapter;
    }

    public final void run() {
        adapter.refreshHeaderView();
    }
}
