/*
 * Click handler for the intro screen whose action code chooses the result. Code 0 starts the login
 * screen from the intro activity. Any other code records that the guideline was shown and then
 * finishes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvotec.englisheveryday.features.intro.IntroActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

public final class IntroClickListener implements View.OnClickListener {
   public final int action;
   public final IntroActivity activity;

   public IntroClickListener(IntroActivity activity, int action) {
      super();
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            Context context = this.activity;
            context.startActivity(new Intent(context, LoginActivityNew.class));
            break;
         default:
            // The flag is saved before finish, so the record holds even though the activity closes
            // right after.
            AppPreferences.getInstance().markGuidelineShown();
            this.activity.finish();
      }

   }
}
