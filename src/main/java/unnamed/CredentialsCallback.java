/*
 * Reports a credentials request's outcome: an id and password, or a failure message.
 */
package unnamed;

public interface CredentialsCallback {

    void onCredentialsRequestSuccess(String id, String password);

    void onCredentialsRequestFailed(String cancelMessage);

}
