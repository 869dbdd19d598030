/*
 * Callback told either the error or the success value of a result.
 */
package unnamed;

public interface ResultCallback9 {
    void onError(Throwable t);

    void onSuccess(Object data);
}
