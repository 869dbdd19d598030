/*
 * Kotlin function object that casts its argument to a List and passes it, with the held fragment,
 * to DialogListFragment.handleItems.
 */
package ui.hilt.fragment;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class FragmentListForwarder implements Function1 {
	public final DialogListFragment fragment;

	public FragmentListForwarder(DialogListFragment fragment) {
		this.fragment = fragment;
	}

	public final Object invoke(Object items) {
		return DialogListFragment.handleItems(this.fragment, (List)items);
	}
}
