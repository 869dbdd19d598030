/*
 * Provider that builds a new UserEntityMapper on every get call; create returns one shared factory
 * instance held elsewhere instead of making one.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.auth;

import mapper.UserEntityMapper;
import unnamed.UserEntityMapperHolder;
import javax.inject.Provider;

public final class UserEntityMapper_Factory implements Provider {
    @Override
    public UserEntityMapper get() {
        return newInstance();
    }

    public static UserEntityMapper_Factory create() {
        return UserEntityMapperHolder.userEntityMapperFactory;
    }

    public static UserEntityMapper newInstance() {
        return new UserEntityMapper();
    }
}
