/*
 * Runs the one-time injection step for the items-order screen, reached through
 * OrderActivityListener index 1. It fetches the component and casts this to OrderItemsActivity but
 * sets no field, so every field of the screen comes from its own onCreate.
 */
package com.evvotec.englisheveryday.features.order;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_OrderItemsActivity extends XActivity {
    public boolean injected16 = false;

    public Hilt_OrderItemsActivity()
    {
        addOnContextAvailableListener(new OrderActivityListener(this, 1));
    }

    @Override
    public final void injectIfNeeded()
    {
        if (!injected16)
        {
            injected16 = true;
            HiltComponentBase c = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
            OrderItemsActivity activity = (OrderItemsActivity) UnsafeCasts.<Object>unsafeCast(this);
            c.getClass();
        }
    }
}
