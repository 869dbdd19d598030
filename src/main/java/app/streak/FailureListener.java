/*
 * Task listener that reports a failed task's exception to StreakManager.onPushFailure.
 */
package app.streak;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureListener implements OnFailureListener {
  @Override
  public final void onFailure(Exception e) {
    StreakManager.onPushFailure(e);
  }
}
