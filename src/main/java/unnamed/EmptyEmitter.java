package unnamed;

/**
 * Each subscription gets SingleErrorSignal.INSTANCE and then completion.
 */
public final class EmptyEmitter extends Observable3 {
    public static final EmptyEmitter EMPTY = new EmptyEmitter();

    @Override
    public final void subscribeActual(AdLoadCallback observer) {
        observer.onAdLoaded(SingleErrorSignal.INSTANCE);
        observer.onComplete();
    }
}
