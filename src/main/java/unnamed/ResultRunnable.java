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
            // The room's answer with an error (RoomConnection.postToView, a refused word): the
            // status line is taken down, then the message is shown in the result line.
            default:
                // Reset runs first, so the result message is set on a freshly reset keyboard.
                this.owner.keyboard.reset();
                this.owner.keyboard.setMsgResultWord(this.message);
                return;
        }
    }
}
