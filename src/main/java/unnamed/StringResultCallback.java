package unnamed;

/**
 * Receives either an error message or a result string.
 */
public interface StringResultCallback {
   void onError(String error);

   void onResult(String result);
}
