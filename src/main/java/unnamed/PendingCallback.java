package unnamed;

/**
 * Handle to a callback posted on the owner's main handler; {@link #cancel()} removes it.
 */
public final class PendingCallback {
    public final OnboardingChatViewModel owner;
    public final RunnableAction2 runnable;

    public PendingCallback(OnboardingChatViewModel onboardingChatViewModel, RunnableAction2 runnableAction2) {
        owner = onboardingChatViewModel;
        runnable = runnableAction2;
    }

    public final void cancel() {
        // This only has an effect if the runnable has not run yet. Calling it again when nothing
        // is queued does nothing.
        owner.getMainHandler().removeCallbacks(runnable);
    }
}
