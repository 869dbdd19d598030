/*
 * Holds one switch on actionId over the tutor activity. Cases 0, 3, 5 and 6 change the screen or
 * its view model and return Unit. Cases 4, 9, 10 and the default build and return an object: a
 * localized context, a text factory, a tooltip controller or a glow controller. Case 9 builds a
 * further TutorActionCallable with action id 1 and hands it to LocaleContextHelper.wrapLanguage,
 * so one class serves both as action and as factory for its sibling actions.
 */
package unnamed;

/** Kinds 0, 3, 4, 5, 6, 9, 10 and the default of {@link TutorActionCallable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TutorActionCallableCases {
    // from TutorActionCallable, public final Object invoke(...)
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                TutorActivity tutorActivity = this.activity;
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                RevealController revealController = tutorActivity.revealController;
                // Pending messages are flushed before updateStatus runs. With no revealController,
                // the Kotlin intrinsic throws for the uninitialized reveal property, so the throw
                // null after it is never reached.
                if (revealController != null) {
                    ((MessageStateManager) revealController.panel.stateManager).flushPending();
                    tutorActivity.updateStatus();
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("reveal");
                throw null;
            case 3:
                int i3 = TutorActivity.NO_FLAGS;
                TutorActivity tutorActivity2 = this.activity;
                tutorActivity2.updateStatus();
                // The sheet is re-rendered only in sheet mode and only when the pinned greeting
                // disagrees with showCloudModeMenu. A null chat state skips the render.
                if (tutorActivity2.isSheetMode() && tutorActivity2.isGreetingPinned() != tutorActivity2.showCloudModeMenu) {
                    TutorChatUiState uiState = (TutorChatUiState) tutorActivity2.getViewModel().chatState.getValue();
                    if (uiState != null) {
                        tutorActivity2.renderPronunciationSheet(uiState);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                int i4 = TutorActivity.NO_FLAGS;
                HashMap hashMap = LocaleContextHelper.contextCache;
                TutorSession tutorSession2 = this.activity.getViewModel().session;
                // Without a session, the language passed to localizedContext is null.
                return LocaleContextHelper.localizedContext(this.activity, tutorSession2 != null ? tutorSession2.currentLanguage() : null);
            case 5:
                TutorActivity tutorActivity3 = this.activity;
                kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
                // plusSheet is cleared first, so updateModeMenu runs with no sheet set.
                tutorActivity3.plusSheet = null;
                tutorActivity3.updateModeMenu();
                return unitValue2;
            case 10:
                int i11 = TutorActivity.NO_FLAGS;
                // The tooltip pairs the activity's text factory with the tutor_plus_tooltip
                // string, and getString's result is checked for null first.
                TutorTextFactory uiTheme = this.activity.getUiTheme();
                String string = this.activity.getString(R.string.tutor_plus_tooltip);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return new TooltipController(uiTheme, string);
            case 6:
                int i5 = TutorActivity.NO_FLAGS;
                this.activity.getViewModel().actionHandler.handle();
                return kotlin.Unit.INSTANCE;
            case 9:
                int i9 = TutorActivity.NO_FLAGS;
                // language comes from the current tutor session (action 1)
                LanguageProvider languageProvider = LocaleContextHelper.wrapLanguage(this.activity, new TutorActionCallable(this.activity, 1));
                return new TutorTextFactory(languageProvider);
            default:
                int i12 = TutorActivity.NO_FLAGS;
                // Any actionId not matched by a case above lands here and gets a glow controller
                // over the binding's plusGlow view.
                View plusGlow = ((TutorBinding) this.activity.getBinding()).plusGlow;
                Intrinsics.checkNotNullExpressionValue(plusGlow, "plusGlow");
                return new GlowController(plusGlow);
        }
    }
}
