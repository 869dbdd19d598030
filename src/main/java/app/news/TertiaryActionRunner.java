package app.news;

/**
 * Runnable form that runs a tracked search with the bound argument.
 */
public final class TertiaryActionRunner implements Runnable {
    public final SearchFragment owner;
    public final String argument;

    public TertiaryActionRunner(SearchFragment owner, String argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        SearchFragment.searchWithTracking(this.owner, this.argument);
    }
}
