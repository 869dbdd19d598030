/*
 * Passes a stored ad unit and sdk object to one of two static helpers on q when a is called with
 * the current screen. The action type, fixed at construction, picks which helper runs.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

/**
 * case 0: chuyển sang màn detail của ad unit; còn lại: chuyển sang màn danh sách waterfall.
 */
public final class AdUnitDebuggerAction implements com.applovin.impl.d.b {
  public final int actionType;
  public final com.applovin.impl.n adUnit;
  public final com.applovin.impl.sdk.l sdk;

  public AdUnitDebuggerAction(com.applovin.impl.n adUnit, com.applovin.impl.sdk.l sdk,
      int actionType) {
    this.actionType = actionType;
    this.adUnit = adUnit;
    this.sdk = sdk;
  }

  @Override
  public final void a(Activity activity) {
    switch (actionType) {
      case 0:
        // The activity is cast to the type this helper takes, so passing any other activity throws
        // ClassCastException.
        com.applovin.impl.q.c(this.adUnit, this.sdk,
            (MaxDebuggerAdUnitDetailActivity) activity);
        break;
      default:
        com.applovin.impl.q.b(this.adUnit, this.sdk,
            (MaxDebuggerAdUnitWaterfallsListActivity) activity);
        break;
    }
  }
}
