/*
 * Kotlin function object that casts its argument to a TransactionPackageItem and hands it, with
 * the held fragment, to DialogListFragment.handlePackageItem, returning that result.
 */
package ui.hilt.fragment;

import app.transaction.TransactionPackageItem;
import kotlin.jvm.functions.Function1;


public final class FragmentResultForwarder implements Function1 {
	public final DialogListFragment fragment;

	public FragmentResultForwarder(DialogListFragment fragment) {
		this.fragment = fragment;
	}

	public final Object invoke(Object item) {
		return DialogListFragment.handlePackageItem(this.fragment, (TransactionPackageItem)item);
	}
}
