/*
 * A no-argument callback bound to a shadowing sheet and an item id. On invoke it looks up the
 * activity's view model session and resets its nudge timer. It then, depending on action, calls
 * requestTranslation (0 and 1), selectItem (2) or openItem (any other value). A null session skips
 * both steps, and a null itemId throws when invoked.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TutorShadowingAction implements Function0 {

    public final int action;

    public final ShadowingSheetView sheet;

    /**
     * This is not checked here; a null id only fails when invoke runs.
     */
    public final String itemId;

    public TutorShadowingAction(ShadowingSheetView shadowingSheetView, String str, int action) {
        this.action = action;
        this.sheet = shadowingSheetView;
        this.itemId = str;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                TutorShadowingActivity activity = sheet.activity;
                String id = this.itemId;
                Intrinsics.checkNotNullParameter(id, "itemId");
                TutorShadowingSession session = activity.getViewModel().session;
                // When there is no session, the timer step is skipped without error.
                if (session != null) {
                    session.resetNudgeTimer();
                }
                // The session is read from the view model again rather than reusing the value
                // above, so each step sees whatever the view model holds at that moment.
                TutorShadowingSession session2 = activity.getViewModel().session;
                if (session2 != null) {
                    session2.requestTranslation(id);
                }
                // Always returns kotlin.Unit.INSTANCE, whatever the action did.
                return kotlin.Unit.INSTANCE;
            }
            // Same steps as action 0.
            case 1: {
                TutorShadowingActivity activity = sheet.activity;
                String id = this.itemId;
                Intrinsics.checkNotNullParameter(id, "itemId");
                TutorShadowingSession session = activity.getViewModel().session;
                if (session != null) {
                    session.resetNudgeTimer();
                }
                TutorShadowingSession session2 = activity.getViewModel().session;
                if (session2 != null) {
                    session2.requestTranslation(id);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Like the translation cases, except that the second step selects the item.
            case 2: {
                TutorShadowingActivity activity = sheet.activity;
                String id = this.itemId;
                Intrinsics.checkNotNullParameter(id, "itemId");
                TutorShadowingSession session = activity.getViewModel().session;
                if (session != null) {
                    session.resetNudgeTimer();
                }
                TutorShadowingSession session2 = activity.getViewModel().session;
                if (session2 != null) {
                    session2.selectItem(id);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Action 3 and any value other than 0, 1 or 2 open the item.
            default: {
                TutorShadowingActivity activity = sheet.activity;
                String id = this.itemId;
                Intrinsics.checkNotNullParameter(id, "itemId");
                TutorShadowingSession session = activity.getViewModel().session;
                if (session != null) {
                    session.resetNudgeTimer();
                }
                TutorShadowingSession session2 = activity.getViewModel().session;
                if (session2 != null) {
                    session2.openItem(id);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
