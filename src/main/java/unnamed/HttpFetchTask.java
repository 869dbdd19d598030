/*
 * Runs one of two jobs on execute. For a runner, it opens a connection to the URL built from the
 * runner's url and query params, then reports through onSuccess or onFailure. For an ad element,
 * it calls performAction and logs any throwable.
 */
package unnamed;

import java.net.HttpURLConnection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs either an {@link unnamed.HttpRequestRunner} request or an ad element's action,
 * depending on {@link #caseId}.
 */
public final class HttpFetchTask extends BaseTask {

  /**
   * Set to 0 by the runner constructor and 1 by the ad element constructor; execute treats any
   * value but 0 as the ad element case.
   */
  public final int caseId;
  public final Object target;

  public HttpFetchTask(HttpRequestRunner runner) {
    super(1);
    caseId = 0;
    target = runner;
  }

  public HttpFetchTask(AdElement adElement) {
    super(1);
    caseId = 1;
    Intrinsics.checkNotNullParameter(adElement, "adElement");
    this.target = adElement;
  }

  @Override
  public final void execute() {
    switch (caseId) {
      case 0: {
        HttpRequestRunner runner = (HttpRequestRunner) this.target;
        HttpURLConnection connection = null;
        try {
          connection = runner.openConnection(UrlBuilder.build(runner.url, runner.queryParams));
          int responseCode = connection.getResponseCode();
          if (responseCode == 200) {
            ResponseParser parser = runner.responseParser;
            if (parser == null) {
              runner.onSuccess(null);
            } else {
              // The try covers both parsing and the onSuccess call, so a throwable from either is
              // reported through onFailure as a LoadError.
              try {
                runner.onSuccess(parser.parse(connection));
              } catch (Throwable e) {
                runner.onFailure(new LoadError(e));
              }
            }
          } else if (responseCode == 204) {
            runner.onSuccess(null);
          } else {
            // For example, a 404 gives "Server response code - 404 " followed by the server's
            // response message.
            runner.onFailure(new LoadError("Server response code - " + responseCode + " "
                + connection.getResponseMessage()));
          }
        } catch (Throwable e) {
          runner.onFailure(new LoadError(e));
        } finally {
          // Runs on every path; connection is still null here when openConnection threw.
          ConnectionUtils.close(connection);
        }
        return;
      }
      default:
        try {
          ((BaseAdElement) this.target).performAction();
        } catch (Throwable e) {
          ErrorLogger.log(e);
        }
        return;
    }
  }

}
