/*
 * Command that, when run, passes its stored argument to one CommandTarget handler picked by kind:
 * 0 calls handlePrimary, 1 handleSecondary, anything else handleDefault.
 */
package unnamed;

public final class DeferredCall implements QueuedCommand {
    public final CommandTarget target;
    public final int kind;
    public final String argument;

    public DeferredCall(CommandTarget target, String argument, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                this.target.handlePrimary(this.argument);
                break;
            }
            case 1: {
                this.target.handleSecondary(this.argument);
                break;
            }
            // Negative and unknown kinds also reach handleDefault.
            default: {
                this.target.handleDefault(this.argument);
            }
        }
    }
}
