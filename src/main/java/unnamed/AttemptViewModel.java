/*
 * Checks an attempt id and returns a Single that loads the writing attempt through the
 * repository's api and maps the response with ResponseMapper. A null or whitespace-only id throws
 * IllegalArgumentException instead.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AttemptViewModel extends WidgetTextHelper {
   public final ApiResponseParser repository;

   public AttemptViewModel(ApiResponseParser repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   public final Object fetchAttempt(Object value) {
      String attemptId = (String) value;
      // Null and blank ids both reach the exception below; for example "  " is turned into null
      // here.
      if (attemptId != null) {
         if (StringsKt.isBlank(attemptId)) {
            attemptId = null;
         }
         if (attemptId != null) {
            // The writing attempt (GET writing-attempts/{id}), graded as ResponseMapper kind 1
            // checks and maps it.
            ApiResponseParser mapper = this.repository;
            mapper.getClass();
            Single<ApiResponse5> source = mapper.api.getWritingAttempt(attemptId);
            ResponseMapper responseMapper = new ResponseMapper(mapper, attemptId, 1);
            LambdaAdapter adapter = new LambdaAdapter(responseMapper, 23);
            source.getClass();
            // The returned Single yields the mapped value; nothing is subscribed here.
            return source.map(adapter);
         }
      }
      throw new IllegalArgumentException("attemptId can not be blank");
   }
}
