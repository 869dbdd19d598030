package unnamed;

/**
 * Callback that receives a single CallbackResult when an operation completes.
 */
public interface ResultCallback14 {

    void onResult(CallbackResult result);
}
