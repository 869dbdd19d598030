/*
 * Callback pair that receives either an error message or a string result.
 */
package unnamed;

public interface StringResultCallback2 {
   void onError(String error);

   void onResult(String result);
}
