/*
 * Runnable that holds a fragment and a short id, both fixed at construction; each run hands them
 * to ListeningFragment.onShortPlayClicked, so it uses the id captured at creation.
 */
package app.fragments2;

public final class TextRunnable implements Runnable {
    public final ListeningFragment owner;
    public final String shortId;

    public TextRunnable(ListeningFragment listeningFragment, String shortId) {
        this.owner = listeningFragment;
        this.shortId = shortId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListeningFragment.onShortPlayClicked(this.owner, this.shortId);
    }
}
