/*
 * Injects NewsDetailWebviewActivity through its generated entry point as soon as the activity's
 * context becomes available, using a listener registered in the constructor, with a flag so the
 * injection happens only once.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import android.content.Context;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshActivity;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class HiltActivityBase<UC extends BaseDataSource> extends RefreshActivity<UC> {
	private boolean injected = false;
	
	HiltActivityBase () {
		registerContextListener();
	}
	
	private void registerContextListener () {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}
	
	@Override
	protected void inject () {
		if (!injected) {
			injected = true;
			// Both casts assume the running object is a NewsDetailWebviewActivity that also holds
			// a generated component; otherwise they throw ClassCastException.
			final NewsDetailWebviewActivityEntryPoint injector = ((NewsDetailWebviewActivityEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent());
			final NewsDetailWebviewActivity activity = UnsafeCasts.unsafeCast(this);
			injector.injectNewsDetailWebviewActivity(activity);
		}
	}
	
}
