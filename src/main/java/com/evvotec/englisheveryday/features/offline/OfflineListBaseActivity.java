/*
 * Hilt injection base for OfflineListActivity. The constructor registers a listener, so members
 * are injected through OfflineListActivityEntryPoint as soon as the activity's context becomes
 * available.
 */
package com.evvotec.englisheveryday.features.offline;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class OfflineListBaseActivity extends BaseActivity {

    private boolean injected = false;

    OfflineListBaseActivity() {
        // The listener is registered in the constructor so that it is in place before the
        // activity's context is created.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                OfflineListBaseActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag limits injection to one per instance, whether it comes from the context
        // listener or from another call to inject.
        if (!this.injected) {
            this.injected = true;

            ((OfflineListActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast((Object) this)).generatedComponent()).injectOfflineListActivity(UnsafeCasts.unsafeCast((Object) this));
        }
    }
}
