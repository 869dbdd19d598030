/*
 * Bridges callbacks to one of two behaviours chosen by mode. Mode 0 forwards messages and errors
 * to the MessageListener payload and reports errors through the ErrorReporter owner. Any other
 * mode treats owner as a PurchaseTracker and payload as an ArrayList of purchase tokens.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackAdapter extends AppUtils6 {
    public final Object owner;
    public final int mode;
    public final Object payload;


    public CallbackAdapter(int mode, Object owner, Object payload) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void logEvent(int code, String message, Throwable exception) {
        // Errors are ignored in any mode other than 0.
        if(mode==0){
            ErrorReporter.logPostError((ErrorReporter) owner, "html", code, message);
            ((MessageListener) payload).onError(message);
        }
    }

    @Override
    public final void logMessage(String message) {
        if (mode == 0) {
            ((MessageListener) payload).onMessage(message);
        } else {
            PurchaseTracker tracker = (PurchaseTracker) owner;
            // The tokens are appended to what the tracker already holds, and the whole list is
            // persisted as its toString() text; this is done before the busy flags are cleared.
            tracker.purchaseTokens.addAll((ArrayList) payload);
            PreferenceStore.saveString(tracker.purchaseTokens.toString(), "GTPlayerPurchases", "purchaseTokens");
            PreferenceStore.saveBoolean("GTPlayerPurchases", "ExistingPurchases", true);
            tracker.loading = false;
            tracker.refreshing = false;
        }
    }
}
