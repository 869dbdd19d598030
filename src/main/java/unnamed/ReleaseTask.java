/*
 * Deferred teardown for a service connection, chosen by kind. Kind 0 releases one active call on a
 * ConnectionManager and unbinds at zero; any other kind unlinks the death recipient held by the
 * owner's manager.
 */
package unnamed;

public final class ReleaseTask extends TaskBase {
    public final int kind;
    public final Object owner;

    public ReleaseTask(Object owner, int i) {
        super();
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                // Runs under the manager's lock so the count check and unbind stay atomic with
                // other holders of that lock.
                synchronized (((ConnectionManager) this.owner).lock) {
                    // An activeCalls of 2 drops to 1 and stays bound; 1 drops to 0 and unbinds. An
                    // already-zero count unbinds without decrementing, so the count never goes
                    // negative.
                    if (((ConnectionManager) this.owner).activeCalls.get() <= 0 || ((ConnectionManager) this.owner).activeCalls.decrementAndGet() <= 0) {
                        // Unbinds only if a service is set; finishRelease below runs either way.
                        if (((ConnectionManager) this.owner).service != null) {
                            ((ConnectionManager) this.owner).logger.info("Unbind from service.");
                            ((ConnectionManager) this.owner).context.unbindService(((ConnectionManager) this.owner).serviceConnection);
                            ((ConnectionManager) this.owner).bound = false;
                            ((ConnectionManager) this.owner).service = null;
                            ((ConnectionManager) this.owner).serviceConnection = null;
                        }
                        ((ConnectionManager) this.owner).finishRelease();
                    } else {
                        ((ConnectionManager) this.owner).logger.info("Leaving the connection open for other ongoing calls.");
                    }
                }
            }
            default -> {
                ConnectionManager connectionManager = (ConnectionManager) ((ConnectionCallback) this.owner).manager;
                connectionManager.logger.info("unlinkToDeath");
                ((RemoteServiceProxy) connectionManager.service).binder.unlinkToDeath(connectionManager.deathRecipient, 0);
                // Expects a bound service: its binder is unlinked before service and bound are
                // cleared.
                connectionManager.service = null;
                connectionManager.bound = false;
            }
        }
    }
}
