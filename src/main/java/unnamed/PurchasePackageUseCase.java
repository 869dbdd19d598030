package unnamed;

import api.response.BaseResponse;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import java.util.Objects;

public final class PurchasePackageUseCase extends WidgetTextHelper {
   public final PurchasePackageRepository repository;

   public PurchasePackageUseCase(PurchasePackageRepository purchasePackageRepository) {
      Intrinsics.checkNotNullParameter(purchasePackageRepository, "purchasePackageRepository");
      super();
      this.repository = purchasePackageRepository;
   }

   public final Observable invoke(PurchaseParams params) {
      // A null input gives an error stream with code -1 rather than throwing.
      if (params == null) {
         return Observable.error(new ApiException2(-1, "Params input not null", null));
      } else {
         HashMap queries = params.queries;
         // Any repository other than PurchasePackageRepositoryImpl fails here with
         // ClassCastException.
         Observable<BaseResponse<Object>> response = ((PurchasePackageRepositoryImpl)this.repository).api.unlockFunction(queries);
         Intrinsics.checkNotNull(response);
         ResponseMapper responseMapper = new ResponseMapper(28);
         FunctionAdapter2 responseAdapter = new FunctionAdapter2(responseMapper, 1);
         vd9 mapped = new vd9(response, responseAdapter, 1);
         Scheduler scheduler = Schedulers.computation();
         Intrinsics.checkNotNullExpressionValue(scheduler, "computation(...)");
         Objects.requireNonNull(TimeUnit.SECONDS, "timeUnit is null");
         // The 20 is in seconds, the unit checked just above. The same scheduler is passed to
         // RetryHandler below.
         Observable timed = new kg9(mapped, 20L, scheduler);
         ErrorMapper errorMapper = new ErrorMapper(1);
         // The error mapping is applied before the retry wrapper, so the retry step sees errors
         // only after they are mapped.
         Observable recovered = timed.j(new FunctionAdapter2(errorMapper, 5));
         RetryHandler retryHandler = new RetryHandler(scheduler, 0);
         FunctionAdapter2 retryAdapter = new FunctionAdapter2(retryHandler, 6);
         return new bd9(recovered, retryAdapter, 5);
      }
   }
}
