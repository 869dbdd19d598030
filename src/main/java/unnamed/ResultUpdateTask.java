/*
 * Runnable that clears a ChatView's input and result panel and moves it to a given position,
 * hiding the result panel unless the move is animated.
 */
package unnamed;

public final class ResultUpdateTask implements Runnable {
    public final boolean animate;
    public final ChatView owner;
    public final int position;

    public ResultUpdateTask(ChatView owner2, int position2, boolean animate2) {
        this.owner = owner2;
        this.position = position2;
        this.animate = animate2;
    }

    @Override
    public final void run() {
        this.owner.inputText.setText("");
        this.owner.resultPanel.clear();
        this.owner.resultPanel.setMsgResultWord("");
        // applyPosition receives the new position while currentPosition still holds the old one.
        ChatView.applyPosition(this.owner, this.position, this.owner.statusView);
        ChatView chatView = this.owner;
        int position2 = this.position;
        chatView.currentPosition = position2;
        // When animate is true the panel is left visible, though cleared.
        if (!this.animate) {
            this.owner.resultPanel.hide();
        }
    }
}
