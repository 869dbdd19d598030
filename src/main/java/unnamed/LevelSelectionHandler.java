package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LevelSelectionHandler implements OneArgFunction {

   public final int mode;
   public final VoidAction onComplete;
   public final TutorShadowingSession viewModel;

   public LevelSelectionHandler(VoidAction voidAction, TutorShadowingSession tutorShadowingSession, int mode) {
      this.mode = mode;
      this.onComplete = voidAction;
      this.viewModel = tutorShadowingSession;
   }

   @Override
   public final Object invoke(Object p) {
      // Mode 0 handles a loaded suggestion page; any other mode is the failure path. Both run
      // onComplete first.
      switch (this.mode) {
         case 0:
            TutorSuggestionPage tutorSuggestionPage = (TutorSuggestionPage) p;
            this.onComplete.invoke();
            TutorShadowingSession tutorShadowingSession = this.viewModel;
            // The page is dropped unless the session is still at ENTRY.
            if (tutorShadowingSession.state == SessionPhase2.ENTRY) {
               String selectedLevel = null;
               String defaultLevel = tutorSuggestionPage.getDefaultLevel();
               List levels = tutorSuggestionPage.getLevels();
               // The default level is used only if it appears in levels; otherwise nothing is
               // preselected.
               if (defaultLevel != null && levels.contains(defaultLevel)) {
                  selectedLevel = defaultLevel;
               }
               LevelChoice levelChoice = new LevelChoice(levels, selectedLevel);
               tutorShadowingSession.publishEvent(new SuggestionSheet(levelChoice));
               // Reuse the page if it was already loaded for the selected level (both null counts
               // as a match); otherwise fetch page 0 for it.
               if (Intrinsics.areEqual(selectedLevel, tutorSuggestionPage.getLevel())) {
                  tutorShadowingSession.applyItemsPage(tutorSuggestionPage, selectedLevel, false);
               } else {
                  tutorShadowingSession.fetchSessionPage(0, selectedLevel);
               }
            }
            return UnitValue.INSTANCE;
         default:
            this.onComplete.invoke();
            TutorShadowingSession session = this.viewModel;
            String message = session.stringProvider.getErrorMessage();
            session.publishEvent(new ErrorEvent(message));
            return UnitValue.INSTANCE;
      }
   }
}
