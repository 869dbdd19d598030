package unnamed;

import io.reactivex.rxjava3.core.Single;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The IELTS submit-essay use case: holds the IELTS repository (the writing review's view model
 * takes it as its submit).
 */
public final class RepositoryViewModel12 extends WidgetTextHelper {
    public final Repository2 repository;

    public RepositoryViewModel12(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Sends the essays (keyed by task index, sent as strings) as a writing attempt of the test
     * (POST tests/{id}/writing-attempts) and maps the graded attempt as Converter3 maps it. A
     * non-zero code throws IeltsException with the server's reason. A blank test id throws before
     * any request.
     */
    public final Single<IeltsWritingAttemptEntity> execute(String testId, IeltsWritingSubmissionEntity submission) {
        if (testId == null || StringsKt.isBlank(testId)) {
            throw new IllegalArgumentException("testId can not be blank");
        }
        ApiResponseParser parser = (ApiResponseParser) this.repository;
        Map<String, String> essays = new LinkedHashMap<>();
        for (Map.Entry<Integer, String> e : submission.getEssays().entrySet()) {
            essays.put(String.valueOf(e.getKey()), e.getValue());
        }
        IeltsWritingAttemptRequest body = new IeltsWritingAttemptRequest(submission.getClientSubmissionId(), essays, submission.getTimeUsedSec(), submission.getTimeUp(), "app");
        return parser.api.createWritingAttempt(testId, body).map(response -> {
            IeltsWritingAttemptDto data = response.getData();
            ApiResponseParser.throwIfError(response.getCode(), "tests/" + testId + "/writing-attempts", data != null ? data.getReason() : null, response.getMessage7(), null, null);
            IeltsWritingAttemptEntity attempt = Converter3.toLesson(data);
            if (attempt == null) {
                throw new IOException("writing attempt of " + testId);
            }
            return attempt;
        });
    }
}
