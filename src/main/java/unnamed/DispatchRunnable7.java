/*
 * Packs one of several background jobs into a single Runnable: the constructor stores five untyped
 * arguments, and run casts them according to kind. Kind 0 waits for a Task and passes its result
 * to a TaskResultHandler. Kind 1 runs a Function0 and records success or failure in a state holder
 * and a future. Every other kind fills advertising identifier signals into request builders. The
 * argument order given to the constructor must match the casts of the chosen kind, or run throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;
import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.util.concurrent.ExecutionException;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable7 implements Runnable {
    // Selects which of the bundled tasks run() performs
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DispatchRunnable7(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskResultHandler taskHandler = (TaskResultHandler) this.first;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.second;
                Context context = (Context) this.third;
                RequestInfo info = (RequestInfo) this.fourth;
                ResultListener callback = (ResultListener) this.fifth;
                try {
                    // Tasks.await blocks this thread until the task completes and throws if called
                    // on the main thread, so kind 0 must run on a worker thread.
                    taskHandler.handle(context, (TaskResult) Tasks.await(completionSource.getTask()), info, callback);
                    return;
                } catch (InterruptedException | ExecutionException ex) {
                    // An interruption or a failed task surfaces as an unchecked RuntimeException
                    // from run.
                    throw new RuntimeException(ex);
                }
            case 1:
                FeatureConfigParser featureRepository = (FeatureConfigParser) this.first;
                String traceSectionName = (String) this.second;
                kotlin.jvm.functions.Function0 runnable = (kotlin.jvm.functions.Function0) this.third;
                MutableStateHolder ld = (MutableStateHolder) this.fourth;
                StateFuture cb = (StateFuture) this.fifth;
                featureRepository.getClass();
                // Read once, so the endSection in finally runs only when a beginSection was made.
                boolean traceEnabled = FlowBuilders.isTracingEnabled();
                try {
                    if (traceEnabled) {
                        featureRepository.getClass();
                        Intrinsics.checkNotNullParameter(traceSectionName, "label");
                        Trace.beginSection(FlowBuilders.toSectionName(traceSectionName));
                    }
                    try {
                        runnable.invoke();
                        SuccessState finishedState = FeatureConfigParser.SUCCESS;
                        // On success the same SUCCESS object goes to both the state holder and the
                        // future, so observers of either see the same outcome.
                        ld.setState(finishedState);
                        cb.complete(finishedState);
                    } catch (Throwable th) {
                        // Any Throwable from the body is kept as a FailureState and passed to
                        // cb.fail instead of escaping run.
                        ld.setState(new FailureState(th));
                        cb.fail(th);
                    }
                    return;
                } finally {
                    if (traceEnabled) {
                        Trace.endSection();
                    }
                }
            default:
                SignalsProvider provider = (SignalsProvider) this.first;
                InitRequest.Builder builder = (InitRequest.Builder) this.second;
                MaskedSignals.Builder signalsBuilder = (MaskedSignals.Builder) this.third;
                SignalEncoder encoder = (SignalEncoder) this.fourth;
                io.bidmachine.p bidMachineData = (io.bidmachine.p) this.fifth;
                AdvertisingIds.refresh(provider.context);
                builder.setIfa("00000000-0000-0000-0000-000000000000");
                // After AdvertisingIds.refresh on the provider's context, the advertising id is
                // turned into bytes, passed through the encoder and wrapped as a ByteString.
                signalsBuilder.setIfa(FlowBuilders.toByteString(encoder.encode(ArraySearch.toBytes(AdvertisingIds.getAdvertisingId(provider.context)))));
                String str = (String) bidMachineData.n_2.b;
                // The second identifier is optional: when it is null or empty, no ifv field is
                // set.
                if (!TextUtils.isEmpty(str)) {
                    signalsBuilder.setIfv(FlowBuilders.toByteString(encoder.encode(ArraySearch.toBytes(str))));
                    return;
                }
                return;
        }
    }
}
