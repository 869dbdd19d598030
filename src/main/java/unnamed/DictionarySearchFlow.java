/*
 * Turns a session id into a regrade request to the API and maps the response through
 * ResponseMapper. The repository is stored at construction and never changes.
 */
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
     * Regrades the speaking session (ResponseMapper kind 9). The repository must actually be an
     * ApiResponseParser, or the cast throws ClassCastException.
     */
    public final Single<Object> search(Object obj) {
        // The argument must be a String, or the cast throws ClassCastException before any request
        // starts.
        String toSearch = MediaUtils.requireSessionId((String) obj);
        ApiResponseParser responseParser = (ApiResponseParser) this.repository;

        Single<SpeakingResultResponse> apiResponse = responseParser.api.regradeSpeakingSession(toSearch);
        ResponseMapper mapper = new ResponseMapper(responseParser, toSearch, 9);
        // Mapping runs only when the returned Single emits. Nothing is sent until it is
        // subscribed.
        return apiResponse.map(mapper::invoke);
    }
}
