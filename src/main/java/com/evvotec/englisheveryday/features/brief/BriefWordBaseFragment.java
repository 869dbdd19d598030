/*
 * Supplies the word-news fragment with a context bound to its own component and performs its
 * injection on attach. Whichever onAttach overload runs creates the wrapper the first time, then
 * calls inject(), which a flag limits to one run. Afterwards getContext() and the inflater return
 * that wrapper rather than the raw host context. The first wrapper is kept for good, and
 * onAttach(Activity) refuses a later attach to another activity.
 */
package com.evvotec.englisheveryday.features.brief;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.list.RecyclerListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class BriefWordBaseFragment extends RecyclerListFragment {
   private boolean fragmentGetContextFix;

   private ContextWrapper contextWrapper;

   private boolean injected = false;

   @Override
   public Context getContext() {
     // With no host context, null is returned unless the flag read from that context says the fix
     // is disabled. In that case the earlier wrapper is still handed out.
     if (super.getContext() == null && !fragmentGetContextFix) {
       return null;
     }
     initializeComponentContext();
     return contextWrapper;
   }

   @Override
   public void onAttach(Context context) {
     super.onAttach(context);
     initializeComponentContext();
     inject();
   }

   @Override
   public void onAttach(Activity activity) {
     super.onAttach(activity);
     ContextWrapper wrapper = contextWrapper;
     // Keeping the existing wrapper is allowed only for the activity it was built from. Any other
     // activity makes this throw IllegalStateException.
     Preconditions.checkState(wrapper == null
     || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
             + "Hilt Fragments should not be retained.");
     initializeComponentContext();
     inject();
   }

   private void initializeComponentContext() {
     // Runs its body once. Later attaches reuse this first wrapper, which is why
     // onAttach(Activity) verifies the activity. The flag comes from the same host context.
     if (contextWrapper == null) {
       contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
       fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
   }

   @Override
   protected void inject() {
     if (!injected) {
     // The flag is set first, so repeated attaches, or a retry after a failed injection, do not
     // inject again. The cast to BriefWordFragment holds only for that subclass.
     injected = true;
     ((BriefWordFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BriefWordFragment) UnsafeCasts.unsafeCast(this));
     }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
     LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
     // Views inflated by this fragment get a context that resolves through the fragment's
     // component, because the inflater is cloned with the wrapper.
     return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
