/*
 * One Function0 class for four card click actions: the int passed at construction picks which
 * Listeners2 callback receives the card's id. The call always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchingInvoker implements Function0 {
    public final int value;
    public final Listeners2 listeners;
    public final CardState cardState;

    public SwitchingInvoker(Listeners2 listeners, CardState cardState, int value) {
        this.value = value;
        this.listeners = listeners;
        this.cardState = cardState;
    }

    @Override
    public final Object invoke() {
        // 0 calls the audio callback, 1 translate and 2 hint; any other value, e.g. 3, calls
        // onPlayClick.
        switch (this.value) {
            case 0:
                this.listeners.onAudioClick.invoke(this.cardState.getId());
                return kotlin.Unit.INSTANCE;

            case 1:
                this.listeners.onTranslateClick.invoke(this.cardState.getId());
                return kotlin.Unit.INSTANCE;

            case 2:
                this.listeners.onHintClick.invoke(this.cardState.getId());
                return kotlin.Unit.INSTANCE;

            default:
                this.listeners.onPlayClick.invoke(this.cardState.getId());
                return kotlin.Unit.INSTANCE;
        }
    }
}
