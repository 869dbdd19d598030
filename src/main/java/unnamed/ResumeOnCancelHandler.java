/*
 * A job child node that resumes the stored continuation with Unit when the child is cancelled,
 * ignoring the cause. It returns false from shouldNotifyParent.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeOnCancelHandler extends JobChildNode {
	public final CancellableContinuation continuation;

	public ResumeOnCancelHandler(CancellableContinuation cont) {
		this.continuation = cont;
	}

	@Override
	public final boolean shouldNotifyParent() {
		return false;
	}

	@Override
	public final void onChildCancelled(Throwable cause) {
		continuation.resumeWith(kotlin.Unit.INSTANCE);
	}
}
