/*
 * Callback with a reset event and a result event that carries an ErrorStatus.
 */
package unnamed;

public interface ResultCallback4 {
    void onReset();
    void onResult(ErrorStatus errorStatus);
}
