/*
 * Runnable over an AppComponent whose mode picks a guarded release, a disconnect with channel
 * shutdown, or a final release step.
 */
package unnamed;

public final class ServiceTaskRunnable implements Runnable {
    public final int mode;
    public final AppComponent owner;

    public ServiceTaskRunnable(AppComponent owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AppComponent owner = this.owner;
                // Mode 0 does nothing once released is set or when no service is attached;
                // otherwise it detaches with false before finishing the release.
                if (!owner.released.get() && owner.service != null) {
                    owner.detach(false);
                    AppComponent.finishRelease(owner);
                }
                return;
            }
            case 1: {
                // Disconnects first, then shuts down the service channel if a service is still
                // held.
                this.owner.disconnect();
                if (this.owner.callback != null) this.owner.callback.getClass();

                ServiceHandle service = this.owner.service;
                if (service != null) {
                    ((ServiceChannel) service.binder.channel).shutdown();
                }
                return;
            }
            default: {
                AppComponent owner = this.owner;
                // Unlike mode 0, this ignores the released flag and only requires a service.
                if (owner.service != null) {
                    AppComponent.finishRelease(owner);
                }
            }
        }
    }
}
