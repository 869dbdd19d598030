/*
 * Lazily returns one part of the host activity's ViewModel setup, so ViewModels can be scoped to
 * the activity. Kinds 0 and 3 give the store, 1 and 4 the creation extras, and 2 or any other
 * value the provider factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FragmentViewModelSupplier extends Lambda implements kotlin.jvm.functions.Function0 {

   public final int kind;
   public final Fragment value;

   public FragmentViewModelSupplier(Fragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.value = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // requireActivity throws IllegalStateException when the fragment is not attached to an
         // activity, so invoke must run only while it is attached.
         return this.value.requireActivity().getViewModelStore();
      case 1:
         return this.value.requireActivity().getDefaultViewModelCreationExtras();
      case 2:
         return this.value.requireActivity().getDefaultViewModelProviderFactory();
      case 3:
         return this.value.requireActivity().getViewModelStore();
      case 4:
         return this.value.requireActivity().getDefaultViewModelCreationExtras();
      default:
         return this.value.requireActivity().getDefaultViewModelProviderFactory();
      }
   }
}
