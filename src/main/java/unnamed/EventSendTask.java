package unnamed;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ReceiptRequest;

import dagger.hilt.android.EntryPointAccessors;
import timber.log.Timber;

/**
 * Reports one event of a pushed notification ("received", "clicked") to the server's receipt endpoint, off the caller's
 * thread (NotificationRouter.backgroundExecutor). The last argument is the kind the callers pass (always 1).
 */
public final class EventSendTask implements Runnable {
    public final String notiId;
    public final String event;
    public final String slotId;

    public EventSendTask(String notiId, String event, String slotId, int kind) {
        this.notiId = notiId;
        this.event = event;
        this.slotId = slotId;
    }

    @Override
    public final void run() {
        try {
            AppComponentImpl component = (AppComponentImpl) EntryPointAccessors.fromApplication(App.instance, NotiEntryPoint.class);
            component.notiApiProvider.get().submitReceipt(new ReceiptRequest(notiId, notiId, event, slotId)).blockingGet();
        } catch (RuntimeException e) {
            // A failed report is dropped; nothing queues it again.
            Timber.Forest.e(e, "notification %s not reported", event);
        }
    }
}
