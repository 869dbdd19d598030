/*
 * Loads one test result by id: the id must be a non-blank string, and the returned Single fetches
 * the test from the API and maps the response through a ResultMapper wrapping a ResponseMapper.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class TestResultViewModel extends WidgetTextHelper {
    public final Repository2 repository;

    public TestResultViewModel(Repository2 repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Null and blank ids such as "  " both reach the IllegalArgumentException; a non-String
     * argument fails the cast with ClassCastException.
     */
    public final Object loadTestResult(Object obj) {
        String str = (String) obj;
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                ApiResponseParser apiResponseParser = (ApiResponseParser) this.repository;
                Single<TestDetailResponse> singleD = apiResponseParser.api.getTest(str);
                ResponseMapper responseMapper = new ResponseMapper(apiResponseParser, str, 13);
                ResultMapper lambdaAdapter3 = new ResultMapper(responseMapper, 12);
                return singleD.map(lambdaAdapter3);
            }
        }
        throw new IllegalArgumentException("testId can not be blank");
    }
}
