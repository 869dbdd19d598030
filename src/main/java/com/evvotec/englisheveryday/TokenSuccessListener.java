/*
 * Play services success listener that casts the task result to String and stores it through
 * App.storeSessionValue.
 */
package com.evvotec.englisheveryday;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenSuccessListener implements OnSuccessListener {
    @Override
    public final void onSuccess(Object p) {
        App.storeSessionValue(
                (String) p
        );
    }
}
