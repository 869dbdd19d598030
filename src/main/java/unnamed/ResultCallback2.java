/*
 * Receives the outcome of a Call2: onSuccess2 gets its response, and onFailure2 gets the error.
 */
package unnamed;

public interface ResultCallback2 {
    void onSuccess2(Call2 call, Response2 response);

    void onFailure2(Call2 call, Throwable t);
}
