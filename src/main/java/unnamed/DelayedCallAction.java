/*
 * A no-argument callback acting on a mock-test hub fragment, chosen by $id, that always returns
 * Unit. Ids 0 and 2 clear the shared IeltsMockFlow session and result, then re-render. Ids 1 and 3
 * run the primary action, and any other id continues to the next skill.
 */
package unnamed;

public final class DelayedCallAction implements kotlin.jvm.functions.Function0 {
   public final int $id;
   public final IeltsMockHubFragment $target;

   public DelayedCallAction(IeltsMockHubFragment target, int id) {
      this.$id = id;
      this.$target = target;
   }

   @Override
   public final Object invoke() {
      int id = this.$id;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      IeltsMockHubFragment target = this.$target;
      switch (id) {
         case 0: {
            int flag = IeltsMockHubFragment.initFlag;
            // Both static fields are cleared before renderContent, so the render runs with no
            // current session or result.
            IeltsMockFlow.currentSession = null;
            IeltsMockFlow.currentResult = null;
            target.renderContent();
            return unit;
         }
         case 1: {
            int flag = IeltsMockHubFragment.initFlag;
            target.onPrimaryAction();
            return unit;
         }
         case 2: {
            int flag = IeltsMockHubFragment.initFlag;
            IeltsMockFlow.currentSession = null;
            IeltsMockFlow.currentResult = null;
            target.renderContent();
            return unit;
         }
         case 3: {
            int flag = IeltsMockHubFragment.initFlag;
            target.onPrimaryAction();
            return unit;
         }
         default: {
            int flag = IeltsMockHubFragment.initFlag;
            target.continueNextSkill();
            return unit;
         }
      }
   }
}
