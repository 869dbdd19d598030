/*
 * Wraps the two strings from the page's translate-paragraph callback in a StatusItem and publishes
 * it on the default EventBus for ExerciseWebFragment.onTranslationEvent.
 */
package exercise.web;

import events.StatusItem;
import org.greenrobot.eventbus.EventBus;


class TranslateParagraphTask implements Runnable {
    final JsCallbackHandler handler;
    final String text;
    final String extra;

    TranslateParagraphTask(JsCallbackHandler handler, String text, String extra) {
        this.handler = handler;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new StatusItem(text, extra));
    }
}
