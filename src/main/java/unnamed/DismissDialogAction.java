/*
 * Runs as a no-argument Kotlin callback that dismisses the dialog while allowing state loss. Kind
 * 0 does only that. Any other kind also resets the parent fragment when it is an
 * AppCompatDialogListener. Both paths return Unit.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class DismissDialogAction implements kotlin.jvm.functions.Function0 {
	public final ABSSeekingListener dialog;
	public final int kind;

	public DismissDialogAction(ABSSeekingListener dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int kind = this.kind;
		AppCompatDialogListener listener = null;
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		ABSSeekingListener dialog = this.dialog;
		switch(kind) {
			case 0: {
				int requestCode = ABSSeekingListener.requestCode;
				dialog.dismissAllowingStateLoss();
				return unit;
			}
			default: {
				int requestCode = ABSSeekingListener.requestCode;
				dialog.dismissAllowingStateLoss();
				Fragment parent = dialog.getParentFragment();
				// A parent of another type, or no parent, leaves listener null, so the reset is
				// skipped.
				if(parent instanceof AppCompatDialogListener) {
					listener = (AppCompatDialogListener) parent;
				}

				if(listener != null) {
					listener.reset();
				}

				return unit;
			}
		}
	}
}
