/*
 * Receives a String outcome through onError or onSuccess.
 */
package unnamed;

public interface StringResultCallback {
    void onError(String error);

    void onSuccess(String result);
}
