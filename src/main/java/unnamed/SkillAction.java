/*
 * Carries one hub-screen action for a mock test attempt as a Function0, chosen by kind and always
 * returning Unit. Kinds 0 and 1 both open the result screen for the attempt with the source "hub".
 * Kind 2 cancels the attempt through the session view model and routes back to the hub. Any other
 * kind starts the attempt's next skill.
 */
package unnamed;

public final class SkillAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final IeltsMockHubFragment owner;
    public final IeltsMockAttemptEntity skill;

    public SkillAction(IeltsMockHubFragment owner, IeltsMockAttemptEntity skill, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.skill = skill;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        IeltsMockAttemptEntity attempt = this.skill;
        IeltsMockHubFragment hubFragment = this.owner;
        switch (i) {
            case 0:
                int zero = IeltsMockHubFragment.ZERO;
                IeltsMockAttemptEntity attempt2 = IeltsMockFlow.currentAttempt;
                IeltsMockFlow.openResult(hubFragment, attempt.getId(), "hub", false);
                return unit;
            case 1:
                int zero2 = IeltsMockHubFragment.ZERO;
                IeltsMockAttemptEntity attempt3 = IeltsMockFlow.currentAttempt;
                IeltsMockFlow.openResult(hubFragment, attempt.getId(), "hub", false);
                return unit;
            case 2:
                int zero3 = IeltsMockHubFragment.ZERO;
                IeltsMockSessionViewModel sessionViewModel = hubFragment.getSessionViewModel();
                String id = attempt.getId();
                // The cancel call receives the attempt's done count, next skill and id, and then
                // routeToHub is given the same done count.
                sessionViewModel.cancelMockTest(attempt.getDoneCount(), attempt.getNextSkill(), id);
                IeltsMockAttemptEntity attempt4 = IeltsMockFlow.currentAttempt;
                IeltsMockFlow.routeToHub(hubFragment, attempt.getDoneCount());
                return unit;
            default:
                int zero4 = IeltsMockHubFragment.ZERO;
                hubFragment.getSessionViewModel().startNextSkill(attempt);
                return unit;
        }
    }
}
