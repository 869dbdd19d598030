package unnamed;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The IELTS get-test use case: holds the IELTS repository (the bank, test hub, mock and mini-test
 * view models take it as their getTest).
 */
public final class SettingsViewModel2 extends WidgetTextHelper {
    public final Repository2 repository;

    public SettingsViewModel2(Repository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The test with its attempt history (GET tests/{id}, mapped as ResponseMapper maps that
     * response). A null or blank id throws before any request.
     */
    public final Single<IeltsTestDetailEntity> execute(String testId) {
        if (testId == null || StringsKt.isBlank(testId)) {
            throw new IllegalArgumentException("testId can not be blank");
        }
        ApiResponseParser parser = (ApiResponseParser) this.repository;
        ResponseMapper mapper = new ResponseMapper(parser, testId, 0);
        return parser.api.getTestDetails(testId).map(response -> (IeltsTestDetailEntity) mapper.invoke(response));
    }
}
