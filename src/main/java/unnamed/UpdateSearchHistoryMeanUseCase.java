package unnamed;

/**
 * Holds the search history repository whose saveMeaning stores the meaning shown for a looked-up word.
 */
public final class UpdateSearchHistoryMeanUseCase {
    public final SearchRepository repository;

    public UpdateSearchHistoryMeanUseCase(SearchRepository repository) {
        this.repository = repository;
    }
}
