/*
 * Posted to the main looper by onTranslateParagraph. It publishes a StatusItem holding the
 * paragraph text and its page id on the default EventBus, where registered subscribers receive it.
 */
package com.evvotec.englisheveryday.features.writer;

import events.StatusItem;
import org.greenrobot.eventbus.EventBus;

class ReadStatusDetailActivity$SelectionCallback$TranslationEventRunnable implements Runnable {
    final ReadStatusDetailActivity$SelectionCallback callback;
    final String text;
    final String id;

    ReadStatusDetailActivity$SelectionCallback$TranslationEventRunnable(ReadStatusDetailActivity$SelectionCallback callback, String text, String id) {
        this.callback = callback;
        this.text = text;
        this.id = id;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new StatusItem(text, id));
    }
}
