/*
 * Function0 that captures a callback and a popup item; invoking it passes both to
 * EventPopupHandler.notifyScreenCallback and returns that call's result unchanged.
 */
package app.feature;

import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;


public final class PopupLookupAction implements Function0 {
    public final Function1 callback;
    public final EventPopupItemResponse popupItem;

    public PopupLookupAction(Function1 callback, EventPopupItemResponse item) {
        this.callback = callback;
        this.popupItem = item;
    }

    @Override
    public final Object invoke() {
        return EventPopupHandler.notifyScreenCallback(this.callback, this.popupItem);
    }
}
