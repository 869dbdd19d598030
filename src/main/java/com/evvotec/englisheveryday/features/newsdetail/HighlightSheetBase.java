/*
 * Gives HighlightBottomSheet its Hilt dependency setup. On attach it wraps the host context once,
 * then injects the fragment once through the HighlightSheetInjector entry point, taken from a
 * lazily built fragment component. getContext and onGetLayoutInflater hand out that wrapped
 * context, so views and lookups made from the fragment see the same component, and the view-model
 * factory is wrapped the same way. Both onAttach variants call initContextWrapper before inject,
 * so the wrapper exists by the time injection runs.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HighlightSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
	private volatile FragmentComponentManager cachedComponentManager;
	private final Object componentManagerLock = new Object();
	private ContextWrapper componentContext;
	/**
	 * Guards against injecting twice when both onAttach overloads run for one attach.
	 */
	private boolean injected = false;
	private boolean contextFixDisabled;
	
	@Override
	public void onAttach (Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}
	
	@Override
	public void onAttach (Activity activity) {
		super.onAttach(activity);
		// If a wrapper already exists, it must belong to this activity; otherwise checkState
		// throws an IllegalStateException with the message below.
		ContextWrapper wrappedContext = componentContext;
		Preconditions.checkState(
			wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not"
				+ " be retained.");
		initContextWrapper();
		inject();
	}
	
	private void initContextWrapper() {
		// The wrapper and the fix flag are set on the first call only, and later calls keep them.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
			contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	
	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked locking: the volatile field lets the fast path skip the lock, and the
		// second check inside the lock stops two threads from each building a manager.
		if (cachedComponentManager == null) {
			synchronized (componentManagerLock) {
				if (cachedComponentManager == null) {
					cachedComponentManager = createComponentManager();
				}
			}
		}
		return cachedComponentManager;
	}
	
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
	
	protected void inject() {
		if (!injected) {
			injected = true;
			HighlightSheetInjector injector = ((HighlightSheetInjector) generatedComponent());
			// The cast is unchecked, so this base works only when the runtime object is a
			// HighlightBottomSheet.
			HighlightBottomSheet uiFragment = UnsafeCasts.<HighlightBottomSheet>unsafeCast(this);
			injector.injectHighlightBottomSheet(uiFragment);
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
	
	@Override
	public Context getContext() {
		// While the fragment is detached this returns null like a plain fragment, unless the
		// context fix is disabled, in which case the wrapper from the earlier attach is still
		// returned.
		if (super.getContext() == null && !contextFixDisabled) {
			return null;
		}
		initContextWrapper();
		return componentContext;
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
			this, super.getDefaultViewModelProviderFactory());
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned onto a wrapper around itself, so views inflated for this fragment
		// resolve the fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
