/*
 * Runnable that performs one of two actions on a ChatGptFragment. Action 0 shows the next scripted
 * message. Any other value removes the typing indicator and adds a type-1 message holding a fixed
 * Vietnamese reply that says only English words are supported.
 */
package unnamed;

public final class TaskRunner2 implements Runnable {
    public final int action;
    public final ChatGptFragment fragment;

    public TaskRunner2(ChatGptFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.fragment.showNextScriptedMessage();
                return;
            default:
                ChatGptFragment f = this.fragment;
                f.removeTypingIndicator();
                ChatMessage errorMessage = new ChatMessage();
                errorMessage.type = 1;
                errorMessage.question = null;
                errorMessage.answer = null;
                errorMessage.message = "Rất tiếc hiện tại tôi mới chỉ hỗ trợ giải nghĩa các từ tiếng Anh thôi bạn ạ. Bạn vui lòng thử từ khác nhé!";
                f.addMessage(errorMessage);
                return;
        }
    }
}
