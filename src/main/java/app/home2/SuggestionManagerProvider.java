package app.home2;

/**
 * Lazy factory that builds the suggestion manager from the owner fragment.
 */
public final class SuggestionManagerProvider implements zc.a_2 {
    public final HomeFragment owner;

    public SuggestionManagerProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createSuggestionManager(this.owner);
    }
}
