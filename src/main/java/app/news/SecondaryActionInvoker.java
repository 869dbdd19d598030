package app.news;

import app.feature.VoidAction;

/**
 * Binds a fragment and argument so a later invoke opens the history.
 */
public final class SecondaryActionInvoker implements VoidAction {
    public final SearchFragment owner;
    public final String argument;

    public SecondaryActionInvoker(SearchFragment owner, String argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void invoke() {
        SearchFragment.openHistory(this.owner, this.argument);
    }
}
