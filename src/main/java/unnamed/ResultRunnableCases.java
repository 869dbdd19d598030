package unnamed;

/** The default kind of {@link ResultRunnable}: no construction in the tree passes a kind but 0 (PlayGameFragment.showStatus),
 * and it calls MyKeyboard.reset(), which no file of the tree declares. Kept as it stood; left out of the build. */
final class ResultRunnableCases {
    // from ResultRunnable, public final void run()
    public final void run() {
        switch (this.kind) {
            default:
                // Reset runs first, so the result message is set on a freshly reset keyboard.
                this.owner.keyboard.reset();
                this.owner.keyboard.setMsgResultWord(this.message);
                return;
        }
    }
}
