/*
 * Gives Hilt-injected binding fragments their dependency component and a wrapping context.
 * Attaching builds the context wrapper once and then injects the fragment once, through a
 * component manager that is created lazily. getContext, the layout inflater and the default
 * view-model factory all go through that wrapper or component, so views and view models see the
 * injected bindings. The wrapper, the fix flag and the injected flag are held per instance.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.pager.BaseBindingFragment2;
import app.pager.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHiltFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment2<T, V> implements GeneratedComponentManagerHolder {
   /**
    * Used only to guard the double-checked creation of componentManagerInstance.
    */
   private final Object componentLock = new Object();
   private ContextWrapper contextWrapper;
   /**
    * Volatile so that a manager published inside the lock is seen fully built by threads that read
    * it outside the lock.
    */
   private volatile FragmentComponentManager componentManagerInstance;
   private boolean contextFixDisabled;
   /**
    * Set before injecting, so a later onAttach call on the same instance does not inject a second
    * time.
    */
   private boolean injected = false;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A wrapper kept from an earlier attach must belong to this same activity; re-attaching to a
      // different activity fails the check below.
      if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectComponent();
   }

   /**
    * Builds the wrapper only on first use, so later attaches keep the first context; the fix flag
    * is read from that same base context at the same moment.
    */
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Example: after detach, super.getContext() is null; with the fix enabled (contextFixDisabled
    * false) this returns null, but with it disabled it still returns the old wrapper.
    */
   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   /**
    * Wraps the default factory so view models requested from this fragment can be built by Hilt's
    * fragment factory.
    */
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Double-checked: the unlocked first read skips locking once the manager exists, and the second
    * read inside the lock stops two threads from each creating one.
    */
   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManagerInstance == null) {
         synchronized(this.componentLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }

         }
      }

      return this.componentManagerInstance;
   }

   /**
    * Subclasses may override this to supply a different manager; componentManager calls it at most
    * once per instance.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * Clones the inflater with a Hilt context wrapper so views inflated for this fragment resolve
    * against the fragment's component.
    */
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * The flag is set before the call, so reentry skips injection; the component is cast to the
    * injector type and this fragment to PaywallFragment.
    */
   protected void injectComponent() {
      if (!this.injected) {
         this.injected = true;
         ((EmailErrorConsumer)this.generatedComponent()).injectFragment((PaywallFragment)UnsafeCasts.unsafeCast(this));
      }

   }
}
