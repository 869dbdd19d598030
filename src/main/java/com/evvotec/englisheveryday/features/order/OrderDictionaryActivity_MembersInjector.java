/*
 * Sets the two dictionary-order use cases on an OrderDictionaryActivity. An instance built by
 * create pulls each value from its Provider on every injectMembers call.
 * Hilt_OrderDictionaryActivity does not go through the providers: it builds both use cases itself
 * and calls the static setters directly.
 */
package com.evvotec.englisheveryday.features.order;

import dagger.MembersInjector;
import unnamed.GetDictionaryOrderUseCase;
import unnamed.SaveDictionaryOrderUseCase;
import javax.inject.Provider;

public final class OrderDictionaryActivity_MembersInjector  implements MembersInjector {
    private final Provider getDictionaryOrderUseCaseProvider;
    private final Provider saveDictionaryOrderUseCaseProvider;
    
    /**
     * This is the untyped entry point; any argument that is not an OrderDictionaryActivity fails
     * with ClassCastException.
     */
    public void injectMembers(Object object) {
        injectMembers((OrderDictionaryActivity)object);
    }

    public void injectMembers(OrderDictionaryActivity activity) {
        injectGetDictionaryOrderUseCase(activity, (GetDictionaryOrderUseCase)this.getDictionaryOrderUseCaseProvider.get());
        injectSaveDictionaryOrderUseCase(activity, (SaveDictionaryOrderUseCase)this.saveDictionaryOrderUseCaseProvider.get());
    }

    private OrderDictionaryActivity_MembersInjector(Provider provider, Provider provider2) {
        this.getDictionaryOrderUseCaseProvider = provider;
        this.saveDictionaryOrderUseCaseProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new OrderDictionaryActivity_MembersInjector(provider, provider2);
    }

    /**
     * A plain field write with no null check, so a null use case is stored as it is and onCreate
     * then fails when it reads its repository.
     */
    public static void injectGetDictionaryOrderUseCase(OrderDictionaryActivity instance, GetDictionaryOrderUseCase repository) {
        instance.getDictionaryOrderUseCase = repository;
    }

    /**
     * Also a plain field write; saveOrderAndFinish reads this field only after a drag.
     */
    public static void injectSaveDictionaryOrderUseCase(OrderDictionaryActivity instance, SaveDictionaryOrderUseCase saveDictionaryOrderUseCase) {
        instance.saveDictionaryOrderUseCase = saveDictionaryOrderUseCase;
    }

}
