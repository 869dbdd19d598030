/*
 * Base class for PurchaseActivity that registers an injection listener with kind 1 in its
 * constructor. injectIfNeeded, guarded by injected19, gets the generated component and casts this
 * to PurchaseActivity, but assigns nothing to it.
 */
package com.evvotec.englisheveryday.features.purchase;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_PurchaseActivity extends XActivity {
    public boolean injected19 = false;

    public Hilt_PurchaseActivity() {
        // Kind 1 routes the listener to the purchase-activity branch of its switch.
        addOnContextAvailableListener(new HiltInjectionListener(this, 1));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected19) {
            injected19 = true;
            HiltComponentBase injector = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            PurchaseActivity activity = (PurchaseActivity) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
