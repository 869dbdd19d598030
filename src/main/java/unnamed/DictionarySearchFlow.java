package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class DictionarySearchFlow extends WidgetTextHelper {
    public final Repository2 repository;

    public DictionarySearchFlow(Repository2 repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The repository must actually be an ApiResponseParser, or the cast throws ClassCastException.
     * The api result is wrapped and mapped, not read here.
     */
    public final Object search(Object obj) {
        String toSearch = MediaUtils.requireSessionId((String) obj);
        ApiResponseParser responseParser = (ApiResponseParser) this.repository;

        responseParser.getClass();
        Single<SpeakingResultResponse> apiResponse = responseParser.api.query(toSearch);
        ResponseMapper2 popularWord = new ResponseMapper2(responseParser, toSearch, 9);
        LambdaAdapter3 lambdaAdapter3 = new LambdaAdapter3(5, popularWord);
        apiResponse.getClass();
        return new MappedSingle(apiResponse, lambdaAdapter3, 1);
    }
}
