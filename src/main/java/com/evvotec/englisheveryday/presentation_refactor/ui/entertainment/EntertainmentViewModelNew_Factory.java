/*
 * Supplies new NotImplementedStub objects through the javax.inject Provider interface: create
 * hands out one shared factory, while get and newInstance build a fresh stub on every call.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.entertainment;

import unnamed.NotImplementedStub;
import javax.inject.Provider;

public final class EntertainmentViewModelNew_Factory implements Provider<NotImplementedStub> {
    @Override // Provider
    public NotImplementedStub get() {
        return newInstance();
    }

    /**
     * The holder class is loaded only on first use, so INSTANCE is built lazily and just once, and
     * JVM class initialization makes that single construction thread-safe.
     */
    public static EntertainmentViewModelNew_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NotImplementedStub newInstance() {
        return new NotImplementedStub();
    }

    private static final class InstanceHolder {
        private static final EntertainmentViewModelNew_Factory INSTANCE = new EntertainmentViewModelNew_Factory();
    }
}
