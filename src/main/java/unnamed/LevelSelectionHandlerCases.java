package unnamed;

/** Kinds 0 of {@link LevelSelectionHandler}: no construction in the tree passes them; nothing in the build or the group constructs LevelSelectionHandler, under this name or another. Kept as they stood; left out of the build. */
final class LevelSelectionHandlerCases {
    // from LevelSelectionHandler, public final Object invoke(...)
   public final Object invoke(Object p) {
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
            return kotlin.Unit.INSTANCE;
      }
   }
}
