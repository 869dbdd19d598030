package unnamed;

/**
 * Receives the outcome of an ad load: loaded, complete, or error.
 */
public interface AdLoadCallback {
   void onAdLoaded(w43 disposable);

   void onComplete();

   void onError(Throwable throwable);
}
