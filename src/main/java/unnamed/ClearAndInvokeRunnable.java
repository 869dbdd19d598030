/*
 * Runnable that grants the ad reward for its key through the AppServices singleton and then
 * invokes its callback. Both kind branches run the same two steps in the same order.
 */
package unnamed;

public final class ClearAndInvokeRunnable
implements Runnable {
    public final int kind;
    public final String key;
    public final kotlin.jvm.functions.Function0 callback;

    public ClearAndInvokeRunnable(String string2, kotlin.jvm.functions.Function0 noArgSupplier, int n) {
        this.kind = n;
        this.key = string2;
        this.callback = noArgSupplier;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The grant call comes first, so the callback runs only after grantRewardForAd has
                // returned.
                AppServices.getInstance().grantRewardForAd(this.key);
                this.callback.invoke();
                return;
            }
            default: {
                AppServices.getInstance().grantRewardForAd(this.key);
                this.callback.invoke();
                return;
            }
        }
    }
}
