/*
 * Zero-argument supplier that, depending on variant, returns the fragment's host activity's
 * ViewModelStore (0), its default creation extras (1) or its default ViewModelProvider factory
 * (any other value).
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements kotlin.jvm.functions.Function0 {
   public final int variant;
   public final SelectGoalFragment fragment;

   public ActivityViewModelSource(SelectGoalFragment fragment, int variant) {
	  super(0);
      this.variant = variant;
      this.fragment = fragment;
   }

   public final Object invoke() {
      switch(this.variant) {
      case 0:
         // requireActivity throws while the fragment is not attached to an activity, so invoke
         // works only after attachment.
         return fragment.requireActivity().getViewModelStore();
      case 1:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      default:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      }
   }
}
