/*
 * Zero-argument function that hands the popup response's screen to a callback and returns Unit, so
 * it can serve where a Function0 is expected.
 */
package unnamed;

import kotlin.Unit;

import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse;

public final class PopupScreenInvoker implements Function0 {

    public final int mode;
    public final Logger5 callback;
    public final EventPopupItemResponse response;

    public PopupScreenInvoker(Logger5 callback, EventPopupItemResponse response, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.response = response;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Both branches pass the same value, so mode does not change what the callback receives.
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.response.getScreen());
                break;
            default:
                this.callback.invoke(this.response.getScreen());
                break;
        }
        return Unit.INSTANCE;
    }
}
