/*
 * Sends one fixed state to the factory's callbacks, chosen by index: 0 SUCCESS, 1 IDLE, 2
 * CANCELLED, 3 EMPTY, and any other index LOADING; invoke returns Unit in every case.
 */
package unnamed;

public final class IndexedActionRunnable implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ShadowingCardFactory factory;

    public IndexedActionRunnable(ShadowingCardFactory factory, int i) {
        this.index = i;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.factory.callbacks.invoke(SentinelState.SUCCESS);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.factory.callbacks.invoke(SentinelState.IDLE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.factory.callbacks.invoke(SentinelState.CANCELLED);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.factory.callbacks.invoke(SentinelState.EMPTY);
                return kotlin.Unit.INSTANCE;
            default:
                // Negative indices and indices above 3 also reach this branch, so an unexpected
                // index reports LOADING instead of failing.
                this.factory.callbacks.invoke(SentinelState.LOADING);
                return kotlin.Unit.INSTANCE;
        }
    }
}
