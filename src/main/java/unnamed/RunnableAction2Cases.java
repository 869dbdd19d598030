package unnamed;

/** Kinds 8, 9 of {@link RunnableAction2}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class RunnableAction2Cases {
    // from RunnableAction2, public final void run(...)
    public final void run() {
        switch (kind) {
            case 8: {
                kotlin.jvm.functions.Function0 action = this.action;
                int flag = TutorShadowingActivity.defaultFlag;
                action.invoke();
                return;
            }
            case 9: {
                kotlin.jvm.functions.Function0 action = this.action;
                boolean active = VocabPracticeActivity.isActive;
                action.invoke();
                return;
            }
            // Cases 0, 10 and default: SDK code, moved to RunnableAction2SdkCases.
        }
    }
}
