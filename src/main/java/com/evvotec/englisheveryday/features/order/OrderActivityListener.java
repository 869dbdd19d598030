/*
 * One context-available listener class serves the three order screens, and the index given to its
 * constructor chooses which activity's injectIfNeeded it calls.
 */
package com.evvotec.englisheveryday.features.order;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.XActivity;

public final class OrderActivityListener
        implements OnContextAvailableListener
{
    public final int index;
    public final  XActivity activity;

    public OrderActivityListener(XActivity hiltActivity, int ind)
    {
        this.index = ind;
        activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity)
    {
        // Index 0 means dictionary, 1 means items, and any other value means shortcut. If the
        // index does not match the activity's class, the cast throws ClassCastException when the
        // context arrives.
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
