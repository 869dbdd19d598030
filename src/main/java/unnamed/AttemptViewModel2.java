/*
 * Validates an attempt id and, when it is usable, asks the repository's API to regrade that
 * writing attempt, mapping the emitted response through a ResponseMapper wrapped in a
 * ResultMapper.
 */
package unnamed;

import kotlin.text.StringsKt;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

public final class AttemptViewModel2 extends WidgetTextHelper {
    public final Repository2 repository;

    public AttemptViewModel2(Repository2 repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * value must be a String or null. Null or blank throws IllegalArgumentException, and otherwise
     * it returns the mapped writing-attempt regrade response.
     */
    public final Object fetchAttempt(Object value) {
        String attemptId = (String) value;
        // Null and blank ids are both collapsed to null so the single check below rejects them
        // alike; for example "   " throws IllegalArgumentException.
        if (attemptId == null || StringsKt.isBlank(attemptId)) {
            attemptId = null;
        }
        if (attemptId != null) {
            Repository2 repository2 = this.repository;
            String id = attemptId;
            // The repository must actually be an ApiResponseParser, since its api field is used;
            // any other Repository2 fails here with ClassCastException.
            ApiResponseParser apiResponseParsers = (ApiResponseParser)repository2;
            Single<ApiResponse5> response = apiResponseParsers.api.regradeWritingAttempt(id);
            ResponseMapper responseMapper = new ResponseMapper(apiResponseParsers, id, 16);
            ResultMapper lambdaAdapter3 = new ResultMapper(responseMapper, 15);
            return response.map(lambdaAdapter3);
        }
        throw new IllegalArgumentException("attemptId can not be blank");
    }
}
