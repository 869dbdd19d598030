/*
 * Task listener that passes the successful result, cast to Void, to StreakManager.onPushSuccess.
 */
package app.streak;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener {
  @Override
  public final void onSuccess(Object result) {
    StreakManager.onPushSuccess((Void)result);
  }
}
