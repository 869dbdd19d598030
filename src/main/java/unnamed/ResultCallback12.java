package unnamed;

/**
 * Single-method callback that receives a CallbackResult, so it can be written as a lambda.
 */
public interface ResultCallback12 {
    void onResult(CallbackResult result);
}
