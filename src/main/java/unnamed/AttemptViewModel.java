package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AttemptViewModel extends WidgetTextHelper {
   public final ApiResponseParser repository;

   public AttemptViewModel(ApiResponseParser repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * A null, empty or blank id throws IllegalArgumentException. Otherwise it wraps the api result
    * in a MappedSingle mapped by ResponseMapper.
    */
   public final Object fetchAttempt(Object value) {
      String attemptId = (String) value;
      if (attemptId != null) {
         if (StringsKt.isBlank(attemptId)) {
            attemptId = null;
         }
         if (attemptId != null) {
            // The repository must be an ApiResponseMapper; any other implementation throws
            // ClassCastException.
            ApiResponseMapper mapper = (ApiResponseMapper) this.repository;
            mapper.getClass();
            ResultSource<AttemptResponse> source = mapper.api.fetchResult(attemptId);
            ResponseMapper responseMapper = new ResponseMapper(mapper, attemptId, 1);
            LambdaAdapter adapter = new LambdaAdapter(responseMapper, 23);
            source.getClass();
            return source.map(adapter);
         }
      }
      throw new IllegalArgumentException("attemptId can not be blank");
   }
}
