/*
 * Dialog show listener that passes each shown dialog to DialogListFragment.handleDialogShow.
 */
package ui.hilt.fragment;

import android.content.DialogInterface;

public final class DialogShowForwarder implements DialogInterface.OnShowListener {
	public DialogShowForwarder() {
	}

	public final void onShow(DialogInterface dialog) {
		DialogListFragment.handleDialogShow(dialog);
	}
}
