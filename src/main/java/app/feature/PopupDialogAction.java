/*
 * Deferred Function0 that captures a popup handler, a popup item and an activity when built, so
 * that invoking it later calls EventPopupHandler.handleRedirectAction with all three and returns
 * whatever that call returns.
 */
package app.feature;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse;
import kotlin.jvm.functions.Function0;


public final class PopupDialogAction implements Function0 {
    public final EventPopupHandler popupHandler;
    public final EventPopupItemResponse popupItem;

    public final FragmentActivity activity;

    public PopupDialogAction(EventPopupHandler handler, EventPopupItemResponse item, FragmentActivity activity) {
        this.popupHandler = handler;
        this.popupItem = item;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return EventPopupHandler.handleRedirectAction(this.popupHandler, this.popupItem, this.activity);
    }
}
