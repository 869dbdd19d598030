/*
 * Turns a task outcome into a result for the ErrorPolicy completer. Success completes with the
 * header entry's name, and a CancelledException or MessageException2 completes with null. Any
 * other failure posts SwitchRunnable3, with the error message, to the completer's executor.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SubscribeListener implements OnSuccessListener, OnFailureListener {
  public final ErrorPolicy completer;

  public SubscribeListener(ErrorPolicy completer) {
    this.completer = completer;
  }

  @Override
  public void onSuccess(Object header) {
    String name = ((HeaderEntry) header).getName();
      completer.complete(name);
  }

  @Override
  public void onFailure(Exception exception) {
    if (exception instanceof CancelledException
        || exception instanceof MessageException2) {
      completer.complete(null);
    } else {
      String message = exception.getMessage();
      // The executor must be a ScheduledExecutorService, or this cast throws.
      Executor executor = (ScheduledExecutorService) completer.executor;
      CompletionCallback callback = (CompletionCallback) completer.callback;
      executor.execute(new SwitchRunnable3(2, callback, message));
    }
  }
}
