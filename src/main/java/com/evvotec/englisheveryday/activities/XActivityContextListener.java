package com.evvotec.englisheveryday.activities;

import androidx.activity.ComponentActivity;

import unnamed.rj9;

/**
 * Registered in Hilt_XActivity's constructor. a() runs the activity's one-time injection when its
 * context becomes available.
 */
public final class XActivityContextListener implements rj9 {
    public final Hilt_XActivity hiltActivity;

    public XActivityContextListener(Hilt_XActivity activity) {
        hiltActivity = activity;
    }

    @Override
    public final void a(ComponentActivity base) {
        hiltActivity.injectIfNeeded();
    }
}
