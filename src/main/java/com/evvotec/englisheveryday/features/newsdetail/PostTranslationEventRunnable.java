/*
 * Carries a paragraph's text and section id from onTranslateParagraph to EventBus subscribers as a
 * StatusItem. The event is posted from the main thread.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import model.StatusItem;
import org.greenrobot.eventbus.EventBus;

class PostTranslationEventRunnable implements Runnable {
    final NewsDetailJsCallback callback;
    final String text;
    final String sectionId;

    PostTranslationEventRunnable(NewsDetailJsCallback callback, String text, String sectionId) {
        this.callback = callback;
        this.text = text;
        this.sectionId = sectionId;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new StatusItem(this.text, this.sectionId));
    }
}
