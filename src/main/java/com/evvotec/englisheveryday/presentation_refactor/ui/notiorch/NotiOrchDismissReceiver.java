package com.evvotec.englisheveryday.presentation_refactor.ui.notiorch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NotiOrchScheduler;

/**
 * Records a "dismissed" event with reason "user_cleared" for the notification
 * slot named in the intent's "slot_id" extra.
 */
public final class NotiOrchDismissReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing intent or a missing "slot_id" extra drops the event without recording
        // anything.
        if (intent == null) return;
        String slotId = intent.getStringExtra("slot_id");
        if (slotId == null) return;
        // The last argument marks which of the preceding arguments take their defaults.
        NotiOrchScheduler.enqueueEvent(
                slotId,
                "dismissed",
                "user_cleared",
                null,
                null,
                0L,
                56);
    }
}
