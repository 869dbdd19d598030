/*
 * Injects the dictionary-order screen's two use cases once per instance. The constructor registers
 * an OrderActivityListener with index 0, which routes the context-available callback here.
 * injectIfNeeded reads the component and builds a new Get and a new Save use case. Both wrap the
 * repository from the singleton component's provider48, and the members injector's static setters
 * store them on the activity.
 */
package com.evvotec.englisheveryday.features.order;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ConversationRepository;
import unnamed.GetDictionaryOrderUseCase;
import unnamed.SaveDictionaryOrderUseCase;
import unnamed.ViewModelKeysComponent;

abstract class Hilt_OrderDictionaryActivity extends XActivity {
    public boolean injected15 = false;

    public Hilt_OrderDictionaryActivity()
    {
        addOnContextAvailableListener(new OrderActivityListener(this, 0));
    }

    @Override
    public final void injectIfNeeded()
    {
        // The flag is set before the work, so a repeated callback leaves the fields already set
        // alone.
        if (!injected15)
        {
            injected15 = true;
            HiltComponentBase c = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
            OrderDictionaryActivity activity = (OrderDictionaryActivity) UnsafeCasts.<Object>unsafeCast(this);
            ViewModelKeysComponent activityComponent = (ViewModelKeysComponent) c;
            OrderDictionaryActivity_MembersInjector.injectGetDictionaryOrderUseCase(activity, new GetDictionaryOrderUseCase((ConversationRepository) activityComponent.singletonComponent.provider48.get()));
            OrderDictionaryActivity_MembersInjector.injectSaveDictionaryOrderUseCase(activity,
                    new SaveDictionaryOrderUseCase((ConversationRepository) activityComponent.singletonComponent.provider48.get()));
        }
    }
}
