/*
 * Fragment that lists the videos of one Chanel and takes part in Hilt injection. onCreate reads
 * the Chanel from saved state or from the arguments, and onSaveInstanceState writes it back under
 * the same key. createPresenter passes the channel's unique name and category flag to a
 * ChannelVideosPresenter, and createAdapter builds a NewsVideoAdapter. The attach callbacks create
 * the Hilt context wrapper first and then inject. getContext, createPresenter and createAdapter
 * all hand out that wrapper.
 */
package unnamed;

import app.presenter.PagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evvotec.englisheveryday.entities.Chanel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class ChannelFragment extends BaseListFragment {
   public ContextWrapper contextWrapper3;
   public boolean contextFixDisabled2;
   public Chanel chanel;
   public boolean injected40;

   public ChannelFragment() {
      this.contextFixDisabled2 = false;
      this.injected40 = false;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.contextWrapper3;
      // A second attach is accepted only when it comes from the same activity that the existing
      // wrapper resolves to. Otherwise checkState throws.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public final ContextPresenter createPresenter() {
      Context context = this.getContext();
      Chanel current = this.chanel;
      // When no Chanel is set, the name falls back to "" and isCategory below to false, so the
      // presenter is still built.
      String uniqueName = current == null ? "" : current.getUniqueName();
      Chanel category = this.chanel;
      boolean isCategory = category != null && category.isCategory();
      ContextWrapper wrapper = (ContextWrapper)context;
      return (ContextPresenter)(new ChannelVideosPresenter(wrapper, this, uniqueName, isCategory, false));
   }

   @Override
   public final StateFooterAdapter createAdapter(PagedDataSource dataSource) {
      ContextWrapper context = (ContextWrapper)this.getContext();
      return (StateFooterAdapter)(new NewsVideoAdapter(context, dataSource));
   }

   public final void initContextWrapper() {
      if (this.contextWrapper3 == null) {
         // The wrapper is built only once per fragment. Later attaches keep the first wrapper and
         // the first value of the fix flag.
         this.contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // With no base context and the fix not disabled, null is returned instead of building a
      // wrapper. In every other case the wrapper is created lazily and returned.
      if (super.getContext() == null && !this.contextFixDisabled2) {
         return null;
      } else {
         this.initContextWrapper();
         return (Context)this.contextWrapper3;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      if (savedInstanceState != null) {
         // Saved state takes priority over the arguments. When there is no saved state, the
         // fragment must have been given arguments, or getArguments returns null and this call
         // fails.
         this.chanel = (Chanel)savedInstanceState.getParcelable("extra_chanel");
      } else {
         this.chanel = (Chanel)this.getArguments().getParcelable("extra_chanel");
      }

      // chanel is assigned before super.onCreate, so any work the base class does in onCreate
      // already sees it.
      super.onCreate(savedInstanceState);
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned around a Hilt wrapper, so views inflated through it get the wrapped
      // context.
      return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putParcelable("extra_chanel", this.chanel);
   }

   @Override
   public final void inject() {
      // The flag makes injection run once per instance, even though both onAttach overloads call
      // inject.
      if (!this.injected40) {
         this.injected40 = true;
         AppFragmentComponent injector = (AppFragmentComponent)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent();
         ChannelFragment fragment = (ChannelFragment)UnsafeCasts.unsafeCast(this);
         injector.getClass();
      }

   }
}
