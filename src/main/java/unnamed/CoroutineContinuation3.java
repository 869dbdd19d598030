/*
 * Suspension state for CrashlyticsController.sendAttribution. Its fields hold values across
 * suspensions, and invokeSuspend stores the resumed result, sets the sign bit of label, then calls
 * sendAttribution again, passing this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation3 extends ContinuationImpl {
	public int count;
	public long elapsed;
	public FirstOpenRecord decoder;
	public byte[] data;
	public int index;
	public int label;
	public int offset;
	public final CrashlyticsController owner;
	public TimedPayload state;
	public long startTime;
	public Object result;

	public CoroutineContinuation3(CrashlyticsController controller, ContinuationImpl continuation) {
		super(continuation);
        this.owner = controller;
	}

	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.sendAttribution(0L, 0L, this);
	}
}
