/*
 * Sets up Hilt injection for PlaybackSettingsDialog. Each onAttach first creates, once, a context
 * wrapper bound to this fragment, then injects the dialog a single time through
 * PlaybackSettingsInjector, obtained from a lazily created fragment component. Afterwards
 * getContext, the layout inflater and the default view-model factory all go through that
 * component, so anything the dialog inflates or resolves sees the same bindings. The wrapper has
 * to exist before inject, and getContext builds it on demand if it is asked for first.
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

abstract class PlaybackSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
	private volatile FragmentComponentManager cachedComponentManager;
	private final Object componentManagerLock = new Object();
	private ContextWrapper componentContext;
	/**
	 * One flag covers both onAttach overloads, so an attach that runs both still injects only
	 * once.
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
		// A second attach is accepted only into the activity the existing wrapper belongs to; any
		// other activity makes checkState throw.
		ContextWrapper wrappedContext = componentContext;
		Preconditions.checkState(
			wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not"
				+ " be retained.");
		initContextWrapper();
		inject();
	}
	
	private void initContextWrapper() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
			// Read once alongside the wrapper; getContext uses it to decide whether a detached
			// dialog returns null.
			contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	
	@Override
	public final FragmentComponentManager componentManager() {
		// The volatile read avoids taking the lock once the manager exists, and the repeated check
		// under the lock keeps a race from building two managers.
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
			PlaybackSettingsInjector injector = ((PlaybackSettingsInjector) generatedComponent());
			// An unchecked cast: the object must actually be a PlaybackSettingsDialog for the
			// injection to succeed.
			PlaybackSettingsDialog uiFragment = UnsafeCasts.<PlaybackSettingsDialog>unsafeCast(this);
			injector.injectPlaybackSettingsDialog(uiFragment);
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
	
	@Override
	public Context getContext() {
		// When the dialog is detached and the fix is enabled this gives null, as a plain fragment
		// would; with the fix disabled, the wrapper from the last attach is returned instead.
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
		// Cloning onto a wrapper of the inflater itself lets views inflated for this dialog look
		// up the fragment component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
