/*
 * Adapts BeaconSender's enqueue as a function: enqueueEvent turns a BuiltEvent into an EventNotice
 * stamped with the current time and launches a ViewTask for it on the sender's scope. Equality and
 * hash code go through a reference to that enqueue method, so two adapters over the same sender
 * compare equal.
 */
package unnamed;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EventEnqueuer implements FunctionAdapter {
    public final BeaconSender eventQueue;

    public EventEnqueuer(BeaconSender beaconSender) {
        this.eventQueue = beaconSender;
    }

    public final void enqueueEvent(BuiltEvent p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        String payload = p0.getPayload();
        String eventId = p0.getEventId();
        BeaconSender beaconSender = this.eventQueue;
        beaconSender.environment.enabledCheck.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        String body = p0.getBody();
        boolean dismissible = p0.isDismissible();
        byte[] bytes = payload.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The size is the UTF-8 byte count of the payload, not its character count; for example,
        // the two characters "éa" count as 3 bytes.
        long length = bytes.length;
        AsyncHelper.launch(beaconSender.scope, null, null, new ViewTask(beaconSender, new EventNotice(eventId, currentTimeMillis, body, dismissible, null, length), null, 7), 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EventEnqueuer)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(1, this.eventQueue, BeaconSender.class, "enqueue", "enqueue(Lcom/belmevex/beacon/internal/core/events/BuiltEvent;)V", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
