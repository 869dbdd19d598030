/*
 * A callback with no arguments that acts on the presenter's message by id. Kinds 0 and 1 send it,
 * and any other kind retries it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SendMessageAction implements Function0 {
    public final int kind;
    public final ChatPresenter renderer;

    public SendMessageAction(ChatPresenter renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The message is read when invoke runs, not when this is constructed.
                renderer.wordTapper.sendById(renderer.message.id);
                break;
            case 1:
                renderer.wordTapper.sendById(renderer.message.id);
                break;
            default:
                renderer.wordTapper.retryById(renderer.message.id);
        }

        return kotlin.Unit.INSTANCE;
    }
}
