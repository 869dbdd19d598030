/*
 * Callback that receives an EventResult on success or on failure.
 */
package unnamed;

public interface ResultEventListener {
    void onFailure(EventResult result);
    void onSuccess(EventResult result);

}
