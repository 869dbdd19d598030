/*
 * Runnable that holds four untyped arguments and a kind, and whose run method casts those
 * arguments to the types each kind expects. Kind 0 schedules an event on a named transport backend
 * and reports the outcome to a callback. Kind 1 hands its arguments to InMobiSdk.a. Kind 3
 * notifies listeners of a work id and then schedules the work. Any other kind returns without
 * acting.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.List;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class InitTask implements Runnable {

    public final int kind;
    /**
     * The meaning of first through fourth depends on kind; a value of the wrong type fails with
     * ClassCastException in run.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public InitTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    TaskRunner3 runner = (TaskRunner3) first;
                    TransportContext transportContext = (TransportContext) this.second;
                    String backendName = transportContext.backendName;
                    TaskCallback callback = (TaskCallback) this.third;
                    EventPayload event = (EventPayload) this.fourth;
                    runner.getClass();
                    Logger logger = TaskRunner3.LOGGER;
                    try {
                        // The backend is looked up by the name taken from the transport context.
                        TransportBackend backend = ((BackendRegistry) runner.transport).get(backendName);
                        // An unregistered name gives a warning and finishes the callback with an
                        // IllegalArgumentException whose message names the backend.
                        if (backend == null) {
                            String message = "Transport backend '" + backendName + "' is not registered";
                            logger.warning(message);
                            callback.finish(new IllegalArgumentException(message));
                        } else {
                            // The event is encoded by the backend before scheduling, and the
                            // scheduled CallbackDispatcher6 task (code 8) receives the encoded
                            // payload along with the runner and context.
                            EventPayload payload = ((BackendEncoder) backend).encode(event);
                            Scheduler scheduler = runner.scheduler;
                            CallbackDispatcher6 task = new CallbackDispatcher6(8, runner, transportContext, payload);
                            ((SchedulerQueue) scheduler).schedule(task);
                            // Success is reported with null as soon as schedule returns, not after
                            // the scheduled task has run.
                            callback.finish(null);
                        }
                    } catch (Exception exception) {
                        logger.warning("Error scheduling event " + exception.getMessage());
                        callback.finish(exception);
                    }
                    return;
                }
            case 1:
                InMobiSdk.a((Context) first, (String) this.second, (JSONObject) this.third, (SdkInitializationListener) this.fourth);
                return;
            case 3:
                {
                    List items = (List) first;
                    WorkSpecId workSpecId = (WorkSpecId) this.second;
                    AsyncConfig config = (AsyncConfig) this.third;
                    WorkDatabase database = (WorkDatabase) this.fourth;
                    // Every listener receives the work spec id before WorkScheduler.schedule is
                    // called with the same list.
                    for (WorkExecutionListener listener : (List<WorkExecutionListener>) items) {
                        listener.notifyWorkId(workSpecId.id);
                    }
                    WorkScheduler.schedule(config, database, items);
                    return;
                }
            // Cases 2, 4, 5 and default: SDK code, moved to InitTaskSdkCases.
            default:
                return;
        }
    }
}
