/*
 * Fetches a speaking session by id and maps the response through ResponseMapper. queryWord casts
 * the repository to ApiResponseParser and reads its api field, so any other Repository2 makes the
 * call throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class LoadTranslationUseCase extends WidgetTextHelper {
  public final Repository2 repository;
  
  public LoadTranslationUseCase(Repository2 paramRepository2) {
    Intrinsics.checkNotNullParameter(paramRepository2, "repository");
    this.repository = paramRepository2;
  }
  
  public final Single<Object> queryWord(Object paramObject) {
    // The argument must be a String. The id from requireSessionId is used both for the request and
    // for the mapper.
    String sentenceId = MediaUtils.requireSessionId((String) paramObject);
    ApiResponseParser repositoryImpl = (ApiResponseParser) repository;
    Single<SpeakingResultResponse> result = repositoryImpl.api.getSpeakingSession(sentenceId);
    ResponseMapper mapper = new ResponseMapper(repositoryImpl, sentenceId, 14);
    result.getClass();
    return result.map(mapper::invoke);
  }
}
