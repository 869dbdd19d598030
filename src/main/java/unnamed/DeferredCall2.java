/*
 * Runnable that makes a captured call later, chosen by kind. Kind 0 passes the event service, tag,
 * map payload and flag to EventServiceImpl.a; kind 1 passes its r target, q payload, tag and flag
 * to r.a. Each constructor fixes its kind, so the casts in run match the stored objects.
 */
package unnamed;

import com.applovin.impl.sdk.EventServiceImpl;
import com.vungle.ads.internal.network.q;
import com.vungle.ads.internal.network.r;

import java.util.Map;

public final class DeferredCall2 implements Runnable {
	public final int kind;

	public final Object target;

	public final String tag;

	public final Object payload;

	public final boolean enabled;

	@Override
	public final void run() {
		switch (kind) {

			case 0 : {

				final EventServiceImpl target = (EventServiceImpl) this.target;

				final Map payload = (Map) this.payload;

				final boolean enabled = this.enabled;

				EventServiceImpl.a(target, tag, payload, enabled);

				break;
			}

			default : {

				// Argument order differs from kind 0: the payload comes before the tag.
				r.a((r) target, (q) payload, tag, enabled);

				break;
			}

		}
	}


    public DeferredCall2(final EventServiceImpl target, final String tag, final Map payload, final boolean enabled) {
        this.kind = 0;
        this.target = target;
        this.tag = tag;
        this.payload = payload;
        this.enabled = enabled;
    }


    public DeferredCall2(final r target, final q payload, final String tag, final boolean enabled) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.tag = tag;
        this.enabled = enabled;
    }

}
