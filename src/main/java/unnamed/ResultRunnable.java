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
                this.owner.keyboard.showWord(this.message);
                return;
            default:
                // Reset runs first, so the result message is set on a freshly reset keyboard.
                this.owner.keyboard.reset();
                this.owner.keyboard.setMsgResultWord(this.message);
                return;
        }
    }
}
