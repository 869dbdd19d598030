/*
 * Auth callback that passes the status and extras it receives, with its TaskCompletionSource, to
 * a3g.a; the kind held in a does not change that path.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzj;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class g2g extends zzj {

	public final int a;
	public final TaskCompletionSource b;

	public g2g(int kind, TaskCompletionSource taskSource) {
		super();
		this.a = kind;
		this.b = taskSource;
	}

	@Override
	public final void k2(Status status, Bundle extras) {
		switch (a) {
			case 0 -> {
				a3g.a(status, extras, b);
			}
			default -> {
				a3g.a(status, extras, b);
			}
		}
	}
}
