/*
 * Base for helpers bound to one FragmentActivity; construction stores it in both activity fields
 * and creates a fresh HostHelper and a Handler on the calling thread's Looper.
 */
package unnamed;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class ActivityScopedHelper extends ViewProvider {

  public final Handler handler;

  public final HostHelper helper;

  public final FragmentActivity activity;

  public final FragmentActivity hostActivity;

  public ActivityScopedHelper(FragmentActivity activity) {
    super();
    Handler handler = new Handler();

    this.activity = activity;
    this.hostActivity = activity;
    this.handler = handler;
    this.helper = new HostHelper();
  }

}
