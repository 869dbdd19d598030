/*
 * Supplies values tied to the fragment's host activity on demand: kind 0 gives its ViewModelStore,
 * kind 1 its default creation extras, kind 2 its default factory, and any other kind returns the
 * fragment itself.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider2 extends Lambda implements kotlin.jvm.functions.Function0 {
	public final int kind;
	public final VocabTabFragment fragment;

	public ActivityViewModelProvider2(VocabTabFragment fragment, int kind) {
		super(0);
		this.kind = kind;
		this.fragment = fragment;
	}

	public final Object invoke() {
		return switch (this.kind) {
			case 0 -> fragment.requireActivity().getViewModelStore();
			case 1 -> fragment.requireActivity().getDefaultViewModelCreationExtras();
			case 2 -> fragment.requireActivity().getDefaultViewModelProviderFactory();
			default -> fragment;
		};
	}
}
