package unnamed;

import io.reactivex.rxjava3.core.Single;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The IELTS use case that loads a graded reading or listening attempt by its id
 * (GET v1/ielts/attempts/{id}); it holds the IELTS repository, as the other IELTS use cases do.
 */
public final class GetAttemptUseCase extends WidgetTextHelper {
    public final Repository2 repository;

    public GetAttemptUseCase(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** A null or blank id throws before any request; a response without an attempt fails. */
    public final Single<IeltsAttemptEntity> execute(String attemptId) {
        if (attemptId == null || StringsKt.isBlank(attemptId)) {
            throw new IllegalArgumentException("attemptId can not be blank");
        }
        ApiResponseParser parser = (ApiResponseParser) this.repository;
        return parser.api.getAttempt(attemptId).map(response -> {
            ApiResponseParser.throwIfError(response.getCode(), "attempts/" + attemptId, null, null, null, null);
            IeltsAttemptEntity attempt = DocumentDtoMapper.toDocumentModel(response.getData());
            if (attempt == null) {
                throw new IOException("attempt " + attemptId);
            }
            return attempt;
        });
    }
}
