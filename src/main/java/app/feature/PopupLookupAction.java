package app.feature;

import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse;

import functions.a_2;
import functions.l_2;

/**
 * Deferred call that hands the popup item to the screen callback only when invoked.
 */
public final class PopupLookupAction implements a_2 {
    public final l_2 callback;
    public final EventPopupItemResponse popupItem;

    public PopupLookupAction(l_2 callback, EventPopupItemResponse item) {
        this.callback = callback;
        this.popupItem = item;
    }

    @Override
    public final Object invoke() {
        return EventPopupHandler.notifyScreenCallback(this.callback, this.popupItem);
    }
}
