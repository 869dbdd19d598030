/*
 * Callback with one path for a successful Result2 and one for an Exception.
 */
package unnamed;

public interface ResultCallback15 {
    void onError(Exception exc);

    void onResult(Result2 result2);
}
