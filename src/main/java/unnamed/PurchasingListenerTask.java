package unnamed;

import com.amazon.device.iap.PurchasingService;

/**
 * Runnable that, when run, calls PurchasingService.registerListener with two fields of the object
 * it was given at construction. It does nothing else.
 */
public final class PurchasingListenerTask implements Runnable {
    public final com.onesignal.c0 listener;

    public PurchasingListenerTask(com.onesignal.c0 c0Var) {
        this.listener = c0Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.onesignal.c0 c0Var = this.listener;
        PurchasingService.registerListener(c0Var.a, c0Var.c);
    }
}
