/*
 * Relays each fragment back-stack change to HostActivity's static handler, passing the one
 * activity instance bound at construction.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import androidx.fragment.app.FragmentManager;

/*
 * Lambda replacement for {@code () -> HostActivity.handleBackStackChange(activity)} — an Activity-bound callback class.
 */
public final class ActivityBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Set once and never reassigned; the listener keeps this activity reachable for as long as it
     * stays registered.
     */
    public final HostActivity activity;

    public ActivityBackStackListener(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        HostActivity.handleBackStackChange(activity);
    }
}
