/*
 * Reports, as a Boolean from invoke, whether a shadowing item's id equals one of a session's
 * prompt ids. The opcode chooses which id is compared: 0 and 4 use difficultyPromptId, 1 uses
 * confirmPromptId, 2 and 3 use topicPromptId, and any other value uses situationPromptId. Both
 * objects are read when invoke runs, not at construction, so a prompt id changed in between is
 * seen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMatchCheck implements kotlin.jvm.functions.Function0 {
    public final int opcode;
    public final TutorShadowingSession viewModel;
    public final ShadowingItem profile;

    public ItemMatchCheck(TutorShadowingSession tutorShadowingSession, ShadowingItem shadowingItem, int i) {
        this.opcode = i;
        this.viewModel = tutorShadowingSession;
        this.profile = shadowingItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean matches;
        int i = this.opcode;
        ShadowingItem shadowingItem = this.profile;
        TutorShadowingSession tutorShadowingSession = this.viewModel;
        switch (i) {
            case 0:
                // areEqual treats nulls safely: two null ids count as a match, while a single null
                // does not.
                matches = Intrinsics.areEqual(tutorShadowingSession.difficultyPromptId, shadowingItem.id);
                break;
            case 1:
                matches = Intrinsics.areEqual(tutorShadowingSession.confirmPromptId, shadowingItem.id);
                break;
            case 2:
                matches = Intrinsics.areEqual(tutorShadowingSession.topicPromptId, shadowingItem.id);
                break;
            case 3:
                matches = Intrinsics.areEqual(tutorShadowingSession.topicPromptId, shadowingItem.id);
                break;
            case 4:
                matches = Intrinsics.areEqual(tutorShadowingSession.difficultyPromptId, shadowingItem.id);
                break;
            default:
                matches = Intrinsics.areEqual(tutorShadowingSession.situationPromptId, shadowingItem.id);
                break;
        }
        return Boolean.valueOf(matches);
    }
}
