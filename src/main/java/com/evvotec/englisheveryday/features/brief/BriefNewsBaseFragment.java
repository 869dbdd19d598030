/*
 * Gives the brief-news fragment a context tied to its own component and injects its fields when it
 * attaches. Both onAttach overloads build the context wrapper once and then call inject(), which a
 * flag limits to one run. getContext() and the layout inflater hand out that wrapper instead of
 * the host context, so lookups go through this fragment's component. The wrapper is kept for the
 * fragment's lifetime, and onAttach(Activity) rejects a later attach to a different activity.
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

abstract class BriefNewsBaseFragment extends RecyclerListFragment {
   private boolean fragmentGetContextFix;

   private ContextWrapper contextWrapper;

   private boolean injected = false;

   @Override
   public Context getContext() {
     // While detached this returns null, unless the flag read from the host context says the fix
     // is disabled. In that case the wrapper from the earlier attach is still returned.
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
     // An existing wrapper may be kept only if it was made for this same activity. Reattaching to
     // another activity fails here with IllegalStateException.
     Preconditions.checkState(wrapper == null
     || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
             + "Hilt Fragments should not be retained.");
     initializeComponentContext();
     inject();
   }

   private void initializeComponentContext() {
     // The wrapper is built on the first attach and never replaced, which is why
     // onAttach(Activity) checks the activity. The flag is read from the same host context at that
     // moment.
     if (contextWrapper == null) {
       contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
       fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
   }

   @Override
   protected void inject() {
     if (!injected) {
     injected = true;
     ((BriefNewsFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BriefNewsFragment) UnsafeCasts.unsafeCast(this));
     }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
     LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
     // The inflater itself is wrapped, so every view this fragment inflates gets a context that
     // resolves through the fragment's component.
     return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
