/*
 * Callback with a single method that receives a HeartBeatClient result; it can be written as a
 * lambda.
 */
package unnamed;

public interface OutputCallback {
    void onResult(HeartBeatClient result);
}
