/*
 * Coroutine body that turns WorkManager's RescheduleReceiver component on or off for the given
 * context. create builds a new instance with the same context and stores its Boolean argument as
 * the enabled flag. invoke runs that new instance at once, and invokeSuspend applies the flag. The
 * body never suspends, so it finishes in a single step and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

public final class RescheduleReceiverToggler extends CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public boolean enabled;
    public final Context context;

    public RescheduleReceiverToggler(Context context, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        RescheduleReceiverToggler rescheduleReceiverToggler = new RescheduleReceiverToggler(this.context, continuation2);
        rescheduleReceiverToggler.enabled = ((Boolean) obj).booleanValue();
        return rescheduleReceiverToggler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RescheduleReceiverToggler rescheduleReceiverToggler = (RescheduleReceiverToggler) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        rescheduleReceiverToggler.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked first, so a failed resume stops before the component state
        // changes.
        AppUtils5.throwIfFailed(obj);
        ComponentToggler.setComponentEnabled(this.context, RescheduleReceiver.class, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
