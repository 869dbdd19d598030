/*
 * Runs the same one-time step for the shortcut-order screen, reached through OrderActivityListener
 * index 2. The flag stops repeats, the component is fetched and this is cast to
 * OrderShortcutActivity. No field is injected; the screen reads its shortcuts from AppPreferences
 * itself.
 */
package com.evvotec.englisheveryday.features.order;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_OrderShortcutActivity extends XActivity {
    public boolean injected17 = false;

    public Hilt_OrderShortcutActivity()
    {
        addOnContextAvailableListener(new OrderActivityListener(this, 2));
    }

    @Override
    public final void injectIfNeeded()
    {
        if (!injected17)
        {
            injected17 = true;
            HiltComponentBase c = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
            OrderShortcutActivity activity = (OrderShortcutActivity) UnsafeCasts.<Object>unsafeCast(this);
            c.getClass();
        }
    }
}
