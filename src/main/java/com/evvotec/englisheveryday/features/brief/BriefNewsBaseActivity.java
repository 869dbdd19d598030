/*
 * Defers field injection for the brief-news activity until it has a context. The constructor
 * registers a listener, and when it fires, inject() gets this activity's component and passes the
 * instance to its entry point. A flag limits the injection to one run.
 */
package com.evvotec.englisheveryday.features.brief;

import android.content.Context;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class BriefNewsBaseActivity extends BaseActivity {
   private boolean injected = false;

   BriefNewsBaseActivity() {
     super();
     // Register the context listener so injection happens
     // once the activity has a valid context
     this.registerContextListener();
   }

   private void registerContextListener() {
     addOnContextAvailableListener(new OnContextAvailableListener() {
           @Override
           public void onContextAvailable(Context context) {
             inject();
           }
         });
   }

   @Override
   protected void inject() {
     // The flag is set before the injection call, so any later call is skipped, even one that
     // follows a failed injection. The cast to BriefNewsV2Activity holds only when the running
     // instance is that subclass.
     if (!injected) {
     injected = true;
     ((BriefNewsV2ActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BriefNewsV2Activity) UnsafeCasts.unsafeCast(this));
     }
   }
}
