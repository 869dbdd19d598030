package unnamed;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The IELTS get-writing-test use case (the mini and mock flows' getWritingTest; SwitchingProvider2 calls it
 * TestRepository): holds the IELTS repository.
 */
public final class GetWritingTestUseCase extends WidgetTextHelper {
    public final Repository2 repository;

    public GetWritingTestUseCase(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The writing test with its history (GET tests/{id}, mapped as ResponseMapper kind 15 maps that response).
     * A null or blank id throws before any request.
     */
    public final Single<IeltsWritingTestDetailEntity> execute(String testId) {
        if (testId == null || StringsKt.isBlank(testId)) {
            throw new IllegalArgumentException("testId can not be blank");
        }
        ApiResponseParser parser = (ApiResponseParser) this.repository;
        ResponseMapper mapper = new ResponseMapper(parser, testId, 15);
        return parser.api.getTestSummary(testId).map(response -> (IeltsWritingTestDetailEntity) mapper.invoke(response));
    }
}
