package unnamed;

/**
 * Holds the dictionary prefs repository whose observe gives the user's order of the dictionary sources.
 */
public final class GetDictionaryOrderUseCase {
    public final ConversationRepository repository;

    public GetDictionaryOrderUseCase(ConversationRepository repository) {
        this.repository = repository;
    }
}
