/*
 * Attaches the newspaper pager fragment to its component and injects it. On first attach, either
 * onAttach overload wraps the host context, then calls inject(), which a flag keeps to a single
 * run. getContext() and the layout inflater then return this wrapper instead of the host context,
 * so child views resolve through the fragment's component. The wrapper lives as long as the
 * fragment, and onAttach(Activity) throws if a later attach brings a different activity.
 */
package com.evvotec.englisheveryday.features.brief;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evvotec.englisheveryday.fragments.BaseContainerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class NewsPaperPagerBaseFragment extends BaseContainerFragment {
   private boolean fragmentGetContextFix;

   private ContextWrapper contextWrapper;

   private boolean injected = false;

   @Override
   public Context getContext() {
     // Returns null while detached, unless the flag read from the host context says the fix is
     // disabled. In that case the stored wrapper is returned.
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
     // Reuse of the stored wrapper is allowed only when it came from this same activity. Otherwise
     // IllegalStateException is thrown.
     Preconditions.checkState(wrapper == null
     || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
             + "Hilt Fragments should not be retained.");
     initializeComponentContext();
     inject();
   }

   private void initializeComponentContext() {
     // Only the first call builds anything. The wrapper and the flag are both taken from the host
     // context at that time, and later attaches keep them.
     if (contextWrapper == null) {
       contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
       fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
   }

   @Override
   protected void inject() {
     if (!injected) {
     // Because the flag is set before the call, no second injection happens, even after a failure.
     // The cast to NewsPaperPagerFragment holds only for that subclass.
     injected = true;
     ((NewsPaperPagerFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((NewsPaperPagerFragment) UnsafeCasts.unsafeCast(this));
     }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
     LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
     // Cloning the inflater with the wrapper means every view inflated here resolves through this
     // fragment's component.
     return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
