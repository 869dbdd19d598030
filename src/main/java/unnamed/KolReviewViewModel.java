/*
 * Hands the injected repository's review stream to callers; loadReviews delegates directly, so
 * each call returns whatever Observable fetchKolReviews builds.
 */
package unnamed;

import app.repository.KolReviewRepository;
import com.evvotec.englisheveryday.entities.KOLReview;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;

public final class KolReviewViewModel extends WidgetTextHelper {
    public final KolReviewRepository repository;

    public KolReviewViewModel(KolReviewRepository repository){
        this.repository = repository;

    }

    public final Observable<List<KOLReview>> loadReviews() {
        return repository.fetchKolReviews();
    }
}
