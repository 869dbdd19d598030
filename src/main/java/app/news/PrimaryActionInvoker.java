package app.news;

import app.feature.VoidAction;

/**
 * Binds a fragment and argument so a later invoke runs a network search.
 */
public final class PrimaryActionInvoker implements VoidAction {
    public final SearchFragment owner;
    public final String argument;

    public PrimaryActionInvoker(SearchFragment owner, String argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void invoke() {
        SearchFragment.searchNetwork(this.owner, this.argument);
    }
}
