/*
 * Runnable that performs one of four ReaderFragment actions, chosen by the code given at
 * construction: schedule a completion check, check reading completion, refresh the audio
 * controller's playing state, or pop the activity's back stack.
 */
package unnamed;

public final class FragmentActionRunnable2 implements Runnable {
   public final int action;
   public final ReaderFragment fragment;

   public FragmentActionRunnable2(ReaderFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int action = this.action;
      ReaderFragment fragment = this.fragment;
      // Any code other than 0, 1 or 2 pops the back stack. The isAdded check keeps requireActivity
      // from throwing when the fragment is detached.
      switch(action) {
      case 0: {
         int flag = ReaderFragment.DEFAULT_FLAGS;
         fragment.scheduleCompletionCheck();
         return;
      }
      case 1: {
         int flag = ReaderFragment.DEFAULT_FLAGS;
         fragment.checkReadCompletion();
         return;
      }
      case 2: {
         // With no audio controller there is nothing to refresh, and the action is silently
         // skipped.
         ReaderAudioController audioController = fragment.getAudioController();
         if (audioController != null) {
            audioController.refreshPlayingState();
         }
         return;
      }
      default: {
         int flag = ReaderFragment.DEFAULT_FLAGS;
         if (fragment.isAdded()) {
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
         }
         return;
      }
      }
   }
}
