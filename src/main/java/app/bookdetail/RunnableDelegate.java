/*
 * Lets BookDetailFragment's cover download run wherever a plain Runnable is accepted.
 */
package app.bookdetail;

// Runs the task on BookDetailFragment.
public final class RunnableDelegate implements Runnable {
    public final BookDetailFragment host;

    public RunnableDelegate(BookDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.downloadCover();
    }
}
