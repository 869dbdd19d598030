/*
 * Completes a task with an auth token once an installation report shows status 4 and an unexpired
 * token; any other report returns false and leaves the task pending, while a failure completes the
 * task with the exception.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultCallback implements LoadCallback {

  public final TokenExpiryChecker token;
  public final TaskCompletionSource taskSource;

  public TokenResultCallback(TokenExpiryChecker token, TaskCompletionSource taskSource) {
    this.token = token;
    this.taskSource = taskSource;
  }

  @Override
  public final boolean onFailure(Exception exception) {
    // trySetException returns false instead of throwing when the task is already complete.
    taskSource.trySetException(exception);
    return true;
  }

  @Override
  public final boolean onResult(Installation installation) {
    if (installation.status == 4 && !token.isExpired(installation)) {
      String authToken = installation.authToken;
      if (authToken == null) {
        throw new NullPointerException("Null token");
      }
      long expiration = installation.tokenExpirationTimestamp;
      long creation = installation.tokenCreationTimestamp;
      ee0 tokenResult = new ee0(authToken, expiration, creation);
      // setResult, unlike trySetException, throws if the task was already completed.
      taskSource.setResult(tokenResult);
      return true;
    }
    return false;
  }
}
