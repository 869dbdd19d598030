/*
 * Runnable whose kind, fixed at construction, selects the action on owner: 0 sets H to true, 1
 * calls m(), and any other value calls r.e(owner) unless N is set.
 */
package unnamed;

public final class PlayerTask implements Runnable {
	public final int kind;
	public final pfa owner;

	public PlayerTask(pfa owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				this.owner.H = true;
				return;
			case 1:
				this.owner.m();
				return;
			default:
				pfa period = this.owner;
				if (!period.N) {
					ue8 callback = period.r;
					// getClass() throws a NullPointerException if r is null, before e is called.
					callback.getClass();
					callback.e(period);
				}
		}
	}
}
