/*
 * Supplies one of the mission achievements activity's ViewModel plumbing values on demand. Kind 0
 * gives the default factory, kind 1 the ViewModelStore, and any other kind the default creation
 * extras.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionAchievementsActivity;

public final class MissionViewModelProvider extends Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final MissionAchievementsActivity activity;

   public MissionViewModelProvider(MissionAchievementsActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object value;
      // Values are read from the activity on each call, not at construction, so they reflect the
      // activity's state when invoked.
      switch (this.kind) {
         case 0 -> value = this.activity.getDefaultViewModelProviderFactory();
         case 1 -> value = this.activity.getViewModelStore();
         default -> value = this.activity.getDefaultViewModelCreationExtras();
      }

      return value;
   }
}
