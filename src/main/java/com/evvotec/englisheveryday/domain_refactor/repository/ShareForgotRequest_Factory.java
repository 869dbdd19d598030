/*
 * Supplies a new ShareForgotRequest on every get() by delegating to the static newInstance, which
 * direct callers can also use.
 */
package com.evvotec.englisheveryday.domain_refactor.repository;

import unnamed.ShareForgotRequest;
import unnamed.ShareForgotRequestFactories;
import javax.inject.Provider;

public final class ShareForgotRequest_Factory implements Provider {
    @Override
    public ShareForgotRequest get() {
        return newInstance();
    }

    public static ShareForgotRequest_Factory create() {
        // Returns the factory held statically by ShareForgotRequestFactories, not a new one.
        return ShareForgotRequestFactories.shareForgotRequestFactory;
    }

    public static ShareForgotRequest newInstance() {
        return new ShareForgotRequest();
    }
}
