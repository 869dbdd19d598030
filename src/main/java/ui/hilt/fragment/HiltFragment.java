/*
 * Base binding fragment wired into Hilt: it lazily creates a FragmentComponentManager, wraps the
 * host context, and injects itself once. onAttach builds the context wrapper and then calls
 * injectOnce, which casts the generated component to FragmentEntryPoint. getContext and
 * onGetLayoutInflater hand out the wrapped context rather than the raw host context.
 */
package ui.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.pager.BaseViewModel;
import app.pager.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment<T, V> implements GeneratedComponentManagerHolder {
	private ContextWrapper contextWrapper;
	private boolean injected;
	private final Object componentLock = new Object();
	/**
	 * Volatile so the unlocked first check in componentManager sees a manager fully published by
	 * another thread.
	 */
	private volatile FragmentComponentManager cachedComponentManager;
	private boolean contextFixDisabled;
	
	protected HiltFragment() {
		this.injected = false;
	}

	public final FragmentComponentManager componentManager() {
		// Double-checked locking: the lock is taken only while no manager exists, and the second
		// check stops two threads from creating two managers.
		if (this.cachedComponentManager == null) {
			Object lock = this.componentLock;
			synchronized(lock) {
				if (this.cachedComponentManager == null)
					this.cachedComponentManager = this.createComponentManager();
			}
		}
		
		return this.cachedComponentManager;
	}
	
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
	
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	public Context getContext() {
		// With no host context and the flag read at wrapper setup still false, null is returned;
		// otherwise the wrapper is returned, built now if absent.
		if (super.getContext() == null && !this.contextFixDisabled) {
			return null;
		} else {
			this.initContextWrapper();
			return this.contextWrapper;
		}
	}

	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void onAttach(Context context) {
		super.onAttach(context);
		this.initContextWrapper();
		this.injectOnce();
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = this.contextWrapper;
		// A repeated attach must come from the same activity as the existing wrapper, or
		// checkState fails.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		this.injectOnce();
	}
	
	private void initContextWrapper() {
		// Built once from the first host context; the flag is read from that same context.
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
		
	}

	protected void injectOnce() {
		// The flag is set before injecting so repeated onAttach calls inject only once; the cast
		// assumes this instance is a DialogListFragment.
		if (!this.injected) {
			this.injected = true;
			((FragmentEntryPoint)this.generatedComponent()).injectFragment((DialogListFragment)UnsafeCasts.unsafeCast(this));
		}
	}
}
