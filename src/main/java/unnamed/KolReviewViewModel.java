package unnamed;

/**
 * View model that holds the repository given at construction.
 */
public final class KolReviewViewModel extends WidgetTextHelper {
    public final KolReviewRepository repository;

    public KolReviewViewModel(KolReviewRepository repository){
        this.repository = repository;

    }
}
