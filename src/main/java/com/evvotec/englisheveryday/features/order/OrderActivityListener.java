package com.evvotec.englisheveryday.features.order;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.XActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

/**
 * One listener shared by the three order screens. The index picks the cast: 0 for dictionary, 1
 * for items, anything else for shortcut.
 */
public final class OrderActivityListener
        implements ActivityInjector
{
    public final int index;
    public final  XActivity activity;

    public OrderActivityListener(XActivity hiltActivity, int ind)
    {
        this.index = ind;
        activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(ComponentActivity componentActivity)
    {
        // The index must match the activity's class, or the cast throws ClassCastException.
        switch(index)
        {
            case 0:
                ((Hilt_OrderDictionaryActivity)activity).injectIfNeeded();
                break;
            case 1:
                ((Hilt_OrderItemsActivity)activity).injectIfNeeded();
                break;
            default:
                ((Hilt_OrderShortcutActivity)activity).injectIfNeeded();
                break;

        }

    }
}
