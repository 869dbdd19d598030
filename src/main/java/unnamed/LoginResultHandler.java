/*
 * Callback for Boolean events from the login screen, with kind selecting the reaction. Kind 0
 * shows the loading dialog on true and dismisses it on false. Every other kind reacts only to
 * true. It either finishes the screen when the launching intent asks for that, or opens
 * HostActivity and applies the FADE enter and FINISH exit transitions to this activity.
 */
package unnamed;

import app.navigation.ActivityFlag;
import android.content.Intent;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlin.jvm.functions.Function1;

public final class LoginResultHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
   public final int kind;
   public final LoginActivityNew activity;

   public LoginResultHandler(LoginActivityNew activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      LoginActivityNew activity = this.activity;
      // The value is unboxed below, so a null value throws NullPointerException.
      Boolean flag = (Boolean)value;
      switch (this.kind) {
         case 0:
            {
               int requestCode = LoginActivityNew.REQUEST_CODE;
               if (flag) {
                  activity.showLoadingDialog();
               } else {
                  activity.dismissLoadingDialog();
               }
               return unit;
            }
         default:
            {
               int requestCode = LoginActivityNew.REQUEST_CODE;
               if (flag) {
                  // When the launching intent carries extra_finish_on_login set to true, the
                  // screen only finishes and nothing new is started. A missing extra reads as
                  // false.
                  if (activity.getIntent().getBooleanExtra("extra_finish_on_login", false)) {
                     activity.finish();
                  } else {
                     TransitionEnter transition = TransitionEnter.FADE;
                     TransitionExit closeAction = TransitionExit.FINISH;
                     ActivityFlag launchMode = ActivityFlag.NORMAL;
                     Intent intent = new Intent(activity, HostActivity.class);
                     // The transition name travels in an intent extra, and the transitions are
                     // also applied to this activity after startActivity.
                     intent.putExtra("__activity_transition__", "fade");
                     // The NORMAL launch flag is applied to the intent before it is started.
                     launchMode.applyTo(intent);
                     activity.startActivity(intent);
                     ScreenTransitions.applyEnter(activity, transition);
                     ScreenTransitions.applyExit(activity, closeAction);
                  }
               }
               return unit;
            }
      }
   }
}
