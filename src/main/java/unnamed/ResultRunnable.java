package unnamed;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final PlayGameFragment owner;
    public final String message;

    public ResultRunnable(PlayGameFragment owner, String message, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The game's status line (showStatus): MyKeyboard's loading message.
                this.owner.keyboard.showLoading(this.message);
                return;
            // The default (a keyboard reset() that MyKeyboard lacks): no construction passes a kind
            // but 0; moved to ResultRunnableCases.
            default:
                return;
        }
    }
}
