/*
 * Handles a tap on the shadowing entry popup. It marks both shared holders true and logs the click
 * with the source screen and an action label. It then sends the user either to a login screen that
 * finishes once login is done or to the master paywall.
 */
package unnamed;

import android.content.Intent;

import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

/**
 * Set 2 flag, log popup-click, rồi route vào login hoặc purchase 🚀
 */
public final class ShadowingEntryAction implements kotlin.jvm.functions.Function0 {
  public final BooleanHolder handledFlag;
  public final BooleanHolder dismissFlag;
  public final ScreenEvent source;
  public final boolean loginRequired;
  public final TutorShadowingActivity activity;

  public ShadowingEntryAction(BooleanHolder handledFlag, BooleanHolder dismissFlag, ScreenEvent source,
      boolean loginRequired, TutorShadowingActivity activity) {
    this.handledFlag = handledFlag;
    this.dismissFlag = dismissFlag;
    this.source = source;
    this.loginRequired = loginRequired;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    int defaultFlag = TutorShadowingActivity.defaultFlag;
    handledFlag.value = true;
    dismissFlag.value = true;
    EventTracker tracker = TutorEventLogger.logger;
    TutorEventLogger.logPopupClick(source, "tutor_shadowing_entry",
        loginRequired ? "login" : "upgrade", ExerciseType.SHADOWING);
    if (loginRequired) {
      // Records on the activity that a login was started from this popup.
      activity.pendingLogin = true;
      activity.startActivity(new Intent(activity, LoginActivityNew.class)
          .putExtra("extra_finish_on_login", true));
    } else {
      // Clears the activity's login state before opening the paywall.
      activity.loginState.reset();
      PurchaseActivity.start(activity, PaywallType.MASTER);
    }
    // Function0 must return a value, so Unit stands for no result.
    return kotlin.Unit.INSTANCE;
  }
}
