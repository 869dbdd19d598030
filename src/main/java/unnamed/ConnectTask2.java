/*
 * Runs one of two socket actions on a SocketClient, chosen by kind. Kind 0 does nothing if the
 * client is already connected. Otherwise it makes sure the client has subscriptions, runs a
 * DispatchRunnable12 on the manager through BackgroundTaskRunner.runSafely, calls onOpen if the
 * manager's readyState is 3, and emits "connecting". Any other kind sends a ResumeState(1) packet
 * if connected, destroys the client, and calls onClose if the client still reports connected.
 */
package unnamed;

/**
 * Opens or closes the socket connection, depending on {@code kind}.
 */
public final class ConnectTask2 implements Runnable {

    public final int kind;
    public final SocketClient owner;

    public ConnectTask2(SocketClient owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (!this.owner.connected) {
                    // Subscriptions are created only when missing, so a later kind 0 run reuses
                    // the same instance.
                    if (this.owner.subscriptions == null) {
                        this.owner.subscriptions =
                                new EventSubscriptions(this.owner, this.owner.manager);
                    }

                    var dispatcher = this.owner.manager;

                    var task = new DispatchRunnable12(dispatcher, null, false, 22);
                    BackgroundTaskRunner.runSafely(task);

                    // onOpen is called here only when readyState equals 3; for any other state
                    // this task does not call it.
                    if (3 == this.owner.manager.readyState) {
                        SocketClient.onOpen(this.owner);
                    }

                    var reason = "connecting";
                    this.owner.emit(reason);
                }
                break;

            default:
                if (this.owner.connected) {
                    var message = SocketClient.logger;
                    message.fine("performing disconnect (" + this.owner.namespace + ")");
                    this.owner.sendPacket(new ResumeState(1));
                }

                // destroy runs whether or not the client was connected.
                this.owner.destroy();
                // connected is read again after destroy, so onClose runs only if destroy leaves it
                // true.
                if (this.owner.connected) {
                    var reason = "io client disconnect";
                    this.owner.onClose(reason);
                }
        }
    }

}
