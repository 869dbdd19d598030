/*
 * Use case that turns PurchaseParams into an unlockFunction API call built from the params' query
 * map. The call's Observable is returned wrapped with a timeout and retries. Null params never
 * reach the repository. Instead they produce an Observable that fails with code -1.
 */
package unnamed;

import api.response.BaseResponse;
import app.error.ApiException2;
import purchase.RequestRetries;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;

public final class PurchasePackageUseCase extends WidgetTextHelper {
   public final PurchasePackageRepository repository;

   public PurchasePackageUseCase(PurchasePackageRepository purchasePackageRepository) {
      super();
      Intrinsics.checkNotNullParameter(purchasePackageRepository, "purchasePackageRepository");
      this.repository = purchasePackageRepository;
   }

   public final Observable invoke(PurchaseParams params) {
      if (params == null) {
         // The failure is delivered as an error signal to subscribers rather than thrown to the
         // caller.
         return Observable.error(new ApiException2(-1, "Params input not null"));
      } else {
         HashMap queries = params.queries;
         // The repository must really be a PurchasePackageRepositoryImpl. Any other implementation
         // makes this cast throw ClassCastException.
         Observable<BaseResponse<Object>> response = ((PurchasePackageRepositoryImpl)this.repository).getApi().unlockFunction(queries);
         // If the API returns a null Observable, this check throws here instead of inside the
         // retry wrapper.
         Intrinsics.checkNotNull(response);
         // 20 seconds a try on the computation scheduler, a non-zero code fails it; the retries (2, 800 ms apart) are
         // the twin PostBodyUseCase's.
         return RequestRetries.INSTANCE.withTimeoutAndRetry(response, 20L, 2, 800L, Schedulers.computation());
      }
   }
}
