/*
 * Listener interface that receives a Disposable through onAdLoaded, then a completion or error
 * signal.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface AdLoadCallback {
   void onAdLoaded(Disposable disposable);

   void onComplete();

   void onError(Throwable throwable);
}
