package unnamed;

/** Kinds 0, 1 of {@link ScreenViewTask}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class ScreenViewTaskCases {
    // from ScreenViewTask, public final void run(...)
   public final void run() {
      switch (this.kind) {
         case 0:
            // Only kind 0 also skips null or blank names. The other kinds pass screenName through
            // without checking it.
            if (!activity.isFinishing() && screenName != null && !screenName.trim().isEmpty()) {
               AnalyticsUtils.logAnalyticsEvent("screen_view", "screen_name", screenName);
            }
            return;
         case 1:
            {
               int mode = ScreenViewConfig.mode;
               if (!activity.isFinishing()) {
                  AnalyticsUtils.logAnalyticsEvent("screen_view", "screen_name", screenName);
               }
               return;
            }
      }
   }
}
