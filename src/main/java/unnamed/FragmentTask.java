/*
 * Kotlin Function0 callback that runs one of three actions on the grading fragment, chosen by
 * taskId. Task 0 returns the IeltsMiniRun read from the fragment's arguments, and task 1 closes
 * the screen. Any other id records a regrade click and asks the grading view model to refresh;
 * tasks 1 and up return Unit.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentTask implements Function0 {
   public final int taskId;
   public final IeltsWritingGradingFragment fragment;

   public FragmentTask(IeltsWritingGradingFragment fragment, int taskId) {
      this.taskId = taskId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      IeltsWritingGradingFragment fragment;
      switch(this.taskId) {
      case 0:
         fragment = this.fragment;
         int defaultType = IeltsWritingGradingFragment.DEFAULT_TYPE;
         Bundle arguments = fragment.getArguments();
         // Yields null when the fragment has no arguments bundle; otherwise the lookup of the
         // "ielts_mini_run" key is left to WidgetTextHelper.getSerializableCompat.
         return arguments != null ? (IeltsMiniRun)WidgetTextHelper.getSerializableCompat(arguments, "ielts_mini_run", IeltsMiniRun.class) : null;
      case 1:
         fragment = this.fragment;
         int defaultTypeForClose = IeltsWritingGradingFragment.DEFAULT_TYPE;
         // When testHolder holds a mini run, the screen is dismissed through the mini navigator;
         // otherwise the fragment is popped from its parent's back stack.
         if((IeltsMiniRun)fragment.testHolder.getValue() != null) {
            IeltsMiniNavigator.INSTANCE.dismissMini(fragment);
         } else {
            fragment.getParentFragmentManager().popBackStack();
         }

         return Unit.INSTANCE;
      default:
         fragment = this.fragment;
         int defaultTypeForRegrade = IeltsWritingGradingFragment.DEFAULT_TYPE;
         SkillType skill = SkillType.WRITING;
         IeltsWritingTestEntity test = fragment.getTestArgument();
         String testId;
         if(test != null) {
            testId = test.getId();
         } else {
            testId = null;
         }

         String fallback = "";
         // A missing test or test id is reported as an empty string, and so is a missing attemptId
         // argument, so the tracker is never handed a null id.
         if(testId == null) {
            testId = "";
         }

         String attemptId = null;
         BaseBundle bundle = fragment.getArguments();
         if(bundle != null) {
            attemptId = bundle.getString("attemptId");
         }

         AnalyticsTracker2.trackRegradeClick(skill, testId, attemptId != null ? attemptId : fallback);
         // The poller restarts from the in-progress state and polls again (WritingPracticeViewModel.refresh).
         fragment.getGradingViewModel().refresh();
         return Unit.INSTANCE;
      }
   }
}
