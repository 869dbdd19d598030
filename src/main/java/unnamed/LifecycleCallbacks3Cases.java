package unnamed;

/** Kind 0 of {@link LifecycleCallbacks3}: an SDK's one-shot restart on the next activity create/start/resume, on an
 * ErrorPolicy that no file declares. No construction in the tree passes it (App builds kind 1 only). Kept as it stood;
 * left out of the build. */
final class LifecycleCallbacks3Cases {
    public LifecycleCallbacks3(ErrorPolicy payload, AtomicBoolean target) {
        this.kind = 0;
        this.payload = payload;
        this.target = target;
    }

    // from onActivityCreated
    void created() {
        Object obj = payload;
        Object obj2 = target;
        switch (kind) {
            case 0:  if (((AtomicBoolean) obj2).compareAndSet(true, false)) {
                    ((ErrorPolicy) obj).u();
                }
                return;
        }
    }

    // from onActivityResumed and onActivityStarted (the same body in both)
    void resumedOrStarted() {
        switch (kind) {
            case 0:  if (((AtomicBoolean) target).compareAndSet(true, false)) {
                    ((ErrorPolicy) payload).u();
                }
                return;
        }
    }
}
